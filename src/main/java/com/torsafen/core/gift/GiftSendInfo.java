/*
 * Result of sending a gift; it holds only the gold spent, as a double.
 */
package com.torsafen.core.gift;

import java.io.Serializable;

import lombok.Data;

/**
 * 送礼结果
 */
@Data
public class GiftSendInfo implements Serializable {
    private double goldCost;
}
