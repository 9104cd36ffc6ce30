/*
 * Carries a time-travel message linking to a room (the room's uid and name, the text, an avatar
 * and a target room id) and passes it through Android Parcels. writeToParcel and the Parcel
 * constructor share one order, which differs from the order the fields are declared in. CREATOR
 * builds instances by calling that constructor.
 */
package com.torsafen.core.home;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeTravelMsgInfo implements Parcelable {

    private long roomUid;
    private String roomName;
    private String context;
    private String timeMachineAvatar;
    private long timeMachineRoomId;

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTimeMachineAvatar() {
        return timeMachineAvatar;
    }

    public void setTimeMachineAvatar(String timeMachineAvatar) {
        this.timeMachineAvatar = timeMachineAvatar;
    }

    public long getTimeMachineRoomId() {
        return timeMachineRoomId;
    }

    public void setTimeMachineRoomId(long timeMachineRoomId) {
        this.timeMachineRoomId = timeMachineRoomId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is roomUid, timeMachineAvatar, roomName, timeMachineRoomId, context, and the
     * constructor reads in exactly the same sequence. For example, swapping the two string writes
     * would only swap avatar and room name, while moving a writeLong past a writeString would make
     * the reader take the wrong bytes as a number.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.roomUid);
        dest.writeString(this.timeMachineAvatar);
        dest.writeString(this.roomName);
        dest.writeLong(this.timeMachineRoomId);
        dest.writeString(this.context);
    }

    /**
     * The no-argument constructor leaves both longs at 0 and the strings null, for callers that
     * fill the object through its setters.
     */
    public TimeTravelMsgInfo() {
    }

    /**
     * Reads readLong, readString, readString, readLong, readString, one call per field written.
     */
    public TimeTravelMsgInfo(Parcel in) {
        this.roomUid = in.readLong();
        this.timeMachineAvatar = in.readString();
        this.roomName = in.readString();
        this.timeMachineRoomId = in.readLong();
        this.context = in.readString();
    }

    /**
     * Android finds this field by name to unmarshal the class; newArray returns an array of nulls.
     */
    public static final Creator<TimeTravelMsgInfo> CREATOR = new Creator<TimeTravelMsgInfo>() {
        @Override
        public TimeTravelMsgInfo createFromParcel(Parcel source) {
            return new TimeTravelMsgInfo(source);
        }

        @Override
        public TimeTravelMsgInfo[] newArray(int size) {
            return new TimeTravelMsgInfo[size];
        }
    };
}
