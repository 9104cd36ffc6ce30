/*
 * Data holder for one gift send or receive event: sender, room, gift, count and one or more
 * targets. Lombok generates the usual accessors, and hand-written ones expose some flags and ids
 * under get and location names.
 */
package com.torsafen.core.gift;

import com.torsafen.core.user.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 收礼/送礼消息. The location* accessors give the send parameters (giftId, targetUid(s),
 * locationLimit) that a double-hit replays.
 */
@Data
public class GiftReceiveInfo implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
    private UserInfo sendUser;
    private long roomUid;
    private String roomId;
    private int giftId;
    private String giftName;
    private int giftType;
    private int giftNum;
    private GiftInfo giftInfo;
    private GiftInfo gift;
    private long targetUid;
    private List<Long> targetUids;
    private String targetNick;
    private String targetAvatar;
    private List<UserInfo> targetUsers;
    private int personCount;
    private boolean cpGift;
    private int consumeType;
    private boolean locationLimit;
    private boolean sendAll;
    private long giftSendTime;
    private long timeTravelUid;

    /**
     * Get-prefixed boolean accessors declared by hand, so Lombok leaves these names alone.
     */
    public boolean getLocationLimit() {
        return locationLimit;
    }

    public boolean getSendAll() {
        return sendAll;
    }

    /**
     * Widens the int giftId to long; for example, giftId 25 returns 25L.
     */
    public long getLocationGiftId() {
        return giftId;
    }

    public long getLocationTargetUid() {
        return targetUid;
    }

    /**
     * Returns the stored list itself, so it is null when the event had no targetUids, and changes
     * made to it show up in this object.
     */
    public List<Long> getLocationTargetUids() {
        return targetUids;
    }
}
