package com.torsafen.core.bean;

import java.io.Serializable;

/**
 * 麦位: the seat state and whoever sits on it (null when free).
 */
public class RoomQueueInfo implements Serializable {
    public RoomMicInfo mRoomMicInfo;
    public IMChatRoomMember mChatRoomMember;

    public RoomQueueInfo(RoomMicInfo roomMicInfo, IMChatRoomMember chatRoomMember) {
        this.mRoomMicInfo = roomMicInfo;
        this.mChatRoomMember = chatRoomMember;
    }

    public RoomMicInfo getRoomMicInfo() {
        return mRoomMicInfo;
    }

    public IMChatRoomMember getChatRoomMember() {
        return mChatRoomMember;
    }
}
