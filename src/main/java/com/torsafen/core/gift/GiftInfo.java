/*
 * Data holder describing one gift: its ids and type, gold price, several picture and animation
 * URLs, the related user, backpack count, combo flag and VIP data, with Lombok accessors.
 */
package com.torsafen.core.gift;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 礼物
 */
@Data
public class GiftInfo implements Serializable {
    private int giftId;
    private int giftType;
    private String giftName;
    private int goldPrice;
    private String giftUrl;
    private String picUrl;
    private String vggUrl;
    private String vapUrl;
    private String customGiftLevelUrl;
    private long uid;
    /** Nick of uid (the winner in star-lucky notices) */
    private String nick;
    /** 背包数量 */
    private int userGiftPurseNum;
    /** 连击礼物 */
    private boolean hitGift;
    private boolean isExpressGift;
    private int vipType;
    private String vipPicUrl;
    private List<String> subPicUrls;
}
