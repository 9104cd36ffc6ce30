/*
 * Drives a chat room screen by turning chat-room events, EventBus notifications and user taps into
 * presenter calls and updates to the bottom bar, banner and dialogs. Subclasses supply the
 * concrete views through abstract getters, and this class wires its listeners into them. initiate
 * subscribes to the IM event stream, registers with EventBus and installs a back-press handler,
 * and each event then goes through receiveRoomEvent to a refresh or a presenter call. State is
 * shared through the AvRoomDataManager singleton (room info and the mic-open flag) and
 * RtcEngineManager (local and remote mute). onDestroyView undoes the registrations so that a
 * recreated view can subscribe again.
 */
package com.torsafen.mobile.ui.room.avroom.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.torsafen.core.R;
import com.torsafen.core.bean.IMChatRoomMember;
import com.torsafen.core.bean.RoomQueueInfo;
import com.torsafen.core.bean.UserExperienceUpdateInfo;
import com.torsafen.core.eventbus.MicModeChangeKickDownNotification;
import com.torsafen.core.eventbus.ShowCertTagDialogEvent;
import com.torsafen.core.gift.GiftInfo;
import com.torsafen.core.home.BannerInfo;
import com.torsafen.core.home.InBlack;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.IMNetEaseManager;
import com.torsafen.core.manager.ReUsedSocketManager;
import com.torsafen.core.manager.RoomEvent;
import com.torsafen.core.manager.RtcEngineManager;
import com.torsafen.core.pay.IPayCore;
import com.torsafen.core.redpacket.bean.ActionDialogInfo;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.core.room.queue.bean.MicMemberInfo;
import com.torsafen.core.user.IUserCore;
import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.utils.BlankUtil;
import com.torsafen.framework.utils.ChatUtil;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.framework.view.ButtonItem;
import com.torsafen.mobile.base.fragment.BaseMvpFragment;
import com.torsafen.mobile.ui.common.widget.dialog.DialogManager;
import com.torsafen.mobile.ui.dialog.UserInfoCertDialog;
import com.torsafen.mobile.ui.home.adpater.BannerAllRoomAdapter;
import com.torsafen.mobile.ui.me.pay.GooglePayActivity;
import com.torsafen.mobile.ui.room.avroom.other.BottomViewListenerWrapper;
import com.torsafen.mobile.ui.room.avroom.widget.AudioBottomView;
import com.torsafen.mobile.ui.room.avroom.widget.GiftView;
import com.torsafen.mobile.ui.room.avroom.widget.InputMsgView;
import com.torsafen.mobile.ui.room.avroom.widget.MessageView;
import com.torsafen.mobile.ui.room.dialog.UserInfoDialog;
import com.torsafen.mobile.ui.room.face.DynamicFaceDialog;
import com.torsafen.mobile.ui.room.gift.GiftSelector;
import com.torsafen.mobile.ui.room.gift.OnGiftSelectorBtnClickListener;
import com.torsafen.mobile.ui.room.presenter.BaseRoomDetailPresenter;
import com.torsafen.mobile.ui.room.presenter.IRoomDetailView;
import com.torsafen.mobile.ui.room.starlucky.StarLuckyFragment;
import com.torsafen.mobile.utils.QuickClickUtils;
import com.torsafen.mobile.utils.ext.ViewToolsExtKt;
import com.youth.banner.Banner;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Room screen base generic over its view and presenter; most calls cast getMvpPresenter() to the
 * raw BaseRoomDetailPresenter to reach its room-specific methods.
 */
public abstract class BaseRoomDetailFragment<V extends IRoomDetailView, P extends BaseRoomDetailPresenter<V>>
        extends BaseMvpFragment<V, P>
        implements IRoomDetailView {
    /**
     * Created lazily on the first face-button tap and reset to null by its dismiss listener, so
     * the next tap builds a fresh dialog.
     */
    private DynamicFaceDialog dynamicFaceDialog = null;
    /**
     * Non-null means the chat-room event stream is already subscribed;
     * subscribeChatRoomEventObservable checks it so initiate and onResume do not subscribe twice,
     * and onDestroyView nulls it again.
     */
    private Disposable mRoomEventDisposable;

    /**
     * handle room events and refresh the view
     */
    public void receiveRoomEvent(RoomEvent changeEvent) {
        // A null event is ignored.
        if (changeEvent == null)
            return;
        // Dispatches on the numeric event code; codes with no case do nothing, and a return inside
        // a case has the same effect as break because nothing follows the switch.
        switch (changeEvent.getEvent()) {
            case 11:
            case 12:
                // Codes 11 and 12 act only when the event account, as text, equals the current
                // uid: uid 1001 matches account "1001" but not "01001".
                long uid = CoreManager.getCore(IAuthCore.class).getCurrentUid();
                if (getMvpPresenter() != null
                        && TextUtils.equals(changeEvent.getAccount(), String.valueOf(uid))) {
                    if (changeEvent.getEvent() == 11) {
                        toast(getString(R.string.您已被房主设置为管理员));
                    } else if (changeEvent.getEvent() == 12) {
                        toast(getString(R.string.您已被房主移除管理员));
                    }
                    // Redraws the bar so that it matches the new role.
                    refreshBottomView();
                }
                break;
            // Codes 6 and 9 only redraw the bottom bar.
            case 6:
            case 9:
                refreshBottomView();
                break;
            case 7:
                // Code 7 only resyncs the mic button.
                refreshMicBtnStatus();
                break;
            case 4: {
                toast(this.getString(R.string.您已被房主或管理员抱下麦));
            }
            return;
            // Code 41 re-runs the auto-up-mic check and redraws the bar, then falls into case 10
            // to apply the room info the event carries.
            case 41:
                ((BaseRoomDetailPresenter) getMvpPresenter()).checkAndAutoUpMic();
                refreshBottomView();
                // fall through: also apply the new room info
            case 10:
                // Room info is applied only when the event carries it and Objects.equals finds it
                // different from the stored one; it is stored before the refreshes so later reads
                // see the new value.
                if (changeEvent.getRoomInfo() != null
                        && !Objects.equals(AvRoomDataManager.get().getRoomInfo(), changeEvent.getRoomInfo())) {
                    AvRoomDataManager.get().setRoomInfo(changeEvent.getRoomInfo());
                    refreshOnlineCount(changeEvent.getRoomInfo());
                    refreshView(changeEvent.getRoomInfo());
                }
                break;
            // Code 5 asks the presenter to put the user on the event's mic position; the operator
            // uid must be a decimal string that fits a long.
            case 5:
                ((BaseRoomDetailPresenter) getMvpPresenter()).operateUpMicro(
                        changeEvent.getMicPosition(),
                        Long.parseLong(changeEvent.getOperatorUid()),
                        true);
                break;
            case 38: {
                toast(com.netease.nim.uikit.R.string.当前网络不稳定_请检查网络);
            }
            break;
            // Codes 23 and 39 show the same disconnect toast.
            case 23:
            case 39:
                //网络断开连接
                toast(R.string.当前网络异常_与服务器断开连接_请检查网络);
                break;
            case 32:
                toast(R.string.当前麦克风可能被占用_请检查设备是否可用);
                break;
            // Code 87: a switch of 0 enables the send-message button, and any other value disables
            // it. A value of 1 also hides the input panel, so switch 1 gives
            // setInputMsgBtnEnable(false) and hideInput().
            case 87:
                setupBottomViewSendMsgBtn(changeEvent.getPublicChatSwitch() == 0);
                if (changeEvent.getPublicChatSwitch() == 1) {
                    getInputMsgView().hideInput();
                }
                break;
            case 53:
                // Code 53 parses the account as an int and compares it with the long uid, and then
                // only toasts; it chooses the muted or unmuted message from isBanSendMsg.
                if (CoreManager.getCore(IAuthCore.class).getCurrentUid() == Integer.parseInt(changeEvent.getAccount())) {
                    toast(changeEvent.isBanSendMsg() ?
                            R.string.你已被禁言 : R.string.你已被取消禁言);
                }
                return;
            case 82: {
                // Code 82 copies six level fields from the update into the presenter's owner
                // member, stores the member back, and then asks the user core to refresh the
                // current user's info.
                UserExperienceUpdateInfo userExperUpdateInfo = changeEvent.getUserExperienceUpdateInfo();
                IMChatRoomMember ownerMember = ((BaseRoomDetailPresenter) getMvpPresenter()).getMOwnerMember();
                ownerMember.setVideo_room_exper_level(userExperUpdateInfo.getVideoRoomLevelSeq());
                ownerMember.setVideo_room_exper_level_pic(userExperUpdateInfo.getVideoRoomLevelPic());
                ownerMember.setExperLevel(userExperUpdateInfo.getExperienceLevelSeq());
                ownerMember.setExper_level_pic(userExperUpdateInfo.getExperienceLevelPic());
                ownerMember.setCharmLevel(userExperUpdateInfo.getCharmLevelSeq());
                ownerMember.setCharm_level_pic(userExperUpdateInfo.getCharmLevelPic());
                ((BaseRoomDetailPresenter) getMvpPresenter()).setMOwnerMember(ownerMember);
                //刷新房主经验等级
                CoreManager.getCore(IUserCore.class).updateCurrentUserInfo(CoreManager.getCore(IAuthCore.class).getCurrentUid());
            }
            break;
            case 111: {
                // Code 111 hands the gift to showStarLuckyDialog, which does the uid filtering.
                GiftInfo giftInfo = changeEvent.getGiftInfo();
                showStarLuckyDialog(giftInfo);
            }
            break;
        }
    }

    /**
     * Does nothing for a null gift or one whose uid is not the current user; otherwise each call
     * creates a new StarLuckyFragment and adds it into the content_view_id container of the child
     * fragment manager.
     */
    public final void showStarLuckyDialog(GiftInfo giftInfo) {
        if (giftInfo == null) return;
        if (giftInfo.getUid() == CoreManager.getCore(IAuthCore.class).getCurrentUid()) {
            StarLuckyFragment starLuckyFragment = StarLuckyFragment.Companion.newInstance(giftInfo);
            FragmentUtils.add(getChildFragmentManager(), starLuckyFragment, R.id.content_view_id);
        }
    }

    /**
     * Setup order: register as a core client, clear the minimize flag, subscribe to room events,
     * try auto up-mic, load managers, sync the mic button, request action banners, load gifts,
     * then register EventBus and the back handler. The banner request answers through
     * onGetActionDialog or onGetActionDialogError.
     */
    @Override
    public void initiate() {
        CoreManager.addClient(this);
        ((BaseRoomDetailPresenter) getMvpPresenter()).saveMinimizeStatus(false);
        subscribeChatRoomEventObservable();
        //自动上麦
        ((BaseRoomDetailPresenter) getMvpPresenter()).checkAndAutoUpMic();
        //刷新管理员列表
        ((BaseRoomDetailPresenter) getMvpPresenter()).refreshRoomManagerMember();
        refreshMicBtnStatus();
        //获取横幅
        ((BaseRoomDetailPresenter) getMvpPresenter()).getActionDialogState(2);
        //礼物默认请求
        getGiftSelector().requestGiftList();
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The back handler is bound to the view lifecycle owner, so it lasts only as long as the
        // view.
        registerBackPressedSupport();
    }

    @Override
    public void onSetListener() {
        // The input is cleared after each send so that the next message starts empty.
        getInputMsgView().setOnInputClickListener(new InputMsgView.OnInputClickListener() {
            @Override
            public void onClick(String inputText) {
                ((BaseRoomDetailPresenter) getMvpPresenter()).sendTextMsg(inputText);
                getInputMsgView().setInputText("");
            }
        });
        // Both listener fields are handed to the views here; releaseView later nulls only the
        // bottom wrapper field.
        getBottomView().setBottomViewCommonListener(bottomViewListenerWrapper);
        getMessageView().getMAdapter().setOnMsgContentClickListener(onMsgContentClickListener);
    }

    /**
     * Subscribes only once per disposable; bindToLifecycle ties the stream to this fragment's
     * lifecycle, and every emission goes to receiveRoomEvent on whatever thread the observable
     * delivers it.
     */
    public void subscribeChatRoomEventObservable() {
        if (mRoomEventDisposable == null) {
            mRoomEventDisposable = IMNetEaseManager.get()
                    .getChatRoomEventObservable()
                    .compose(bindToLifecycle())
                    .subscribe(this::receiveRoomEvent);
        }
    }

    /**
     * 更新视图
     */
    public void refreshView(RoomInfo roomInfo) {
        // A null room leaves the title and the bar untouched.
        if (roomInfo != null) {
            refreshTitleView(roomInfo.getTitle());
            refreshBottomView();
        }
    }

    /**
     * 刷新标题
     */
    public void refreshTitleView(String title) {
        // A null or empty title keeps the text already shown.
        if (!TextUtils.isEmpty(title)) {
            getTitleView().setText(title);
        }
    }


    /**
     * 显示不同的的底部按钮
     */
    public void refreshBottomView() {
        // The bar layout depends only on whether the current user holds a mic seat; the mic and
        // remote-mute buttons are resynced afterwards because the layout switch does not set them.
        if (((BaseRoomDetailPresenter) getMvpPresenter()).isOnMicByMyself()) {
            getBottomView().showUpMicBottom();
        } else {
            getBottomView().showDownMicBottom();
        }
        refreshMicBtnStatus();
        refreshRemoteMuteBtnStatus();
    }

    /**
     * 按钮切换是否静音远程
     */
    public void refreshRemoteMuteBtnStatus() {
        // The button shows "open" exactly when the current user has not remote-muted the room.
        getBottomView().setRemoteMuteOpen(!
                ((BaseRoomDetailPresenter) getMvpPresenter()).isRemoteMuteByMyself()
        );
    }

    /**
     * 按钮切换是否静音
     */
    public void refreshMicBtnStatus() {
        // Off the mic the button reads closed whatever the stored flag says; on the mic it mirrors
        // AvRoomDataManager.isOpenMic().
        if (!((BaseRoomDetailPresenter) getMvpPresenter()).isOnMicByMyself()) {
            getBottomView().setMicBtnOpen(false);
        } else {
            boolean isOpenMic = AvRoomDataManager.get().isOpenMic();
            getBottomView().setMicBtnOpen(isOpenMic);
        }
    }

    /**
     * 底部按钮回调监听包装类
     */
    private BottomViewListenerWrapper bottomViewListenerWrapper = new BottomViewListenerWrapper() {

        @Override
        public void onMsgBtnClick() {
            onBottomMsgClick();
        }

        @Override
        public void onOpenMicBtnClick() {
            // Mic toggling needs the socket connection; without it the tap only toasts.
            if (!ReUsedSocketManager.get().isConnect()) {
                toast(R.string.网络已断开无法操作);
                return;
            }
            RoomQueueInfo mRoomQueueInfo =
                    ((BaseRoomDetailPresenter) getMvpPresenter()).getMicQueueInfoByMicPositionByMyself();
            // Acts only when the user's own seat, its mic info, its member and the room info all
            // exist; otherwise the tap changes nothing and does not refresh.
            if (mRoomQueueInfo != null
                    && mRoomQueueInfo.mRoomMicInfo != null
                    && mRoomQueueInfo.mChatRoomMember != null
                    && AvRoomDataManager.get().getRoomInfo() != null) {
                // On a muted seat a non-super-VIP user can only turn the mic off: if it is open,
                // the old-open flag is cleared and the engine is muted, and the method returns
                // before any unmute path.
                if (!mRoomQueueInfo.mChatRoomMember.isSuperVIPUser()
                        && mRoomQueueInfo.mRoomMicInfo.isMicMute()) {
                    // 麦位被禁麦时，只允许关闭麦克风
                    boolean isMicMute = AvRoomDataManager.get().isOpenMic();
                    if (isMicMute) {
                        AvRoomDataManager.get().setOldOpenMic(false);
                        RtcEngineManager.get().setMute(0, true);
                    }
                    refreshMicBtnStatus();
                    return;
                }
                // Toggles on the current flag. Closed: it unmutes by passing isOpenMic (false) and
                // sets old-open to true, or asks for RECORD_AUDIO first. Open: it mutes and clears
                // old-open.
                boolean isOpenMic = AvRoomDataManager.get().isOpenMic();
                if (!isOpenMic) {
                    if (XXPermissions.isGranted(getContext(), Manifest.permission.RECORD_AUDIO)) {
                        RtcEngineManager.get().setMute(0, isOpenMic);
                        AvRoomDataManager.get().setOldOpenMic(!isOpenMic);
                    } else {
                        // The permission result arrives later, so the refresh further down runs
                        // before it and onGranted refreshes again itself.
                        XXPermissions.with(getContext())
                                .permission(Manifest.permission.RECORD_AUDIO)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                                        // A partial grant only toasts and leaves the mic muted.
                                        if (all) {
                                            RtcEngineManager.get().setMute(0, isOpenMic);
                                            AvRoomDataManager.get().setOldOpenMic(!isOpenMic);
                                            refreshMicBtnStatus();
                                        } else {
                                            SingleToastUtil.showToast(getString(R.string.请给予应用必要权限让程序可正常工作));
                                        }
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                        // When the user chose not to be asked again, the dialog's
                                        // OK opens the system permission page for the same
                                        // permissions; otherwise only a toast is shown.
                                        if (doNotAskAgain) {
                                            getDialogManager().showCancelOkWithTitleDialog(getString(R.string.提示),
                                                    getString(R.string.应用缺少必要权限提示),
                                                    true,
                                                    () -> XXPermissions.startPermissionActivity(getContext(), permissions));
                                        } else {
                                            SingleToastUtil.showToast(getString(R.string.应用缺少必要权限提示));
                                        }
                                    }
                                });
                    }
                } else {
                    AvRoomDataManager.get().setOldOpenMic(false);
                    RtcEngineManager.get().setMute(0, true);
                }
                refreshMicBtnStatus();
            }
        }

        @Override
        public void onSendFaceBtnClick() {
            long userId = CoreManager.getCore(IAuthCore.class).getCurrentUid();
            // Faces are allowed only for a user on the mic or for the room owner.
            if (!AvRoomDataManager.get().isOnMic(userId) && !AvRoomDataManager.get().isRoomOwner()) {
                toast(R.string.上麦才能发表情哦);
            } else {
                if (dynamicFaceDialog == null) {
                    dynamicFaceDialog = new DynamicFaceDialog(getContext());
                    dynamicFaceDialog.setOnDismissListener(dialog -> dynamicFaceDialog = null);
                }

                // Tapping while the dialog is open does nothing, so it is never shown twice.
                if (!dynamicFaceDialog.isShowing()) {
                    dynamicFaceDialog.show();
                }
            }
        }

        @Override
        public void onSendMsgBtnClick() {
            // A banned user is stopped here before the input panel opens.
            if (ChatUtil.checkBanned(getContext())) {
                return;
            }
            // Makes the input panel visible, resets its text with the no-argument setter and
            // raises the keyboard.
            ViewToolsExtKt.disappearVisible(getInputMsgView(), true);
            getInputMsgView().setInputText();
            getInputMsgView().showKeyBoard();
        }

        @Override
        public void onSendGiftBtnClick() {
            // The presenter chooses which member the gift dialog preselects.
            showGiftDialog(getMvpPresenter().getGiftDefaultSelectMemberUid());
        }

        @Override
        public void onRemoteMuteBtnClick() {
            // Flips the engine's current remote-mute state, then syncs the button from the
            // presenter's view of it.
            RtcEngineManager.get().setRemoteMute(!RtcEngineManager.get().isRemoteMute());
            refreshRemoteMuteBtnStatus();
        }

        @Override
        public void onMoreOperateBtnClick() {
            showRoomMoreOperateDialog();
        }
    };

    /**
     * 显示发送礼物相关的dialog
     */
    public abstract void showGiftDialog(long account);

    /**
     * 底部消息按钮点击
     */
    public abstract void onBottomMsgClick();

    /**
     * 显示其他底部操作按钮
     */

    public abstract void showRoomMoreOperateDialog();


    /**
     * Gift selector callbacks. A send needs a gift, a current room and at least one target: either
     * a non-empty member list or a non-zero single uid.
     */
    protected OnGiftSelectorBtnClickListener onGiftSelectorBtnClickListener = new OnGiftSelectorBtnClickListener() {

        @Override
        public void onSendGiftBtnClick(@Nullable GiftInfo giftInfo, @Nullable List<? extends MicMemberInfo> targets, long targetUid, int giftMultiple, @Nullable String packUUid, int comboTimes, boolean isResend) {
            RoomInfo mCurrentRoom = AvRoomDataManager.get().getRoomInfo();
            if (giftInfo == null || mCurrentRoom == null)
                return;
            // Targets empty and targetUid 0 sends nothing; two member targets give a two-uid list,
            // and targetUid is passed through as it is.
            if (BlankUtil.isListEmpty(targets) && targetUid == 0) {
                return;
            }
            // Stays null when there are no member targets, so the presenter gets either null or
            // the full uid list.
            List<Long> targetsUid = null;
            if (!BlankUtil.isListEmpty(targets)) {
                targetsUid = new ArrayList<>();
                for (int i = 0; i < targets.size(); i++) {
                    targetsUid.add(targets.get(i).getUid());
                }
            }

            ((BaseRoomDetailPresenter) getMvpPresenter()).sendGift(getContext(), giftInfo.getGiftId(),
                    targetUid, targetsUid,
                    giftMultiple, comboTimes, false, isResend, giftInfo.getGiftType());
        }

        @Override
        public void onUserInfoClick(long account) {
            showUserInfoDialog(account);
        }
    };

    public abstract GiftSelector getGiftSelector();

    /**
     * msg content push onClick listener
     */
    private MessageView.OnMsgContentClickListener onMsgContentClickListener = new MessageView.OnMsgContentClickListener() {
        @Override
        public void onClick(long account) {
            showUserInfoDialog(account);
        }

        @Override
        public void onLongClick(String nick) {
            ViewToolsExtKt.disappearVisible(getInputMsgView(), true);
            getInputMsgView().setInputText(nick);
            getInputMsgView().showKeyBoard();
        }

        @Override
        public void toastMsg(String text) {
            toast(text);
        }
    };

    /**
     * Debounced with QuickClickUtils, so a second call within the fast-click window returns
     * without a dialog. The dialog routes its menu to showUserMenuOperateDialog, gifting to
     * showGiftDialog and its selector callback to selectorTA.
     */
    public void showUserInfoDialog(long account) {
        // 防止点击过快
        if (QuickClickUtils.isFastDoubleClick()) {
            return;
        }
        UserInfoDialog dialog = UserInfoDialog.newInstance(account);
        dialog.setOnHandleEventListener(new UserInfoDialog.OnHandleEventListener() {
            @Override
            public void onMenuClicked(long currentAccount, UserInfo targetUserInfo) {
                showUserMenuOperateDialog(currentAccount, targetUserInfo);
            }

            @Override
            public void onSendGiftClicked(long account) {
                showGiftDialog(account);
            }

            @Override
            public void onSelectorTA(String nick) {
                selectorTA(nick);
            }
        });
        dialog.show(getChildFragmentManager(), null);
    }

    public abstract void selectorTA(String nick);

    /**
     * 显示菜单操作dialog
     */
    @SuppressLint("CheckResult")
    public void showUserMenuOperateDialog(long account, UserInfo targetUserInfo) {
        //自己不能踢自己
        if (CoreManager.getCore(IAuthCore.class).getCurrentUid() == account) {
            // For the user's own account the info dialog is reopened instead of a menu.
            showUserInfoDialog(account);
        } else {
            // The menu waits for the blacklist check; an error toasts its message, and a result
            // that is not successful shows nothing.
            LiveIMModel.INSTANCE.checkUserBlacklist(String.valueOf(account))
                    .compose(bindToLifecycle())
                    .subscribe((res, throwable) -> {
                        if (throwable != null) {
                            toast(throwable.getMessage());
                        } else if (res.isSuccess()) {
                            InBlack inBlack = res.getData();
                            showAudioUserMenuDialogItems(account, targetUserInfo, inBlack.isInBlacklist());
                        }
                    });
        }
    }

    /**
     * Builds the popup from the viewer's role. Owner: admin toggle and kick (only when the target
     * is in this room) plus room blacklist. Admin: room blacklist, kick for plain members in this
     * room, and personal blacklist. Others: personal blacklist only. Every role gets a report
     * entry.
     */
    public final void showAudioUserMenuDialogItems(long account, UserInfo targetUserInfo, boolean inBlack) {
        String userBlackTitle = getString(inBlack ? R.string.从个人黑名单移除 : R.string.加入个人黑名单);
        List<ButtonItem> buttonItems = new ArrayList<>();
        boolean isRoomAdmin = ((BaseRoomDetailPresenter) getMvpPresenter()).isRoomAdmin(account);
        boolean isRoomOwner = ((BaseRoomDetailPresenter) getMvpPresenter()).isRoomOwner(account);

        if (((BaseRoomDetailPresenter) getMvpPresenter()).isRoomOwnerByMyself()) {
            RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
            // Same-room check: the target's reported room id must equal the stored room's id; the
            // stored room info is read without a null check.
            if (targetUserInfo != null && targetUserInfo.getRoomUserinDTO() != null
                    && targetUserInfo.getRoomUserinDTO().getRoomId() == roomInfo.getRoomId()) {
                boolean admin = ((BaseRoomDetailPresenter) getMvpPresenter()).isRoomAdmin(account);
                // Passes !admin, so an existing admin is removed and anyone else is added.
                buttonItems.add(new ButtonItem(getString(admin ? R.string.撤销该管理员 : R.string.设为管理员),
                        () -> ((BaseRoomDetailPresenter) getMvpPresenter()).operateAddOrRemoveManager(!admin, account, roomInfo.getRoomId())));
                buttonItems.add(new ButtonItem(getString(R.string.踢出房间),
                        () -> ((BaseRoomDetailPresenter) getMvpPresenter()).operateKickMemberToRoom(String.valueOf(account))));
            }
            // Room blacklisting needs confirmation; the owner passes true as the third flag, and
            // the admin branch below passes false.
            buttonItems.add(new ButtonItem(getString(R.string.加入房间黑名单), () -> {
                getDialogManager().showOkCancelDialog(getString(R.string.加入房间黑名单),
                        true, new DialogManager.AbsOkDialogListener() {
                            @Override
                            public void onOk() {
                                ((BaseRoomDetailPresenter) getMvpPresenter()).operateRoomBlackList(account, true, true);
                            }
                        });
            }));

        } else if (((BaseRoomDetailPresenter) getMvpPresenter()).isRoomAdminByMyself()) {
            buttonItems.add(new ButtonItem(getString(R.string.加入房间黑名单), () -> {
                getDialogManager().showOkCancelDialog(getString(R.string.加入房间黑名单),
                        true, new DialogManager.AbsOkDialogListener() {
                            @Override
                            public void onOk() {
                                ((BaseRoomDetailPresenter) getMvpPresenter()).operateRoomBlackList(account, true, false);
                            }
                        });
            }));
            // Admins cannot kick other admins or the owner; the same same-room check applies.
            if (!isRoomAdmin && !isRoomOwner) {
                RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
                if (targetUserInfo != null && targetUserInfo.getRoomUserinDTO() != null && targetUserInfo.getRoomUserinDTO().getRoomId() == roomInfo.getRoomId()) {
                    buttonItems.add(new ButtonItem(getString(R.string.踢出房间),
                            () -> ((BaseRoomDetailPresenter) getMvpPresenter()).operateKickMemberToRoom(String.valueOf(account))));
                }
            }
            // Removing from the personal blacklist is immediate, while adding asks for
            // confirmation first.
            buttonItems.add(new ButtonItem(userBlackTitle, () -> {
                if (inBlack) {
                    ((BaseRoomDetailPresenter) getMvpPresenter()).operateUserBlackList(false, account);
                } else {
                    getDialogManager().showOkCancelDialog(getString(R.string.是否将该用户拉入个人黑名单_加入后他将无法与你私聊),
                            true, new DialogManager.AbsOkDialogListener() {
                                @Override
                                public void onOk() {
                                    ((BaseRoomDetailPresenter) getMvpPresenter()).operateUserBlackList(true, account);
                                }
                            });
                }
            }));
        } else {
            buttonItems.add(new ButtonItem(userBlackTitle, () -> {
                if (inBlack) {
                    ((BaseRoomDetailPresenter) getMvpPresenter()).operateUserBlackList(false, account);
                } else {
                    getDialogManager().showOkCancelDialog(getString(R.string.是否将该用户拉入个人黑名单_加入后他将无法与你私聊),
                            true, new DialogManager.AbsOkDialogListener() {
                                @Override
                                public void onOk() {
                                    ((BaseRoomDetailPresenter) getMvpPresenter()).operateUserBlackList(true, account);
                                }
                            });
                }
            }));
        }

        // 举报类型 1: 用户
        buttonItems.add(new ButtonItem(getString(R.string.举报用户),
                () -> showReportDialog(1, account)));

        // Shows every collected item with a cancel label; the report entry is last.
        getDialogManager().showCommonPopupDialog(buttonItems, getString(R.string.Cancel));
    }

    /**
     * Offers four reasons with codes 1 to 4 for any report type; type 2 adds a fifth item with
     * code 5. reportType 1, for example, yields four items, each calling commitReport(1, account,
     * n).
     */
    public void showReportDialog(int reportType, long account) {
        List<ButtonItem> buttonItems = new ArrayList<>();
        ButtonItem item1 = new ButtonItem(getString(R.string.政治敏感),
                () -> ((BaseRoomDetailPresenter) getMvpPresenter()).commitReport(reportType, account, 1));
        ButtonItem item2 = new ButtonItem(getString(R.string.色情低俗),
                () -> ((BaseRoomDetailPresenter) getMvpPresenter()).commitReport(reportType, account, 2));
        ButtonItem item3 = new ButtonItem(getString(R.string.广告骚扰),
                () -> ((BaseRoomDetailPresenter) getMvpPresenter()).commitReport(reportType, account, 3));
        ButtonItem item4 = new ButtonItem(getString(R.string.人身攻击),
                () -> ((BaseRoomDetailPresenter) getMvpPresenter()).commitReport(reportType, account, 4));
        buttonItems.add(item1);
        buttonItems.add(item2);
        buttonItems.add(item3);
        buttonItems.add(item4);
        // 举报类型 2: 房间
        if (reportType == 2) {
            ButtonItem item5 = new ButtonItem(getString(R.string.举报房间),
                    () -> ((BaseRoomDetailPresenter) getMvpPresenter()).commitReport(reportType, account, 5));
            buttonItems.add(item5);
        }
        getDialogManager().showCommonPopupDialog(buttonItems, getString(R.string.Cancel));
    }


    /**
     * 释放资源
     */
    public void releaseView() {
        getMessageView().release();
        getGiftView().release();
        bottomViewListenerWrapper = null;
    }

    /**
     * Subclasses supply these views; the base class reads them from initiate, the listeners and
     * the refresh methods, so they must be ready by then.
     */
    public abstract MessageView getMessageView();

    public abstract InputMsgView getInputMsgView();

    public abstract GiftView getGiftView();

    public abstract TextView getTitleView();

    public abstract AudioBottomView getBottomView();

    public abstract void refreshOnlineCount(RoomInfo roomInfo);

    public abstract void refreshAttention(RoomInfo roomInfo);

    public abstract Banner getBannerView();

    @Override
    public void showHostComputerDialog() {
        // The room owner gets no tip.
        if (!AvRoomDataManager.get().isRoomOwner()) {
            getDialogManager().showOkBigTips(getString(R.string.提示),
                    getString(com.netease.nim.uikit.R.string.已被抱上麦请手动打开麦克风),
                    true, null);
        }
    }

    @Override
    public void showRechargeTipDialog() {
        // Returns if any dialog is already showing, so dismissDialog only clears one that is not
        // visible before the recharge prompt appears; the wallet refresh runs only when the prompt
        // is shown.
        if (getDialogManager().getDialog() != null && getDialogManager().getDialog().isShowing()) {
            return;
        }
        getDialogManager().dismissDialog();
        getDialogManager().showOkCancelDialog(getString(R.string.余额不足_是否充值), true, new DialogManager.AbsOkDialogListener() {
            @Override
            public void onOk() {
                GooglePayActivity.start(getContext());
            }
        });
        //余额不足刷新一下余额
        CoreManager.getCore(IPayCore.class).getWalletInfo();
    }

    @Override
    public void onResume() {
        // Resubscribing here does nothing while the disposable exists; it restores the stream
        // after onDestroyView cleared it.
        super.onResume();
        subscribeChatRoomEventObservable();
        RoomInfo mCurrentRoom = AvRoomDataManager.get().getRoomInfo();
        // With a stored room the title, bar, online count and attention are redrawn; without one
        // the screen finishes.
        if (mCurrentRoom != null) {
            refreshView(mCurrentRoom);
            refreshOnlineCount(mCurrentRoom);
            refreshAttention(mCurrentRoom);
        } else {
            finish();
        }
    }

    /**
     * Delivered on the main thread; re-runs auto up-mic, syncs the mic button and then shows the
     * tip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMicModeChangeKickDownNotification(MicModeChangeKickDownNotification mode) {
        ((BaseRoomDetailPresenter) getMvpPresenter()).checkAndAutoUpMic();
        refreshMicBtnStatus();
        getDialogManager().showOkBigTips(getString(R.string.Notification),
                getString(R.string.mic_mode_change_notify_tips),
                true, null);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowCertTagDialogEvent(ShowCertTagDialogEvent event) {
        // Only events tagged with this exact string open the cert dialog.
        if (!TextUtils.equals(event.getTag(), "BaseRoomDetailFragment")) return;
        new UserInfoCertDialog().create(getChildFragmentManager());
    }


    /**
     * Teardown reverses initiate: views, core client, EventBus, then the event stream, whose field
     * is nulled so that a new view can subscribe again; super runs last.
     */
    @Override
    public void onDestroyView() {
        releaseView();
        CoreManager.removeClient(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mRoomEventDisposable != null && !mRoomEventDisposable.isDisposed()) {
            mRoomEventDisposable.dispose();
            mRoomEventDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Back press closes the input panel first, then the gift selector, and reports it handled;
     * when neither is open it marks the room minimized and returns false.
     */
    public final void registerBackPressedSupport() {
        addOnBackPressed(getViewLifecycleOwner(), () -> {

            // The input getter is null-checked here, unlike in other uses.
            if (getInputMsgView() != null && getInputMsgView().getVisibility() == View.VISIBLE) {
                getInputMsgView().hideInput();
                return true;
            }

            if (getGiftSelector().isShowing()) {
                getGiftSelector().hide();
                return true;
            }

            AvRoomDataManager.get().setMinimize(true);
            return false;
        });
    }

    @Override
    public void onGetActionDialog(List<ActionDialogInfo> banners) {
        // A null list leaves the banner as it is. Each item's name, skip type, skip URL and alert
        // picture become one BannerInfo; an empty list hides the banner.
        if (banners != null) {
            List<BannerInfo> bannerInfos = new ArrayList<>();
            for (ActionDialogInfo actionDialogInfo : banners) {
                BannerInfo bannerInfo = new BannerInfo();
                bannerInfo.setBannerName(actionDialogInfo.getActName());
                bannerInfo.setSkipType(actionDialogInfo.getSkipType());
                bannerInfo.setSkipUri(actionDialogInfo.getSkipUrl());
                bannerInfo.setBannerPic(actionDialogInfo.getAlertWinPic());
                bannerInfos.add(bannerInfo);
            }
            refreshNewGiftView(bannerInfos);
        }
    }

    @Override
    public void onGetActionDialogError(String error) {
        // A failed request hides the banner.
        refreshNewGiftView(null);
    }

    /**
     * 刷新横幅
     */
    public final void refreshNewGiftView(@Nullable List<BannerInfo> banners) {
        // A non-empty list gets a new adapter and a visible banner; null or empty hides it.
        if (banners != null && !banners.isEmpty()) {
            BannerAllRoomAdapter bannerAdapter =
                    new BannerAllRoomAdapter(getContext(), banners);
            getBannerView().setAdapter(bannerAdapter);
            ViewToolsExtKt.disappearVisible(getBannerView(), true);
        } else {
            ViewToolsExtKt.disappearVisible(getBannerView(), false);
        }
    }

    /**
     * Sets the enabled state of the bottom bar's input-message button; event 87 passes true only
     * for switch value 0.
     */
    public final void setupBottomViewSendMsgBtn(boolean visible) {
        getBottomView().setInputMsgBtnEnable(visible);
    }
}
