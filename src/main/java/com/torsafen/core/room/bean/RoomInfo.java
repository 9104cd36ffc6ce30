package com.torsafen.core.room.bean;

import android.text.TextUtils;

import java.io.Serializable;

import lombok.Data;

/**
 * 房间信息
 */
@Data
public class RoomInfo implements Serializable {
    /** 派对房 (the voice room type the app opens) */
    public static final int ROOM_TYPE_PARTY = 3;
    public static final int MIC_MODE_CLASSIC = 1;
    public static final int MIC_MODE_JOY = 2;
    public static final int MIC_MODE_PARTY = 3;

    private long roomId;
    /** 房主uid */
    private long uid;
    private long erbanNo;
    private int type;
    private String title;
    private String avatar;
    private String nick;
    private String nationalFlagUrl;
    private String roomNotice;
    private String roomPwd;
    private String backPic;
    private String backPicUrl;
    public int tagId;
    /** Name of the tag tagId */
    private String roomTag;
    private String tagPict;
    private String tagPictArabic;
    private int onlineNum;
    private int audioLevel;
    /** 1: 屏蔽小礼物特效 */
    private int giftEffectSwitch;
    /** 1: 关闭公屏 */
    private int publicChatSwitch;
    private boolean isBlockGiftMsg;
    /** 1 Classic, 2 Joy, 3 Party */
    private int micMode;
    /** false when the room is closed (owner not in it) */
    private boolean valid;
    /** 1 once the room countdown timer has run out */
    private int timerOpenOn;

    /** The owner's uid (same as uid). */
    public long getRoomUid() {
        return uid;
    }

    public boolean isRealMode() {
        return type == ROOM_TYPE_PARTY;
    }

    public boolean isClassicMode() {
        return micMode == MIC_MODE_CLASSIC;
    }

    public boolean isJoyMode() {
        return micMode == MIC_MODE_JOY;
    }

    public boolean isPartyMode() {
        return micMode == MIC_MODE_PARTY;
    }

    public boolean isLock() {
        return !TextUtils.isEmpty(roomPwd);
    }
}
