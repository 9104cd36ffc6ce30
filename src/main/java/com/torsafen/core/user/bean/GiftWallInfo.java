/*
 * Lombok @Data bean for one gift-wall entry: gift name, picture and received count.
 */
package com.torsafen.core.user.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 礼物墙
 */
@Data
public class GiftWallInfo implements Serializable {
    private String giftName;
    private String picUrl;
    private int reciveCount;
}
