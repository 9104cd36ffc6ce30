/*
 * Pairs a hot room entry with an item type so a multi-type list adapter can pick a layout per
 * entry; ITEM_TYPE_4 is the one type constant provided.
 */
package com.torsafen.mobile.ui.home.fragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torsafen.core.bean.HomeHotRoom;

public class YYHomeInfo implements MultiItemEntity {

    public static final int ITEM_TYPE_4 = 4;
    private int itemType;
    private HomeHotRoom homeRecommendRoom;

    public YYHomeInfo() {
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setHomeRecommendRoom(HomeHotRoom homeRecommendRoom) {
        this.homeRecommendRoom = homeRecommendRoom;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
