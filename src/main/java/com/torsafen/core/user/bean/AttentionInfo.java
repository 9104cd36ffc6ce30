package com.torsafen.core.user.bean;

import com.torsafen.core.room.bean.RoomInfo;

import java.io.Serializable;

import lombok.Data;

/**
 * 关注/粉丝列表项. userInRoom is the room the user is in now, if any.
 */
@Data
public class AttentionInfo implements Serializable {
    private long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    private int gender;
    private String nationalFlagUrl;
    private int vipType;
    private String vipPicUrl;
    private boolean followFlag;
    private RoomInfo userInRoom;

    public boolean isInRoom() {
        return userInRoom != null;
    }
}
