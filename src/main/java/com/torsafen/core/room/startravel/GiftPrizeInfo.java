/*
 * Lombok @Data supplies accessors, equals and hashCode for the three fields below.
 */
package com.torsafen.core.room.startravel;

import java.io.Serializable;

import lombok.Data;

/**
 * 奖池礼物
 */
@Data
public class GiftPrizeInfo implements Serializable {
    private String name;
    private String icon;
    private long coin;
}
