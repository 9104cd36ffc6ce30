package com.torsafen.core.manager;

import android.graphics.Point;
import android.text.TextUtils;
import android.util.SparseArray;

import com.torsafen.core.bean.IMChatRoomMember;
import com.torsafen.core.bean.RoomCharmInfo;
import com.torsafen.core.bean.RoomQueueInfo;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.core.user.bean.PrettyStyleInfo;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State of the room the user is in: room info, seats (mic queue by position), admins, the user's
 * own member and mic flags. Filled by ReUsedSocketManager on entry and kept current by
 * IMNetEaseManager; release() clears it when the room is left.
 */
public class AvRoomDataManager {
    private static volatile AvRoomDataManager sInstance;

    private RoomInfo mCurrentRoomInfo;
    /** Seats keyed by mic position. */
    public final SparseArray<RoomQueueInfo> mMicQueueMemberMap = new SparseArray<>();
    public List<IMChatRoomMember> mRoomManagerList;
    /** Public screen tab last chosen (3 = all messages). */
    public int publicType = 3;
    /** Charm value per account on the mics. */
    public Map<String, RoomCharmInfo> micCharmInfo = new HashMap<>();
    private long micCharmTimestamp;
    private final SparseArray<Point> micPoint = new SparseArray<>();
    /** The current user's own member in this room. */
    private IMChatRoomMember mOwnerMember;
    private boolean isOpenMic;
    private boolean oldOpenMic;
    private boolean inviteUpMic;
    private boolean minimize;
    private long timestamp;
    private String cndUrl;

    public static AvRoomDataManager get() {
        if (sInstance == null) {
            synchronized (AvRoomDataManager.class) {
                if (sInstance == null) {
                    sInstance = new AvRoomDataManager();
                }
            }
        }
        return sInstance;
    }

    public RoomInfo getRoomInfo() {
        return mCurrentRoomInfo;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        mCurrentRoomInfo = roomInfo;
    }

    public String getRoomUid() {
        return mCurrentRoomInfo == null ? "0" : String.valueOf(mCurrentRoomInfo.getUid());
    }

    /** True when no room is held or the held room belongs to another owner. */
    public boolean isFirstEnterRoomOrChangeOtherRoom(long roomUid) {
        return mCurrentRoomInfo == null || mCurrentRoomInfo.getUid() != roomUid;
    }

    private static long myUid() {
        return CoreManager.getCore(IAuthCore.class).getCurrentUid();
    }

    /** Whether the account is the logged-in user. */
    public boolean isOwner(String account) {
        return !TextUtils.isEmpty(account) && account.equals(String.valueOf(myUid()));
    }

    public boolean isOwner(long uid) {
        return uid == myUid();
    }

    public boolean isRoomOwner() {
        return isRoomOwner(myUid());
    }

    public boolean isRoomOwner(String uid) {
        return mCurrentRoomInfo != null && !TextUtils.isEmpty(uid)
                && uid.equals(String.valueOf(mCurrentRoomInfo.getUid()));
    }

    public boolean isRoomOwner(long uid) {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getUid() == uid;
    }

    public boolean isRoomAdmin() {
        return isRoomAdmin(String.valueOf(myUid()));
    }

    public boolean isRoomAdmin(long uid) {
        return isRoomAdmin(String.valueOf(uid));
    }

    public boolean isRoomAdmin(String account) {
        if (mRoomManagerList == null || TextUtils.isEmpty(account)) return false;
        for (IMChatRoomMember member : mRoomManagerList) {
            if (member != null && account.equals(member.getAccount())) return true;
        }
        return false;
    }

    public void removeManagerMember(String account) {
        if (mRoomManagerList == null || TextUtils.isEmpty(account)) return;
        for (int i = mRoomManagerList.size() - 1; i >= 0; i--) {
            IMChatRoomMember member = mRoomManagerList.get(i);
            if (member != null && account.equals(member.getAccount())) {
                mRoomManagerList.remove(i);
            }
        }
    }

    public RoomQueueInfo getRoomQueueMemberInfoByMicPosition(int position) {
        return mMicQueueMemberMap.get(position);
    }

    public RoomQueueInfo getRoomQueueMemberInfoByAccount(String account) {
        if (TextUtils.isEmpty(account)) return null;
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            if (info != null && info.mChatRoomMember != null && account.equals(info.mChatRoomMember.getAccount())) {
                return info;
            }
        }
        return null;
    }

    public RoomQueueInfo getRoomQueueMemberInfoMyself() {
        return getRoomQueueMemberInfoByAccount(String.valueOf(myUid()));
    }

    /** Seat position of the uid, or Integer.MIN_VALUE when the uid holds no seat. */
    public int getMicPosition(long uid) {
        String account = String.valueOf(uid);
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            if (info != null && info.mChatRoomMember != null && account.equals(info.mChatRoomMember.getAccount())) {
                return mMicQueueMemberMap.keyAt(i);
            }
        }
        return Integer.MIN_VALUE;
    }

    public boolean isOnMic(long uid) {
        return getMicPosition(uid) != Integer.MIN_VALUE;
    }

    /** Whether the logged-in user holds a seat. */
    public boolean isOwnerOnMic() {
        return isOnMic(myUid());
    }

    public boolean isHaveMemberOnMicro() {
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            if (info != null && info.mChatRoomMember != null) return true;
        }
        return false;
    }

    /** First empty, unlocked seat from position 0 up, or Integer.MIN_VALUE when there is none. */
    public int findFreePosition() {
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            int position = mMicQueueMemberMap.keyAt(i);
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            if (position >= 0 && info != null && info.mChatRoomMember == null
                    && info.mRoomMicInfo != null && !info.mRoomMicInfo.isMicLock()) {
                return position;
            }
        }
        return Integer.MIN_VALUE;
    }

    /** Pretty ID of the room owner: from the owner's seat, else from the user's own member. */
    public PrettyStyleInfo getPrettyStyle() {
        if (mCurrentRoomInfo != null) {
            RoomQueueInfo ownerSeat = getRoomQueueMemberInfoByAccount(String.valueOf(mCurrentRoomInfo.getUid()));
            if (ownerSeat != null && ownerSeat.mChatRoomMember.getPrettyStyle() != null) {
                return ownerSeat.mChatRoomMember.getPrettyStyle();
            }
        }
        return mOwnerMember == null ? null : mOwnerMember.getPrettyStyle();
    }

    /** Applies a charm snapshot unless an newer one was already applied. */
    public boolean updateMicCharm(Map<String, RoomCharmInfo> latestCharm, long timestamps) {
        if (latestCharm == null || timestamps < micCharmTimestamp) return false;
        micCharmTimestamp = timestamps;
        micCharmInfo = new HashMap<>(latestCharm);
        return true;
    }

    public IMChatRoomMember getmOwnerMember() {
        return mOwnerMember;
    }

    public void setmOwnerMember(IMChatRoomMember member) {
        mOwnerMember = member;
    }

    public boolean isOpenMic() {
        return isOpenMic;
    }

    public void setOpenMic(boolean openMic) {
        isOpenMic = openMic;
    }

    /** The mic state the user chose, applied again when the user next takes a seat. */
    public boolean isOldOpenMic() {
        return oldOpenMic;
    }

    public void setOldOpenMic(boolean oldOpenMic) {
        this.oldOpenMic = oldOpenMic;
    }

    public void setInviteUpMic(boolean inviteUpMic) {
        this.inviteUpMic = inviteUpMic;
    }

    public boolean isInviteUpMic() {
        return inviteUpMic;
    }

    public void setMinimize(boolean minimize) {
        this.minimize = minimize;
    }

    public boolean isMinimize() {
        return minimize;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getCndUrl() {
        return cndUrl;
    }

    public SparseArray<Point> getMicPoint() {
        return micPoint;
    }

    public void resetMicPointList() {
        micPoint.clear();
    }

    /** Forgets the room: leaves the RTC channel and clears every piece of room state. */
    public void release() {
        RtcEngineManager.get().leaveChannel();
        mCurrentRoomInfo = null;
        mMicQueueMemberMap.clear();
        mRoomManagerList = null;
        micCharmInfo = new HashMap<>();
        micCharmTimestamp = 0;
        mOwnerMember = null;
        isOpenMic = false;
        oldOpenMic = false;
        inviteUpMic = false;
        minimize = false;
        timestamp = 0;
        IMNetEaseManager.get().clearMessages();
    }
}
