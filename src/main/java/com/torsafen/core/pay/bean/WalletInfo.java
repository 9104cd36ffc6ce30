package com.torsafen.core.pay.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 钱包: 金币, 钻石, 星光/月光 (助力道具)
 */
@Data
public class WalletInfo implements Serializable {
    private long uid;
    private long goldNum;
    private double diamondNum;
    private int depositNum;
    private long lightNum;
    private long spaceNum;
    /** Charging for others (beans) is enabled for this user. */
    private boolean isReplaceCharge;
    private long replaceDiamondNum;
}
