/*
 * Bundles one mic seat's state: mic info, the seated member, the seat animation, a charm value and
 * a special-seat flag. equals and hashCode cover all five fields and hand the nested objects to
 * their own equals and hashCode. Two seats therefore compare equal only when their nested objects
 * do.
 */
package com.torsafen.core.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable, so each non-null nested field's type must also be serializable for an instance to
 * be written. RoomSeatMember and MicAnimationInfo both implement Serializable.
 */
public class RoomSeatInfo implements Serializable {
    private RoomMicInfo roomMicInfo;//房间麦位信息
    private RoomSeatMember chatRoomMember;//房间麦位成员信息
    private MicAnimationInfo animInfo;//麦位特效信息
    private int charmValue;//魅力值
    private boolean hasSpecialSeat;//是否是特殊麦位

    public RoomMicInfo getRoomMicInfo() {
        return roomMicInfo;
    }

    public void setRoomMicInfo(RoomMicInfo roomMicInfo) {
        this.roomMicInfo = roomMicInfo;
    }

    public RoomSeatMember getChatRoomMember() {
        return chatRoomMember;
    }

    public void setChatRoomMember(RoomSeatMember chatRoomMember) {
        this.chatRoomMember = chatRoomMember;
    }

    public MicAnimationInfo getAnimInfo() {
        return animInfo;
    }

    public void setAnimInfo(MicAnimationInfo animInfo) {
        this.animInfo = animInfo;
    }

    public int getCharmValue() {
        return charmValue;
    }

    public void setCharmValue(int charmValue) {
        this.charmValue = charmValue;
    }

    public boolean isHasSpecialSeat() {
        return hasSpecialSeat;
    }

    public void setHasSpecialSeat(boolean hasSpecialSeat) {
        this.hasSpecialSeat = hasSpecialSeat;
    }

    @Override
    public String toString() {
        return "RoomSeatInfo{" +
                "roomMicInfo=" + roomMicInfo +
                ", chatRoomMember=" + chatRoomMember +
                ", animInfo=" + animInfo +
                ", charmValue=" + charmValue +
                ", hasSpecialSeat=" + hasSpecialSeat +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        RoomSeatInfo seatInfo = (RoomSeatInfo) obj;
        // The primitive fields are compared first, because they are cheap, before the
        // Objects.equals calls, which accept null on either side.
        return charmValue == seatInfo.charmValue &&
                hasSpecialSeat == seatInfo.hasSpecialSeat &&
                Objects.equals(roomMicInfo, seatInfo.roomMicInfo) &&
                Objects.equals(chatRoomMember, seatInfo.chatRoomMember) &&
                Objects.equals(animInfo, seatInfo.animInfo);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes charmValue and hasSpecialSeat. It hashes the same fields that equals
        // compares, so equal seats hash alike.
        return Objects.hash(roomMicInfo, chatRoomMember, animInfo, charmValue, hasSpecialSeat);
    }
}
