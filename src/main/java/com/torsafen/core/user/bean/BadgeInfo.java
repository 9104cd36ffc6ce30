/*
 * ObjectBox entity that can also be passed through a Parcel. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and CREATOR connects the two for
 * Android's unparceling.
 */
package com.torsafen.core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 成就徽章 (item of AttainmentVO's lists)
 */
@Entity
public class BadgeInfo implements Serializable, Parcelable {
    /**
     * ObjectBox key; an id of 0 makes put insert a new row with a generated id.
     */
    @Id
    private long id;
    private String lightImgUrl;
    private boolean lightStatus;
    private String name;
    private int seqNo;
    private int type;
    private String unLightImgUrl;

    /**
     * ObjectBox needs a no-argument constructor to build instances when reading rows.
     */
    public BadgeInfo() {
    }

    /**
     * The read order must match writeToParcel field for field; a field added to one side only
     * would shift every later value.
     */
    protected BadgeInfo(Parcel in) {
        id = in.readLong();
        lightImgUrl = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written below.
        lightStatus = in.readByte() != 0;
        name = in.readString();
        seqNo = in.readInt();
        type = in.readInt();
        unLightImgUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(lightImgUrl);
        // A boolean is written as one byte because this code writes it with writeByte.
        dest.writeByte((byte) (lightStatus ? 1 : 0));
        dest.writeString(name);
        dest.writeInt(seqNo);
        dest.writeInt(type);
        dest.writeString(unLightImgUrl);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds a BadgeInfo from a
     * Parcel.
     */
    public static final Creator<BadgeInfo> CREATOR = new Creator<BadgeInfo>() {
        @Override
        public BadgeInfo createFromParcel(Parcel in) {
            return new BadgeInfo(in);
        }

        @Override
        public BadgeInfo[] newArray(int size) {
            return new BadgeInfo[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLightImgUrl() {
        return lightImgUrl;
    }

    public void setLightImgUrl(String lightImgUrl) {
        this.lightImgUrl = lightImgUrl;
    }

    public boolean isLightStatus() {
        return lightStatus;
    }

    public void setLightStatus(boolean lightStatus) {
        this.lightStatus = lightStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUnLightImgUrl() {
        return unLightImgUrl;
    }

    public void setUnLightImgUrl(String unLightImgUrl) {
        this.unLightImgUrl = unLightImgUrl;
    }
}
