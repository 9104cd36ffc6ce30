/*
 * One row in a multi-type list built on the BaseRecyclerViewAdapter library's MultiItemEntity.
 * getItemType returns the itemType given at construction or through setItemType, and the adapter
 * uses that value to pick the row's layout. The constructors cover several row shapes: type only,
 * type with the HeOrMe flag and an optional notType, type with a UserInfo, and type with a
 * roomIndex plus either a friend bean or a UserPhoto. Fields a constructor does not take stay at
 * their defaults: 0 for the ints, false for the flag and null for the objects.
 */
package com.torsafen.core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torsafen.core.user.bean.BosomFriendInfo;
import com.torsafen.core.user.bean.GiftWallInfo;
import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.core.user.bean.UserPhoto;

import java.io.Serializable;

public class UserInformationDetail implements MultiItemEntity, Serializable {


    /**
     * The named type codes run from 2 to 13, and none of them is 0, the itemType a row keeps when
     * it is built with the no-arg constructor.
     */
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_3 = 3;
    public static final int ITEM_TYPE_4 = 4;
    public static final int ITEM_TYPE_5 = 5;
    public static final int ITEM_TYPE_6 = 6;
    public static final int ITEM_TYPE_7 = 7;
    public static final int ITEM_TYPE_8 = 8;
    public static final int ITEM_TYPE_9 = 9;
    public static final int ITEM_TYPE_10 = 10;
    public static final int ITEM_TYPE_11 = 11;
    public static final int ITEM_TYPE_12 = 12;
    public static final int ITEM_TYPE_CP = 13;

    /**
     * Changes only through a constructor or setItemType, and getItemType returns it unchanged.
     */
    private int itemType = 0;
    private int roomIndex = 0;
    private int notType = 0;
    private long roomUid;

    /**
     * The field name starts with a capital, so the constructors and setter assign it without
     * "this.". That works only while the parameter is spelled heOrMe, since a parameter with the
     * same name as the field would be assigned to itself.
     */
    private boolean HeOrMe;

    public int getNotType() {
        return notType;
    }

    public void setNotType(int notType) {
        this.notType = notType;
    }

    public UserInformationDetail(int itemType) {
        this.itemType = itemType;
    }


    public UserInformationDetail(int itemType, int notType, boolean heOrMe) {
        this.itemType = itemType;
        this.notType = notType;
        HeOrMe = heOrMe;
    }

    public UserInformationDetail(int itemType, boolean heOrMe) {
        this.itemType = itemType;
        HeOrMe = heOrMe;
    }

    public UserInformationDetail() {
    }

    public UserInformationDetail(int itemType, UserInfo userInfo) {
        this.itemType = itemType;
        this.userInfo = userInfo;
    }

    /**
     * Declared after the constructor that assigns it, and Java accepts this because the order of
     * fields in a class body does not limit constructor access.
     */
    private UserInfo userInfo;

    private GiftWallInfo giftWallInfo;

    /**
     * Only this constructor and the UserPhoto one set roomIndex, and every other constructor
     * leaves it at 0.
     */
    public UserInformationDetail(int itemType, int roomIndex, BosomFriendInfo.GreatFriendVOSBean greatFriendVOSBean) {
        this.itemType = itemType;
        this.roomIndex = roomIndex;
        this.greatFriendVOSBean = greatFriendVOSBean;
    }

    private BosomFriendInfo.GreatFriendVOSBean greatFriendVOSBean;

    public BosomFriendInfo.GreatFriendVOSBean getGreatFriendVOSBean() {
        return greatFriendVOSBean;
    }

    public void setGreatFriendVOSBean(BosomFriendInfo.GreatFriendVOSBean greatFriendVOSBean) {
        this.greatFriendVOSBean = greatFriendVOSBean;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public boolean isHeOrMe() {
        return HeOrMe;
    }

    public void setHeOrMe(boolean heOrMe) {
        HeOrMe = heOrMe;
    }

    public GiftWallInfo getGiftWallInfo() {
        return giftWallInfo;
    }

    public void setGiftWallInfo(GiftWallInfo giftWallInfo) {
        this.giftWallInfo = giftWallInfo;
    }

    public UserPhoto getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(UserPhoto userPhoto) {
        this.userPhoto = userPhoto;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInformationDetail(int itemType, int roomIndex, UserPhoto userPhoto) {
        this.itemType = itemType;
        this.roomIndex = roomIndex;
        this.userPhoto = userPhoto;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private UserPhoto userPhoto;

    /**
     * Required by MultiItemEntity and read by the adapter for each row, so it must match one of
     * the types the adapter has a layout for.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getRoomIndex() {
        return roomIndex;
    }

    public void setRoomIndex(int roomIndex) {
        this.roomIndex = roomIndex;
    }
}
