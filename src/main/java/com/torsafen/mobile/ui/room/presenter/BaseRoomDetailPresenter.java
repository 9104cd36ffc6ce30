/*
 * Presenter shared by room screens that turns user actions in a chat room into calls on the room
 * models and the IM and RTC managers, and reports the results through toasts or IRoomDetailView
 * callbacks. The actions covered are following, mic seats, blacklists, kicks, public chat, gifts
 * and reports. Room state is read from and written to the AvRoomDataManager singleton rather than
 * kept here. The presenter itself holds only the RoomModel and one in-flight flag for seat
 * locking. Most network calls are RxJava streams bound to the presenter's DESTROY event, so
 * replies arriving after destruction are not delivered. They are subscribed with a (result, error)
 * callback, and most of those callbacks check getMvpView() for null before touching the view.
 */
package com.torsafen.mobile.ui.room.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.IntRange;

import com.torsafen.core.R;
import com.torsafen.core.bean.ChatRoomMessage;
import com.torsafen.core.bean.IMChatRoomMember;
import com.torsafen.core.bean.RoomQueueInfo;
import com.torsafen.core.gift.GiftSendInfo;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.IMNetEaseManager;
import com.torsafen.core.manager.RtcEngineManager;
import com.torsafen.core.pay.IPayCore;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.core.user.IUserCore;
import com.torsafen.core.user.VersionsCore;
import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.framework.CommonApplication;
import com.torsafen.framework.base.PresenterEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.im.IMReportBean;
import com.torsafen.framework.listener.CallBack;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.mobile.presenter.BaseMvpPresenter;
import com.torsafen.mobile.ui.room.model.NewRoomModel;
import com.torsafen.mobile.ui.room.model.RoomModel;

import java.util.List;

/**
 * The view type parameter lets subclasses bind a richer contract such as IAudioRoomDetailView
 * while reusing these handlers.
 */
public class BaseRoomDetailPresenter<V extends IRoomDetailView> extends BaseMvpPresenter<V> {

    /**
     * Protected so subclasses share it; it handles room exit, seat requests, the gift message list
     * and the default gift recipient.
     */
    protected RoomModel model;
    /**
     * Guards operateMicroLockOrUnLock against overlapping requests; it is set before the request
     * and cleared in its callback whatever the outcome.
     */
    private boolean isOperateMicroLockOrUnLockRequesting = false;

    public BaseRoomDetailPresenter() {
        model = new RoomModel();
    }

    //退出房间
    public void exitRoom(CallBack<String> callBack) {
        model.exitRoom(callBack);
    }

    @SuppressLint("CheckResult")
    public void checkAttention(long roomUid) {
        // The owner is never checked against their own room, so the view's attention state is left
        // as it is.
        if (AvRoomDataManager.get().isRoomOwner()) {
            return;
        }

        NewRoomModel.INSTANCE.checkAttention(roomUid)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((result, throwable) -> {
                    // Transport errors are toasted even if the view is gone, while server-side
                    // failures toast result.getMessage() only while a view is attached.
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                        return;
                    }
                    if (getMvpView() == null) return;
                    if (result.isSuccess()) {
                        getMvpView().refreshRoomAttentionStatus(result.getData());
                    } else {
                        SingleToastUtil.showToast(result.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void roomAttention(long roomUid) {

        NewRoomModel.INSTANCE.roomAttention(roomUid)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                        return;
                    }
                    if (getMvpView() == null) return;
                    if (result.isSuccess()) {
                        getMvpView().refreshRoomAttentionStatus(true);
                        // After a successful follow, sends an IM tip message addressed to the
                        // owner uid read from the current RoomInfo.
                        IMNetEaseManager.get().sendTipMsg(AvRoomDataManager.get().getRoomInfo().getUid(), 22);
                    } else {
                        if (result.getCode() == 1457) { //1457代表已经被拉黑
                            getMvpView().showAlreadyDlackDialog();
                        } else {
                            // Other failures show the code joined directly to the message, e.g.
                            // code 500 with message "busy" toasts "500busy".
                            SingleToastUtil.showToast(result.getCode() + result.getMessage());
                        }
                    }
                });
    }

    //取消关注房间
    @SuppressLint("CheckResult")
    public void deleteAttention(long roomUid) {
        NewRoomModel.INSTANCE.deleteAttention(roomUid)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((result, throwable) -> {
                    // Unlike the follow handlers, the view check comes first, so an error after
                    // the view detaches gives no toast; any error-free reply counts as unfollowed
                    // without the result being read.
                    if (getMvpView() == null) return;
                    if (throwable == null) {
                        getMvpView().refreshRoomAttentionStatus(false);
                    } else {
                        SingleToastUtil.showToast(throwable.getMessage());
                    }
                });
    }

    public List<ChatRoomMessage> getGiftMsgList() {
        return model.getGiftMsgList();
    }

    //保存房间最小化状态
    public void saveMinimizeStatus(boolean isMinimize) {
        AvRoomDataManager.get().setMinimize(isMinimize);
    }

    public boolean isOnMicByMyself() {
        // Looks up the seat queue with the logged-in uid taken from IAuthCore.
        return AvRoomDataManager.get().isOnMic(CoreManager.getCore(IAuthCore.class).getCurrentUid());
    }

    public boolean isOnMic(long uid) {
        return AvRoomDataManager.get().isOnMic(uid);
    }

    public boolean isRemoteMuteByMyself() {
        return RtcEngineManager.get().isRemoteMute();
    }

    //根据自己是否在麦上及开麦状态设置本地静音
    public void checkAndAutoUpMic() {
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoMyself();
        // Local audio is unmuted only when the user holds a seat whose entry has a chat member and
        // the mic is open; no seat, or a seat entry without a member, keeps it muted.
        if (roomQueueInfo != null && roomQueueInfo.getChatRoomMember() != null) {
            boolean onMicOpen = AvRoomDataManager.get().isOpenMic();
            RtcEngineManager.get().setMute(0, onMicOpen ? false : true);
        } else {
            RtcEngineManager.get().setMute(0, true);
        }
    }

    //操作上麦
    public void operateUpMicro(int position, long uid, boolean isInviteUpMic) {

        // The model takes isInviteUpMic before uid, the reverse of this method's parameter order.
        model.operateUpMicro(position, isInviteUpMic, uid, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // Only an invited seat-up opens the host dialog; a self-requested one succeeds
                // silently.
                if (isInviteUpMic && getMvpView() != null) {
                    getMvpView().showHostComputerDialog();
                }
            }

            @Override
            public void onFail(int errno, String error) {
                if (getMvpView() != null) {
                    // Error 2103 routes to the recharge prompt, the same code sendGift treats that
                    // way; any other error toasts the server text.
                    if (errno == 2103) {
                        getMvpView().showRechargeTipDialog();
                    } else {
                        SingleToastUtil.showToast(error);
                    }
                }
            }
        });
    }

    public boolean isRoomOwnerByMyself() {
        return AvRoomDataManager.get().isRoomOwner();
    }

    public boolean isRoomOwner(long uid) {
        // AvRoomDataManager takes the uid as a string here, so the long is converted first.
        return AvRoomDataManager.get().isRoomOwner(String.valueOf(uid));
    }

    public boolean isRoomAdminByMyself() {
        return AvRoomDataManager.get().isRoomAdmin();
    }

    public boolean isRoomAdmin(long uid) {
        return AvRoomDataManager.get().isRoomAdmin(String.valueOf(uid));
    }

    //添加/删除 管理员
    public void operateAddOrRemoveManager(boolean mark, long uid, long roomId) {
        // Room and user ids go as strings, and the reply is subscribed with no handlers, so
        // neither success nor failure reaches the view or a toast.
        LiveIMModel.INSTANCE.markChatRoomManager(String.valueOf(roomId), mark, String.valueOf(uid))
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe();
    }

    //操作添加房间黑名单或移出房间黑名单
    @SuppressLint("CheckResult")
    public void operateRoomBlackList(long uid, boolean isAdd, boolean isForever) {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        // Without a loaded room there is no room id to target, so the call returns with no
        // feedback.
        if (roomInfo == null) return;
        long roomId = roomInfo.getRoomId();
        NewRoomModel.INSTANCE.addRoomBlackList(String.valueOf(roomId), String.valueOf(uid), isAdd, isForever)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                        return;
                    }
                    if (getMvpView() == null) return;
                    // The reply body is not read; any error-free reply gets the success toast that
                    // matches isAdd.
                    if (isAdd) {
                        SingleToastUtil.showToast(CommonApplication.getCommonApplication().getActivityString(R.string.加入黑名单成功_TA将无法进入该房间));
                    } else {
                        SingleToastUtil.showToast(CommonApplication.getCommonApplication().getActivityString(R.string.操作成功));
                    }
                });
    }

    //加入或移除个人黑名单
    @SuppressLint("CheckResult")
    public void operateUserBlackList(boolean isAddBlack, long blackUid) {
        (isAddBlack ? NewRoomModel.INSTANCE.addUserBlackList(String.valueOf(blackUid))
                : NewRoomModel.INSTANCE.removeUserBlacklist(String.valueOf(blackUid)))
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                        return;
                    }
                    // One handler serves both streams chosen by isAddBlack; only an add gets a
                    // toast, and a removal succeeds silently.
                    if (isAddBlack && getMvpView() != null) {
                        SingleToastUtil.showToast(CommonApplication.getCommonApplication().getActivityString(R.string.加入个人黑名单成功_Ta将无法与你私聊));
                    }
                });
    }

    //获取房主成员
    public IMChatRoomMember getMOwnerMember() {
        return AvRoomDataManager.get().getmOwnerMember();
    }

    public void setMOwnerMember(IMChatRoomMember mOwnerMember) {
        // Copies the model-user flag of the currently stored owner onto the replacement, so a
        // stored owner must already exist when this is called.
        mOwnerMember.setIsModelUser(AvRoomDataManager.get().getmOwnerMember().getIsModelUser());
        AvRoomDataManager.get().setmOwnerMember(mOwnerMember);
    }

    @SuppressLint("CheckResult")
    public void operateKickMemberToRoom(String kickUid) {

        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null) return;
        long roomId = roomInfo.getRoomId();
        // kickMember takes the kicked uid first and the room id second.
        NewRoomModel.INSTANCE.kickMember(kickUid, String.valueOf(roomId))
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                        return;
                    }
                    if (getMvpView() == null) return;
                    // The raw reply is parsed into IMReportBean; a non-zero errno shows the
                    // server's errmsg, and zero means success with no feedback.
                    IMReportBean reportInfo = new IMReportBean(result);
                    if (reportInfo.getReportData().errno != 0) {
                        SingleToastUtil.showToast(reportInfo.getReportData().errmsg);
                    }
                });
    }

    /**
     * 房间成员变化时间戳保存
     */
    public void setTimestampOnMemberChanged(long timestamp) {
        AvRoomDataManager.get().setTimestamp(timestamp);
    }

    public long getTimestampOnMemberChanged() {
        return AvRoomDataManager.get().getTimestamp();
    }

    //房主/管理员对麦位开麦/禁麦
    @SuppressLint("CheckResult")
    public void operateMicroOpenOrClose(int position, boolean mute) {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        // Only an admin or the owner may change a seat; anyone else returns with no feedback.
        if (roomInfo == null ||
                (!AvRoomDataManager.get().isRoomAdmin()
                        && !AvRoomDataManager.get().isRoomOwner())) return;
        // Position, owner uid and room type all go as strings, e.g. position 3 in a type 1 room
        // owned by 1001 sends "3", "1001" and "1".
        NewRoomModel.INSTANCE.operateMicroOpenOrClose(String.valueOf(position), mute,
                String.valueOf(roomInfo.getUid()), String.valueOf(roomInfo.getType()))
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                    } else if (!result.isSuccess()) {
                        SingleToastUtil.showToast(result.getCode() + ": " + result.getMessage());
                    }
                });
    }

    //房主/管理员对麦位锁麦/开麦
    @SuppressLint("CheckResult")
    public void operateMicroLockOrUnLock(int position, boolean mLock) {
        // A tap while the previous lock request is still in flight is ignored rather than queued.
        if (isOperateMicroLockOrUnLockRequesting) return;
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null ||
                (!AvRoomDataManager.get().isRoomAdmin()
                        && !AvRoomDataManager.get().isRoomOwner())) return;
        isOperateMicroLockOrUnLockRequesting = true;
        NewRoomModel.INSTANCE.operateMicroLockAndUnLock(String.valueOf(position), mLock,
                String.valueOf(roomInfo.getUid()), String.valueOf(roomInfo.getType()))
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((result, throwable) -> {
                    // Cleared on success and on error alike; the view is not told the outcome.
                    isOperateMicroLockOrUnLockRequesting = false;
                });
    }

    //返回值可能为null
    public RoomQueueInfo getMicQueueInfoByMicPosition(int position) {
        return AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
    }

    public RoomQueueInfo getMicQueueInfoByMicPositionByMyself() {
        return AvRoomDataManager.get().getRoomQueueMemberInfoMyself();
    }

    //发公屏
    public void sendTextMsg(String msg) {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        // A null room, empty text or a detached view all drop the message silently.
        if (roomInfo == null || TextUtils.isEmpty(msg) || getMvpView() == null)
            return;
        // A switch value of 1 blocks sending before the length is even checked.
        if (roomInfo.getPublicChatSwitch() == 1) {
            SingleToastUtil.showToast(CommonApplication.getCommonApplication().getActivityString(R.string.公屏消息已经被管理员禁止_请稍候再试));
            return;
        }
        // The limit counts Java chars, so 500 chars pass, while 501 are rejected and the toast is
        // formatted with 501.
        if (msg.length() > 500) {
            SingleToastUtil.showToast(CommonApplication.getCommonApplication().getActivityString(R.string.当前文本长度_已超过最大500限制, msg.length()));
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        String msgs;
        // Replacement runs only when VersionsCore reports a sensitive word; otherwise the text is
        // sent as typed.
        if (CoreManager.getCore(VersionsCore.class).contains(msg)) {
            msgs = CoreManager.getCore(VersionsCore.class).replaceSensitiveWord(msg);//替换敏感字符
        } else {
            msgs = msg;
        }

        IMNetEaseManager.get().sendTextMsg(roomInfo.getRoomId(), msgs, new CallBack<String>() {

            @Override
            public void onSuccess(String data) {
                if (getMvpView() == null) return;
                IMReportBean reportBean = new IMReportBean(data);
                // A delivered send may still carry a rejection in its report, but only the listed
                // errnos produce a toast and any other non-zero errno stays silent.
                if (reportBean.getReportData() != null && reportBean.getReportData().errno != 0) {
                    switch (reportBean.getReportData().errno) {
                        case 100406:
                            SingleToastUtil.showToast(CommonApplication.getCommonApplication().getActivityString(R.string.你已被禁言_无法发送信息));
                            break;
                        case 100407:
                            SingleToastUtil.showToast(reportBean.getReportData().errmsg);
                            break;
                        case 2511:
                        case 2508:
                        case 2507:
                            SingleToastUtil.showToast(reportBean.getReportData().errno + ": " + reportBean.getReportData().errmsg);
                            break;
                    }
                }
            }

            @Override
            public void onFail(int code, String error) {
                // Runs the base CallBack failure handling before toasting the error text.
                super.onFail(code, error);
                if (getMvpView() != null) {
                    SingleToastUtil.showToast(error);
                }
            }
        });
    }

    //发送礼物，CP礼物不能送给自己
    @SuppressLint("CheckResult")
    public void sendGift(Context context, int id, long targetUid, List<Long> targetUids, int number, @IntRange(from = 1, to = 2) int type, boolean wearFlag, boolean sendTimer, int giftType) {

        // A type 24 gift may not target the sender, whether the sender is named as targetUid or
        // appears in targetUids.
        if (giftType == 24) {
            long myUid = CoreManager.getCore(IAuthCore.class).getCurrentUid();
            // The myUid > 0 test stops a missing login, uid 0, from matching a zero target.
            if (myUid > 0 && myUid == targetUid) {
                SingleToastUtil.showCustomToast(context.getString(R.string.You_can_t_give_yourself_CP_gifts));
                return;
            }
            if (myUid > 0 && targetUids != null && targetUids.contains(myUid)) {
                SingleToastUtil.showCustomToast(context.getString(R.string.You_can_t_give_yourself_CP_gifts));
                return;
            }
        }
        // type is limited to 1 or 2 by the annotation and is passed through unchanged.
        NewRoomModel.INSTANCE.sendGift(context, id, targetUid, targetUids, number, type, wearFlag, sendTimer, giftType)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                        return;
                    }
                    if (getMvpView() == null) return;
                    if (result.isSuccess()) {
                        getMvpView().goneGiftDialog();
                        GiftSendInfo giftSendBean = result.getData();
                        // After hiding the gift dialog, lowers the locally held gold by the
                        // server-reported cost, e.g. a goldCost of 200 subtracts 200.
                        CoreManager.getCore(IPayCore.class).minusGold(giftSendBean.getGoldCost());
                    } else {
                        // Only 2103 gets a prompt; every other failed send gives no feedback.
                        if (result.getCode() == 2103) {
                            getMvpView().showRechargeTipDialog();
                        }

                    }
                });
    }

    //举报
    @SuppressLint("CheckResult")
    public void commitReport(int type, long uid, int roomId) {
        UserInfo userInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        //使用缓存的登录用户数据
        String phoneNum = userInfo != null ? userInfo.getPhone() : "";
        // With no cached user, the report carries an empty phone and reporter id 0; a cached user
        // with a null phone also sends an empty string.
        long reportId = userInfo != null ? userInfo.getUid() : 0;
        // Argument order is room id, report type, phone, reporter id, then the reported uid.
        NewRoomModel.INSTANCE.commitReport(String.valueOf(roomId), String.valueOf(type),
                phoneNum == null ? "" : phoneNum
                , String.valueOf(reportId), String.valueOf(uid))
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                        return;
                    }
                    // Any error-free reply shows the success toast; the result body is not read
                    // and no view is required.
                    SingleToastUtil.showToast(CommonApplication.getCommonApplication().getActivityString(R.string.举报成功_我们会尽快为您处理));
                });
    }

    //获取礼物界面默认选中人
    public long getGiftDefaultSelectMemberUid() {
        return model.getGiftDefaultSelectMemberUid();
    }

    @SuppressLint("CheckResult")
    public void getActionDialogState(int type) {
        NewRoomModel.INSTANCE.getRedBagDialogType(type)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((actionDialogInfos, throwable) -> {
                    // The view is checked before the error, so errors arriving after detach are
                    // dropped.
                    if (getMvpView() == null) return;
                    if (throwable != null) {
                        getMvpView().onGetActionDialogError(throwable.getMessage());
                        return;
                    }
                    // A null or empty list leaves the view untouched instead of calling
                    // onGetActionDialog.
                    if (actionDialogInfos == null || actionDialogInfos.size() <= 0) return;
                    getMvpView().onGetActionDialog(actionDialogInfos);

                });
    }

    @SuppressLint("CheckResult")
    public void refreshRoomManagerMember() {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null) return;
        long roomId = roomInfo.getRoomId();
        NewRoomModel.INSTANCE.getRoomManagers(String.valueOf(roomId))
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((managerRoomMemberList, throwable) -> {
                    // An error or null reply keeps the previous manager list; an empty reply
                    // clears it.
                    if (throwable != null || managerRoomMemberList == null) return;
                    // Replaces the whole manager list reference on the shared AvRoomDataManager
                    // rather than merging into it.
                    AvRoomDataManager.get().mRoomManagerList = managerRoomMemberList;
                });
    }
}
