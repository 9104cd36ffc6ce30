/*
 * Holds one fan medal keyed by a room uid. It is stored through ObjectBox, passed between Android
 * components as a Parcelable, and also marked Serializable. The parcel constructor and
 * writeToParcel must keep the same order, a long and then two strings, or each value read back
 * lands in the wrong field.
 */
package com.torsafen.core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

@Entity
public class FansMedal implements Serializable,Parcelable {
    /**
     * roomUid is also the ObjectBox object id; assignable lets the caller supply it instead of
     * leaving it to the store.
     */
    @Id(assignable = true)
    private long roomUid;

    private String fansNick;
    private String picUrl;

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public String getFansNick() {
        return fansNick;
    }

    public void setFansNick(String fansNick) {
        this.fansNick = fansNick;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Leaves roomUid at 0 and both strings null; ObjectBox builds entities through this
     * no-argument form.
     */
    public FansMedal() {

    }
    public FansMedal(Parcel source) {
        this.roomUid = source.readLong();
        this.fansNick = source.readString();
        this.picUrl = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(roomUid);
        dest.writeString(fansNick);
        dest.writeString(picUrl);
    }

    public static final Parcelable.Creator<FansMedal> CREATOR = new Parcelable.Creator<FansMedal>() {
        @Override
        public FansMedal createFromParcel(Parcel source) {
            return new FansMedal(source);
        }

        @Override
        public FansMedal[] newArray(int size) {
            return new FansMedal[size];
        }
    };
}
