/*
 * One discovery list row: itemType, returned through MultiItemEntity, selects the row layout, and
 * the gift banner fills the gift wall row.
 */
package com.torsafen.core.find;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torsafen.core.gift.GiftBannerInfo;

import java.io.Serializable;

import lombok.Data;

/**
 * 发现页列表项 (item type 6: 礼物墙 entry)
 */
@Data
public class NewFindInfo implements MultiItemEntity, Serializable {
    private int itemType;
    private GiftBannerInfo giftBannerInfo;
}
