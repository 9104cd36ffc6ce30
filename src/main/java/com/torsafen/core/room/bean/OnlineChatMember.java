package com.torsafen.core.room.bean;

import com.torsafen.core.bean.IMChatRoomMember;

import java.io.Serializable;

/**
 * 在线用户列表项: the member plus whether it is on a mic, a manager, or the owner.
 */
public class OnlineChatMember implements Serializable {
    public IMChatRoomMember chatRoomMember;
    public boolean isOnMic;
    public boolean isAdmin;
    public boolean isRoomOwer;

    public OnlineChatMember(IMChatRoomMember chatRoomMember, boolean isOnMic, boolean isAdmin, boolean isRoomOwer) {
        this.chatRoomMember = chatRoomMember;
        this.isOnMic = isOnMic;
        this.isAdmin = isAdmin;
        this.isRoomOwer = isRoomOwer;
    }
}
