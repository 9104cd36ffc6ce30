/*
 * Reads and acts on the current voice room held by AvRoomDataManager. Gift-message filtering works
 * on the shared IM message list in IMNetEaseManager. Joining a seat first checks that seat in the
 * shared mic queue map, then sends a queue update through ReUsedSocketManager and turns the socket
 * reply into a CallBack success or failure. Leaving the room releases the local room data before
 * the exit request is sent and, on success, publishes a room event with code 20.
 */
package com.torsafen.mobile.ui.room.model;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.permissions.XXPermissions;
import com.torsafen.core.R;
import com.torsafen.core.bean.ChatRoomMessage;
import com.torsafen.core.bean.IMChatRoomMember;
import com.torsafen.core.bean.RoomQueueInfo;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.IMNetEaseManager;
import com.torsafen.core.manager.ReUsedSocketManager;
import com.torsafen.core.manager.RoomEvent;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.framework.CommonApplication;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.im.IMProCallBack;
import com.torsafen.framework.im.IMReportBean;
import com.torsafen.framework.listener.CallBack;
import com.torsafen.framework.utils.BlankUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 房间模型
 */
public class RoomModel {
    /**
     * 默认的错误码
     */
    public static final int ERROR_CODE_DEFAULT = 0;

    /**
     * 直播流不存在
     */
    public static final int ERROR_CODE_VIDEO_LIVE_FINISH = 1501;

    /**
     * 音频初始化错误码
     */
    public static final int ERROR_CODE_AUDIO_CHANNEL_INIT = -1102;


    /**
     * The result may be null, so each caller in this class checks it before using the room.
     */
    public RoomInfo getCurrentRoomInfo() {
        return AvRoomDataManager.get().getRoomInfo();
    }

    /**
     * IM消息filter，倒序取出附件类型为 3 或 12 的消息
     */
    public List<ChatRoomMessage> getGiftMsgList() {
        // The source list is shared manager state and is only read here; matching messages are
        // copied into a new list.
        List<ChatRoomMessage> originalList = IMNetEaseManager.get().messagesAll;
        // A null or empty source gives null, but a non-empty source with no matching attachments
        // gives an empty list, so callers must handle both.
        if (BlankUtil.isListEmpty(originalList)) {
            return null;
        }
        List<ChatRoomMessage> allList = new ArrayList<>();
        // The loop runs from the last element to the first, so the result is in reverse stored
        // order, e.g. stored [A(3), B(5), C(12)] gives [C, A].
        for (int i = originalList.size() - 1; i >= 0; i--) {
            // Messages without an attachment are skipped before their type is read.
            if (originalList.get(i).getAttachment() != null && (originalList.get(i).getAttachment().getFirst() == 3 || originalList.get(i).getAttachment().getFirst() == 12)) {
                allList.add(originalList.get(i));
            }
        }
        return allList;
    }


    /**
     * 是否可以上麦
     * 状态可用，且队列无成员，房主与管理员不受锁麦限制
     *
     * @param micPosition
     * @param isInvite    是否是房主抱麦
     */
    public final boolean isMeCanUpMic(int micPosition, boolean isInvite) {
        // A seat missing from the mic queue map, or one without mic info, can never be joined.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(micPosition);
        if (roomQueueInfo == null || roomQueueInfo.mRoomMicInfo == null) {
            return false;
        }
        IMChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
        final String uid = String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid());
        // The seat must be empty; its lock is then ignored for the room owner, an admin or an
        // invited join, e.g. a locked empty seat gives false for an ordinary user with isInvite
        // false and true with isInvite true.
        return chatRoomMember == null && (!roomQueueInfo.mRoomMicInfo.isMicLock() || AvRoomDataManager.get().isRoomOwner(uid) || AvRoomDataManager.get().isRoomAdmin(uid) ||
                isInvite);
    }

    /**
     * 上麦
     *
     * @param position 上麦的位置
     * @param isInvite true:房主邀请
     * @param targetUid 上麦用户ID
     * @param callBack 上麦回调
     */
    public void operateUpMicro(int position, boolean isInvite,long targetUid, CallBack<String> callBack) {
        // Both early returns end without calling callBack, so the caller gets no reply when the
        // seat check fails or no room is set.
        if (!isMeCanUpMic(position, isInvite)) {
            return;
        }
        if (getCurrentRoomInfo() == null) {
            return;
        }
        final int micPosition = position;
        String uid = String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid());
        // The invite flag is stored in the shared room data before the request, so it stays set
        // even if the request fails.
        AvRoomDataManager.get().setInviteUpMic(isInvite);
        //房主上麦
        if (AvRoomDataManager.get().isRoomOwner(uid)) {
            // For the room owner, whether RECORD_AUDIO is granted is saved as the old open-mic
            // state, but only when a live, unfinished top activity exists to check against.
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity != null && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                boolean isGranted = XXPermissions.isGranted(topActivity, "android.permission.RECORD_AUDIO");
                AvRoomDataManager.get().setOldOpenMic(isGranted);
            }
        }
        // The request carries the room id, the seat, the current user's uid and targetUid.
        ReUsedSocketManager.get().updateQueue(String.valueOf(getCurrentRoomInfo().getRoomId()), micPosition, CoreManager.getCore(IAuthCore.class).getCurrentUid(),targetUid, new IMProCallBack() {
            @Override
            public void onSuccessPro(IMReportBean imReportBean) {
                if (imReportBean != null && imReportBean.getReportData() != null) {
                    // Errno 0 means success; any other errno is passed on with the failure text
                    // plus the server's errmsg, and a missing report or report data fails with
                    // code -1.
                    if (imReportBean.getReportData().errno == 0) {
                        if (callBack != null) {
                            callBack.onSuccess(CommonApplication.getCommonApplication().getActivityString(R.string.上麦成功));

                        }
                    } else {
                        if (callBack != null) {
                            callBack.onFail(imReportBean.getReportData().errno, CommonApplication.getCommonApplication().getActivityString(com.netease.nim.uikit.R.string.上麦失败)+ ": " + imReportBean.getReportData().errmsg);
                        }
                    }
                } else {
                    if (callBack != null) {
                        callBack.onFail(-1, CommonApplication.getCommonApplication().getActivityString(R.string.网络异常_加载失败));
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callBack != null) {
                    // Transport errors keep their own code, and errorMsg is appended directly to
                    // the failure text.
                    callBack.onFail(errorCode, CommonApplication.getCommonApplication().getActivityString(com.netease.nim.uikit.R.string.上麦失败)+  errorMsg);
                }
            }
        });
    }

    /**
     * 获取打赏礼物默认的选择成员
     */
    public long getGiftDefaultSelectMemberUid() {
        // When no member is on a mic, the room info's uid is the default gift target; otherwise 0
        // is returned.
        if (!AvRoomDataManager.get().isHaveMemberOnMicro() && getCurrentRoomInfo() != null) {
            return getCurrentRoomInfo().getUid();
        }
        return 0;
    }

    /**
     * 退出房间
     */
    public void exitRoom(CallBack<String> callBack) {
        // The room is read before release() so the exit request can still use its id; release runs
        // even when no room is set.
        RoomInfo roomInfo = getCurrentRoomInfo();
        AvRoomDataManager.get().release();
        if (roomInfo == null) {
            if (callBack != null) {
                // Every failure path here reports code 0 with an empty message, so callers can't
                // tell failure causes apart.
                callBack.onFail(0, "");
            }
            return;
        }
        ReUsedSocketManager.get().exitRoom(roomInfo.getRoomId(), new IMProCallBack() {
            @Override
            public void onSuccessPro(IMReportBean imReportBean) {
                if (imReportBean.getReportData().errno == 0) {
                    if (callBack != null) {
                        callBack.onSuccess("");
                    }
                    // After a successful exit, callBack.onSuccess runs first, then a RoomEvent
                    // with event 20 is pushed to the chat room event observable.
                    IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(20));
                } else {
                    if (callBack != null) {
                        callBack.onFail(0, "");
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(0, "");
                }
            }
        });
    }
}
