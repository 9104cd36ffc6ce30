/*
 * A list item entity for a multi-type list adapter library, holding an item type and a room count,
 * and able to cross Android components as a Parcelable.
 */
package com.torsafen.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @Description: 封装的Item
 */
public class GloryTypeListMultiItemEntity implements MultiItemEntity, Parcelable {


    /**
     * Candidate values for item_type; this class never assigns them itself, so a caller passes one
     * to setItemType.
     */
    public static final int ITEM_TYPE_1 = 1;
    public static final int ITEM_TYPE_2 = 2;
    private int item_type;
    private int roomIndex = 0;//开通房间的数量参数


    public static final Creator<GloryTypeListMultiItemEntity> CREATOR = new Creator<GloryTypeListMultiItemEntity>() {
        @Override
        public GloryTypeListMultiItemEntity createFromParcel(Parcel in) {
            return new GloryTypeListMultiItemEntity(in);
        }

        @Override
        public GloryTypeListMultiItemEntity[] newArray(int size) {
            return new GloryTypeListMultiItemEntity[size];
        }
    };

    @Override
    public int getItemType() {
        return 0;
    }

    public void setItemType(int item_type) {
        this.item_type = item_type;
    }

    public int getRoomIndex() {
        return roomIndex;
    }

    public void setRoomIndex(int roomIndex) {
        this.roomIndex = roomIndex;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // item_type then roomIndex; the Parcel constructor reads the same two ints in the same
        // order.
        parcel.writeInt(item_type);
        parcel.writeInt(roomIndex);
    }

    /**
     * Leaves item_type at 0, matching neither constant, and roomIndex at its declared 0 until set.
     */
    public GloryTypeListMultiItemEntity(){

    }
    public GloryTypeListMultiItemEntity(Parcel in){
        item_type = in.readInt();
        roomIndex = in.readInt();
    }
}
