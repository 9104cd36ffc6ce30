/*
 * ObjectBox entity with Lombok accessors describing the room a user is in; inside UserInfo it is
 * saved as JSON through RoomUserinInfoConvert instead of as a related row.
 */
package com.torsafen.core.user.bean;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import lombok.Getter;
import lombok.Setter;

/**
 * 用户当前所在的房间 (UserInfo.roomUserinDTO)
 */
@Entity
@Getter
@Setter
public class RoomUserinInfo implements Serializable {
    /**
     * Assignable id: uid itself is the key, so ObjectBox generates no ids and a put with an
     * existing uid replaces that row.
     */
    @Id(assignable = true)
    public long uid;
    private int officeUser;
    private long roomId;
    private String title;
    private int type;
    private String meetingName;
    private int operatorStatus;
    private String avatar;
    private String roomDesc;
    private String roomNotice;
    private String backPic;
    private long openTime;
    private int abChannelType;
    private String roomPwd;
    private String roomTag;
    private int tagId;
    private String tagPict;
    private int isPermitRoom;
    private boolean isExceptionClose;
    private int giftEffectSwitch;
    private int publicChatSwitch;
    private String playInfo;
    private String backPicUrl;
    private int audioLevel;
    private int giftDrawEnable;
    private int degree;
    private boolean exceptionClose;

    /** The server sends either key; both mean the room was closed abnormally. */
    public boolean isExceptionClose() {
        return isExceptionClose || exceptionClose;
    }

    /**
     * Both fields are written so isExceptionClose() gives the same answer whichever field Gson
     * filled.
     */
    public void setExceptionClose(boolean exceptionClose) {
        this.exceptionClose = exceptionClose;
        this.isExceptionClose = exceptionClose;
    }
}
