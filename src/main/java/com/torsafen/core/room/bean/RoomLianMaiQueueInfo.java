/*
 * Wraps a list of RoomConsumeInfo named roomMicQueue and exposes it through a getter only. There
 * is no setter and no no-argument constructor, so instances come only from the Parcel constructor,
 * directly or through CREATOR.
 */
package com.torsafen.core.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsafen.core.room.queue.bean.RoomConsumeInfo;

import java.util.List;

public class RoomLianMaiQueueInfo implements Parcelable {
    private List<RoomConsumeInfo> roomMicQueue;


    public List<RoomConsumeInfo> getRoomMicQueue() {
        return roomMicQueue;
    }


    @Override
    public String toString() {
        return "RoomQueueInfo{" +
                "roomMicQueue=" + roomMicQueue +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public RoomLianMaiQueueInfo(Parcel in) {

    }

    public static final Parcelable.Creator<RoomLianMaiQueueInfo> CREATOR = new Parcelable.Creator<RoomLianMaiQueueInfo>() {
        @Override
        public RoomLianMaiQueueInfo createFromParcel(Parcel source) {
            return new RoomLianMaiQueueInfo(source);
        }

        @Override
        public RoomLianMaiQueueInfo[] newArray(int size) {
            return new RoomLianMaiQueueInfo[size];
        }
    };
}
