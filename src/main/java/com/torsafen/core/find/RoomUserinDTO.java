/*
 * Empty Parcelable and Serializable holder. Parceling writes nothing, so reading back always gives
 * a fresh instance with no state.
 */
package com.torsafen.core.find;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 动态发布者当前所在房间 (ZoneInfo.roomUserinDTO); nothing reads its fields yet
 */
public class RoomUserinDTO implements Parcelable, Serializable {
    public RoomUserinDTO() {
    }

    /**
     * Reads nothing because writeToParcel writes nothing; if fields are added, both methods must
     * change together and keep the same order.
     */
    protected RoomUserinDTO(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomUserinDTO> CREATOR = new Creator<RoomUserinDTO>() {
        @Override
        public RoomUserinDTO createFromParcel(Parcel in) {
            return new RoomUserinDTO(in);
        }

        @Override
        public RoomUserinDTO[] newArray(int size) {
            return new RoomUserinDTO[size];
        }
    };
}
