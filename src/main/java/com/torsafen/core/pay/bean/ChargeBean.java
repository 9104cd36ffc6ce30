package com.torsafen.core.pay.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 充值商品 (chargeProdId is the Google Play product id)
 */
@Data
public class ChargeBean implements Serializable {
    private String chargeProdId;
    private String prodName;
    private double money;
}
