/*
 * Drives the main screen of an audio chat room. It inflates a view binding, wires click listeners
 * on the header, seat grid and bottom widgets, and renders room state read from the
 * AvRoomDataManager singleton: room info, the mic queue and whether the current user is owner or
 * admin. User actions become calls on AudioRoomDetailPresenter, which answers through the
 * IAudioRoomDetailView callbacks implemented here, such as refreshRich, showStarTrekConf and
 * onGiftBombRoomBombDraw. Outside updates arrive three ways: receiveRoomEvent event codes,
 * @CoreEvent methods for the core client interfaces, and EventBus @Subscribe handlers on the main
 * thread. Dialogs are cached in fields and torn down together by dismissDialog, which
 * onDestroyView calls before the base class releases the view.
 */
package com.torsafen.mobile.ui.room.avroom.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.FragmentUtils;
import com.torsafen.core.Constants;
import com.torsafen.core.R;
import com.torsafen.core.bean.ChatRoomMessage;
import com.torsafen.core.bean.IMChatRoomMember;
import com.torsafen.core.bean.RankingXCInfo;
import com.torsafen.core.bean.RoomGameInfo;
import com.torsafen.core.bean.RoomMicInfo;
import com.torsafen.core.bean.RoomQueueInfo;
import com.torsafen.core.eventbus.DismissRoomDialogEvent;
import com.torsafen.core.eventbus.ShowBadgeDetailsDialogEvent;
import com.torsafen.core.eventbus.ShowLuckyGiftRuleEvent;
import com.torsafen.core.eventbus.ShowRoomCPCompleteEvent;
import com.torsafen.core.eventbus.ShowRoomFerrisWheelEvent;
import com.torsafen.core.eventbus.ShowRoomSpeedRacingEvent;
import com.torsafen.core.eventbus.ShowRoomSpinWheelEvent;
import com.torsafen.core.eventbus.ShowRoomTravelEvent;
import com.torsafen.core.gift.GiftBombInfo;
import com.torsafen.core.gift.GiftQueueInfo;
import com.torsafen.core.gift.IGiftCoreClient;
import com.torsafen.core.gift.StarTrekInfo;
import com.torsafen.core.im.avroom.IAVRoomCore;
import com.torsafen.core.im.avroom.IAVRoomCoreClient;
import com.torsafen.core.im.message.IIMMessageCore;
import com.torsafen.core.im.message.IIMMessageCoreClient;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.IMNetEaseManager;
import com.torsafen.core.manager.RoomEvent;
import com.torsafen.core.room.bean.OnlineChatMember;
import com.torsafen.core.room.bean.RoomFunctionEnum;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.core.user.IUserClient;
import com.torsafen.core.user.IUserCore;
import com.torsafen.core.user.bean.MedalInfo;
import com.torsafen.core.user.bean.PrettyStyleInfo;
import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.core.webview.BaseUrl;
import com.torsafen.framework.CommonApplication;
import com.torsafen.framework.base.factory.CreatePresenter;
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.im.InputStateCoreClient;
import com.torsafen.framework.utils.AppUtils;
import com.torsafen.framework.utils.BlankUtil;
import com.torsafen.framework.utils.ChatUtil;
import com.torsafen.framework.utils.DisplayUtil;
import com.torsafen.framework.utils.JavaUtil;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.framework.utils.StringUtils;
import com.torsafen.framework.utils.anim.AnimUtils;
import com.torsafen.framework.view.ButtonItem;
import com.torsafen.mobile.databinding.FragmentAudioRoomBinding;
import com.torsafen.mobile.ui.common.widget.dialog.DialogManager;
import com.torsafen.mobile.ui.dialog.OKCancelDialog;
import com.torsafen.mobile.ui.me.user.dialog.BadgeDetailsDialog;
import com.torsafen.mobile.ui.message.activity.BlackFriendActivity;
import com.torsafen.mobile.ui.room.assistance.RoomTravelDialog;
import com.torsafen.mobile.ui.room.audio.MusicPlayViewFragment;
import com.torsafen.mobile.ui.room.avroom.activity.RoomPlayTipActivity;
import com.torsafen.mobile.ui.room.avroom.activity.RoomSettingActivity;
import com.torsafen.mobile.ui.room.avroom.chat.RoomChatMainActivity;
import com.torsafen.mobile.ui.room.avroom.other.ButtonItemFactory;
import com.torsafen.mobile.ui.room.avroom.other.OnMicroItemClickListener;
import com.torsafen.mobile.ui.room.avroom.widget.AudioBottomView;
import com.torsafen.mobile.ui.room.avroom.widget.GiftBombExt;
import com.torsafen.mobile.ui.room.avroom.widget.GiftView;
import com.torsafen.mobile.ui.room.avroom.widget.InputMsgView;
import com.torsafen.mobile.ui.room.avroom.widget.MessageView;
import com.torsafen.mobile.ui.room.avroom.widget.dialog.RoomFunctionDialog;
import com.torsafen.mobile.ui.room.avroom.widget.dialog.RoomTopicDialog;
import com.torsafen.mobile.ui.room.dialog.GiftBombResultDialog;
import com.torsafen.mobile.ui.room.dialog.LuckyGiftRuleDialog;
import com.torsafen.mobile.ui.room.dialog.RoomBottomGameDialog;
import com.torsafen.mobile.ui.room.dialog.RoomDrawerDialog;
import com.torsafen.mobile.ui.room.dialog.RoomRankListDialog;
import com.torsafen.mobile.ui.room.dialog.RoomUserListDialog;
import com.torsafen.mobile.ui.room.ferriswheel.activity.FerrisWheelActivity;
import com.torsafen.mobile.ui.room.gift.GiftSelector;
import com.torsafen.mobile.ui.room.global.GlobalTravelDialog;
import com.torsafen.mobile.ui.room.model.RoomModel;
import com.torsafen.mobile.ui.room.presenter.AudioRoomDetailPresenter;
import com.torsafen.mobile.ui.room.presenter.IAudioRoomDetailView;
import com.torsafen.mobile.ui.room.speedracing.SpeedRacingActivity;
import com.torsafen.mobile.ui.room.spinwheel.activity.SpinWheelActivity;
import com.torsafen.mobile.ui.web.CommonWebViewActivity;
import com.torsafen.mobile.ui.web.TransparentWebViewActivity;
import com.torsafen.mobile.utils.ImageLoadUtils;
import com.torsafen.mobile.utils.QuickClickUtils;
import com.torsafen.mobile.utils.ext.ViewToolsExtKt;
import com.torsafen.mobile.view.IDLevelView;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreatePresenter(AudioRoomDetailPresenter.class)
public class AudioRoomFragment extends BaseRoomDetailFragment<IAudioRoomDetailView,AudioRoomDetailPresenter>
        implements IAudioRoomDetailView, View.OnClickListener {

    /**
     * 所有消息
     */
    public final static int ROOM_MESSAGE_TYPE_All = 3;

    /**
     * 互动消息(聊天、礼物）
     */
    public final static int ROOM_MESSAGE_TYPE_INTERACTION = 1;

    /**
     * 时光机
     */
    public final static int ROOM_MESSAGE_TYPE_OTHER = 2;

    /**
     * Values 1 to 4 are public-screen message filter codes of one kind; messageTypeChange takes
     * such an int, and initView replays whichever value is stored in AvRoomDataManager.publicType.
     */
    public final static int ROOM_MESSAGE_TYPE_CHAT_AND_TIMETRAVEL = 4;

    /**
     * Assigned in onCreateView; every widget accessor below returns a child of it, so none of them
     * may run before the view is created.
     */
    private FragmentAudioRoomBinding binding;

    /**
     * Takes no arguments and sets no Bundle; the fragment reads all room state from
     * AvRoomDataManager instead.
     */
    public static AudioRoomFragment newInstance(){
        return new AudioRoomFragment();
    }

    /**
     * Built lazily by showRoomMoreOperateDialog and reused across opens; dismissDialog closes it
     * and sets it to null, so the next open builds a fresh one with the current Context.
     */
    private RoomFunctionDialog functionDialog;
    /**
     * 公屏礼物信息缓存，
     */
    private List<ChatRoomMessage> giftMsgList;
    /**
     * Rebuilt on each badge event, because the medal list and index go into its constructor; a
     * dialog that is still showing is dismissed first.
     */
    private BadgeDetailsDialog mBadgeDetailsDialog;
    /**
     * Last attention state passed to refreshRoomAttentionStatus; the ivFollow click reads it to
     * pick deleteAttention or roomAttention. It starts false and changes only through that
     * callback, never through the click itself.
     */
    private boolean ivFollowBoolean;
    /**
     * Replaced by a new instance on each globe tap; a copy that is still showing is dismissed
     * first.
     */
    private GlobalTravelDialog mGlobalTravelDialog;
    /**
     * Created on the first game-icon tap and then reused; it gets mGameList handed over after
     * show().
     */
    private RoomBottomGameDialog mRoomGameDialog;
    /**
     * Filled by showStarTrekConf; while it is null or empty the game icon tap does nothing.
     */
    private List<RoomGameInfo> mGameList;
    /**
     * Lazily created by the online-count tap and reused while it is not showing.
     */
    private RoomUserListDialog mRoomUserListDialog;
    /**
     * Reused for each bomb draw result; a copy that is still showing is dismissed before
     * showDialog is called again.
     */
    private GiftBombResultDialog mGiftBombResultDialog;
    /**
     * Reused for each lucky-gift rule event; dismissed and shown again when a new event arrives
     * while it is open.
     */
    private LuckyGiftRuleDialog mLuckyGiftRuleDialog;

    /**
     * Inflates with attachToParent false, since the fragment framework attaches the returned root
     * itself, and runs initView before returning so listeners and initial state are set before the
     * view is shown.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAudioRoomBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Setup order matters: listeners and lifecycle owners first, then the mic grid and banner,
     * then visibility and content drawn from AvRoomDataManager, and last the gift message list and
     * keyboard state.
     */
    public final void initView() {
        // All of these route to onClick, which tells the views apart by reference against the
        // binding fields.
        binding.ivClose.setOnClickListener(this);
        binding.ivMusic.setOnClickListener(this);
        binding.ivNotice.setOnClickListener(this);

        binding.tvOnlineNum1.setOnClickListener(this);
        binding.ivFollow.setOnClickListener(this);
        binding.icGame.setOnClickListener(this);
        binding.ivGlobal.setOnClickListener(this);
        binding.ivRoomOwner.setOnClickListener(this);
        binding.viewRankBg.setOnClickListener(this);
        binding.imgGiftBomb.setOnClickListener(this);
        binding.ivRoulette.setOnClickListener(this);

        // The full-screen and CP effect views get this fragment as their lifecycle owner.
        binding.roomFullView.setLifecycleOwner(this);
        binding.roomCpView.setLifecycleOwner(this);

        //麦克风控件点击事件
        binding.clMic.setMicroClickListener(getOnMicroItemClickListener());
        // Registers the banner with this fragment's lifecycle and sets a circle indicator drawn
        // inside the banner (the true argument).
        binding.icRoomBanner.addBannerLifecycleObserver(this);
        binding.icRoomBanner.setIndicator(new CircleIndicator(getContext()), true);
        // The music icon depends on whether the owner is on mic, so it is evaluated now and again
        // on room events 6 and 9.
        setupMusicPlayView();
        // 是房主看不到关注按钮
        if (AvRoomDataManager.get().isRoomOwner()) {
            ViewToolsExtKt.ownVisible(binding.ivFollow,false);
        }
        // The gift animation view in this layout runs in its small-gift mode.
        binding.giftView.setSmallGift(true);
        // Sets the unread-message mark on the bottom bar from the current unread count.
        changeState();
        // Re-applies the stored filter, so a recreated fragment shows the same message filter as
        // before; the value written back is the value just read.
        messageTypeChange(AvRoomDataManager.get().publicType);
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        // updateMicInfo ignores a null room, so this is called before the null check below.
        updateMicInfo(roomInfo);
        if (roomInfo != null) {
            // Requests contribution data for the room as soon as the view is built.
            getMvpPresenter().requestContribute(roomInfo.getRoomId());
            // Reads only the cached user record of the room owner uid; if it is not cached the
            // title is not set here.
            UserInfo cacheUserInfoByUid = CoreManager.getCore(IUserCore.class).getCacheUserInfoByUid(roomInfo.getUid());
            if(cacheUserInfoByUid!=null){
                //设置广播房间标题消息
                refreshTitleView(cacheUserInfoByUid.getNick());
            }
        }
        // When BlankUtil.isListEmpty reports the presenter's list empty, a new ArrayList is used
        // instead, so the field is non-null after initView until releaseView clears it.
        this.giftMsgList = getMvpPresenter().getGiftMsgList();
        if (BlankUtil.isListEmpty(giftMsgList))
            giftMsgList = new ArrayList<>();
        // Starts with the soft keyboard hidden for the input widget.
        getInputMsgView().hideKeyBoard();
    }

    @Override
    public void onResume() {
        // Both requests run on every resume, so the game entries and gift bomb state reflect
        // server changes made while the screen was paused.
        super.onResume();
        getMvpPresenter().getStarTrekConf();
        getMvpPresenter().giftBombRoomBombInfo();
    }

    @Override
    public void onBottomMsgClick() {
        // The bottom message button opens the standalone chat activity rather than an in-room
        // panel.
        RoomChatMainActivity.Companion.start(getActivity());
    }

    @Override
    @NonNull
    public MessageView getMessageView() {
        // These accessors hand the base fragment the concrete widgets from this layout; each
        // returns the same binding child on every call.
        return binding.messageView;
    }


    @Override
    @NonNull
    public GiftView getGiftView() {
        return binding.giftView;
    }

    @Override
    @NonNull
    public AudioBottomView getBottomView() {
        return binding.bottomView;
    }

    @Override
    @NonNull
    public TextView getTitleView() {
        // Each call re-applies the marquee setup: a TextView scrolls with MARQUEE only when
        // single-line and selected, so all of these are set before the title view is returned.
        binding.roomTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.roomTitle.setSingleLine(true);
        binding.roomTitle.setSelected(true);
        binding.roomTitle.setFocusable(true);
        binding.roomTitle.setFocusableInTouchMode(true);
        return binding.roomTitle;
    }

    @Override
    @NonNull
    public GiftSelector getGiftSelector() {
        return binding.giftSelector;
    }

    @Override
    @NonNull
    public InputMsgView getInputMsgView() {
        return binding.inputLayout;
    }

    @Override
    @NonNull
    public Banner getBannerView(){
        return binding.icRoomBanner;
    }

    /**
     * Builds the room "more" menu: picks a function type from the caller's role, installs a click
     * handler for the menu entries, shows the dialog and then fills its data.
     */
    @Override
    public void showRoomMoreOperateDialog() {
        Context context = this.getContext();
        // A null Context means the fragment is not attached, so nothing is built.
        if (context == null) {
            return;
        }

        IMChatRoomMember member = getMvpPresenter().getMOwnerMember();

        // Reused when it exists, so only the function type, listener and data change between
        // opens.
        if (functionDialog == null) {
            functionDialog = new RoomFunctionDialog(context);
        }

        // Role decides the type: owner or admin gets 1, a user on mic gets 5, anyone else 6. If
        // the presenter has no owner member, the type from the previous open (or the dialog's
        // default) is kept.
        if(member!=null){
            if (AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isRoomAdmin()) {
                functionDialog.setFunctionType(1);
            } else if (getMvpPresenter().isOnMic(CoreManager.getCore(IAuthCore.class).getCurrentUid())) {
                functionDialog.setFunctionType(5);
            } else {
                functionDialog.setFunctionType(6);
            }
        }

        // The listener is replaced on every open; it captures nothing per call, so reading room
        // info inside each branch gets the value at click time.
        functionDialog.setOnFunctionClickListener(bean -> {
            // The public-screen toggle compares the tapped entry's title with the two localized
            // strings to enable or disable the input button, then sends the inverted switch to the
            // room core.
            if (bean.getFunctionType() == RoomFunctionEnum.ROOM_PUBLIC_ENABLE) {
                IAuthCore core = CoreManager.getCore(IAuthCore.class);
                // Without an auth core nothing is changed, not even the input button.
                if (core == null) return;
                if (bean.getTitle() != null && bean.getTitle().equals(getString(R.string.开启公屏))) {
                    binding.bottomView.setInputMsgBtnEnable(true);
                }
                if (bean.getTitle() != null && bean.getTitle().equals(getString(R.string.关闭公屏))) {
                    binding.bottomView.setInputMsgBtnEnable(false);
                }
                long uid = core.getCurrentUid();
                RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
                // Example: getPublicChatSwitch() of 1 sends 0, 0 sends 1, and any other value also
                // sends 1; the fragment itself is passed as the last argument of
                // changeRoomMsgFilter.
                if (roomInfo != null) {
                    //repeatData是取反的
                    CoreManager.getCore(IAVRoomCore.class).changeRoomMsgFilter(
                            roomInfo.getType(),
                            AvRoomDataManager.get().isRoomOwner(),
                            roomInfo.getPublicChatSwitch() == 1 ? 0 : 1,
                            uid,
                            this);
                }
            } else if (bean.getFunctionType() == RoomFunctionEnum.ROOM_SETTING) {
                // Room settings open as a separate activity.
                RoomSettingActivity.start(getContext());
            } else if (RoomFunctionEnum.ROOM_REMOVE_CHARM == bean.getFunctionType()) {//确认清空当前魅力值
                // Clears the current charm value after confirmation; the room owner uid and the
                // current uid are sent as strings with the fixed "3" argument.
                if(!OKCancelDialog.newInstance().isShowing()){
                    OKCancelDialog.newInstance()
                            .setTitle(getString(R.string.确认清空当前魅力值吗))
                            .setOnConfirmClickListener(new OKCancelDialog.OnConfirmClickListener() {
                                @Override
                                public void onConfirm() {
                                    RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
                                    if (roomInfo != null) {
                                        getMvpPresenter().removeCharm(String.valueOf(roomInfo.getUid()),"3",String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()));
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            })
                            .showDialog(getChildFragmentManager(),null);
                }

            }else if(RoomFunctionEnum.ROOM_REMOVE_All_CHARM == bean.getFunctionType()){//所有麦位魅力值
                // Clears charm for all seats after confirmation; unlike the single version only
                // the owner uid and "3" are sent.
                if(!OKCancelDialog.newInstance().isShowing()){
                    OKCancelDialog.newInstance()
                            .setTitle(getString(R.string.确认清空当前所有麦位魅力值吗))
                            .setOnConfirmClickListener(new OKCancelDialog.OnConfirmClickListener() {
                                @Override
                                public void onConfirm() {
                                    RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
                                    if(roomInfo!=null){
                                        getMvpPresenter().removeAllCharm(String.valueOf(roomInfo.getUid()),"3");
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            }).showDialog(getChildFragmentManager(),null);
                }
            } else if (RoomFunctionEnum.ROOM_CHECK_MIC_STATE == bean.getFunctionType()) {
                // The double-tap guard drops a second quick tap, so the check cannot be started
                // twice in a row.
                if (!QuickClickUtils.isFastDoubleClick()) {
                    RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
                    // A room id of 0 or below is rejected; the progress dialog opened next is
                    // closed by onCheckMicPullStreamStateSuccess or onCheckMicPullStreamStateFail.
                    if (roomInfo != null && roomInfo.getRoomId() > 0) {
                        getDialogManager().showProgressDialog();
                        getMvpPresenter().checkMicPullStreamState(roomInfo.getRoomId());
                    }
                }
            }else if (RoomFunctionEnum.ROOM_REPORT == bean.getFunctionType()) {//举报
                    // Room info is read once when the report menu is built; each item calls
                    // reportCommit with 2 and its own reason code, and does nothing if no room was
                    // loaded.
                    RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
                    List<ButtonItem> buttonItems = new ArrayList<>();
                    ButtonItem button = new ButtonItem(getString(R.string.举报房间), () -> {
                        if(roomInfo!=null){
                            ButtonItemFactory.reportCommit(getContext(),2, 5, roomInfo.getUid());
                        }
                    });
                    ButtonItem button2 = new ButtonItem(getString(R.string.政治敏感), () -> {
                        if(roomInfo!=null){
                            ButtonItemFactory.reportCommit(getContext(),2, 1, roomInfo.getUid());
                        }
                    });
                    ButtonItem button1 = new ButtonItem(getString(R.string.色情低俗), () -> {
                        if(roomInfo!=null){
                            ButtonItemFactory.reportCommit(getContext(),2, 2, roomInfo.getUid());
                        }
                    });
                    ButtonItem button3 = new ButtonItem(getString(R.string.广告骚扰), () -> {
                        if(roomInfo!=null){
                            ButtonItemFactory.reportCommit(getContext(),2, 3, roomInfo.getUid());
                        }
                    });
                    ButtonItem button4 = new ButtonItem(getString(R.string.人身攻击), () -> {
                        if(roomInfo!=null){
                            ButtonItemFactory.reportCommit(getContext(),2, 4, roomInfo.getUid());
                        }
                    });

                    // Items are added in reason-code order 1, 2, 3, 4 and the code-5 item last,
                    // whatever order they were built in.
                    buttonItems.add(button2);
                    buttonItems.add(button1);
                    buttonItems.add(button3);
                    buttonItems.add(button4);
                    buttonItems.add(button);

                    getDialogManager().showCommonPopupDialog(buttonItems,getString(R.string.Cancel));
            }
        });
        // The dialog is shown before initData runs, so its content is filled after it is on
        // screen.
        functionDialog.show();

        // With a room loaded initData gets an empty RoomFunctionEnum list; without one the
        // no-argument overload is used.
        if (AvRoomDataManager.get().getRoomInfo() != null) {
            ArrayList<RoomFunctionEnum> buttonItems = new ArrayList<>();
            functionDialog.initData(buttonItems);
        } else {
            functionDialog.initData();
        }
    }

    /**
     * The room-number widget that refreshView fills with either a pretty-number style or the
     * default text.
     */
    @NonNull
    public IDLevelView getRoomUid() {
        return binding.tvRoomUid;
    }

    /**
     * Runs the base handling first, then reacts to a subset of RoomEvent codes; codes not listed
     * fall through with no effect here.
     */
    @SuppressLint("CheckResult")
    @Override
    public void receiveRoomEvent(RoomEvent roomEvent) {
        super.receiveRoomEvent(roomEvent);
        // A null event or a presenter that is already gone ends handling after the base class has
        // seen the event.
        if (roomEvent == null || getMvpPresenter() == null)
            return;
        switch (roomEvent.getEvent()) {
            // Event 2: the user was kicked. A toast shows in every case; only reason 100202 also
            // calls exitRoom(null) before the screen finishes.
            case 2:
                //被踢出房间
                SingleToastUtil.showToast(getString(R.string.You_were_kicked_out_of_the_room));
                if(roomEvent.getReason_no()==100202){
                    getMvpPresenter().exitRoom(null);
                }
                finish();
                break;
            // Events 6 and 9 refresh the music icon and, only while the gift selector is open,
            // rebuild its avatar list from the mic queue.
            case 6:
            case 9:
                setupMusicPlayView();
                if (getGiftSelector().isShowing()) {
                    updateGiftAvatarList();
                }
                break;
            // Event 41 reloads room manager members through the presenter.
            case 41:
                getMvpPresenter().refreshRoomManagerMember();
                break;
            // Event 10 reapplies the seat layout from the current room info.
            case 10:
                //更新房间的麦位mode
                updateMicInfo(AvRoomDataManager.get().getRoomInfo());
                break;
            // Events 34 and 35 carry a member snapshot with an online count; only a snapshot newer
            // than the last recorded timestamp is applied. Example: last 1000, an event at 999 is
            // ignored, one at 1001 writes its online_num and moves the mark to 1001.
            case 34:
            case 35:
                 IMChatRoomMember member = roomEvent.getChatRoomMessage() != null ? roomEvent.getChatRoomMessage().getImChatRoomMember() : null;
                    // Returning here instead of breaking has the same effect, since this is the
                    // last case.
                    if (member == null)
                        return;
                    if (member.getTimestamp() > getMvpPresenter().getTimestampOnMemberChanged()) {
                        int roomOnlineNum = member.getOnline_num();
                        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
                        if (roomInfo != null) {
                            // Writes into the shared room info, so later readers of
                            // AvRoomDataManager see the new count too.
                            AvRoomDataManager.get().getRoomInfo().setOnlineNum(roomOnlineNum);
                        }
                        getMvpPresenter().setTimestampOnMemberChanged(member.getTimestamp());
                        // refreshOnlineCount returns early on null, so a missing room updates the
                        // timestamp but not the label.
                        refreshOnlineCount(roomInfo);
                    }
                break;
        }
    }

    @Override
    public void refreshView(RoomInfo roomInfo) {
        super.refreshView(roomInfo);
        if (roomInfo != null && roomInfo.getErbanNo() > 0) {
            PrettyStyleInfo prettyStyle = AvRoomDataManager.get().getPrettyStyle();
            // A pretty number style is used only when it has a positive number and belongs to this
            // room's uid; otherwise the plain number is drawn in white at the sp_10 size.
            if (prettyStyle != null && prettyStyle.getErbanNo() > 0 && prettyStyle.getUid()==roomInfo.getUid()) {
                getRoomUid().setIDLevel(String.valueOf(prettyStyle.getErbanNo()), prettyStyle);
            } else {
                getRoomUid().setDefaultView(roomInfo.getErbanNo(), R.color.white, R.dimen.sp_10);
            }
            // The lock icon follows roomInfo.isLock().
            ViewToolsExtKt.disappearVisible(binding.ivEncryption ,roomInfo.isLock());
            ImageLoadUtils.loadImage(getContext(), roomInfo.getAvatar(), binding.ivRoomOwner);
            // Background image is loaded into ivRoomBg with a fixed drawable resource id as its
            // last argument.
            ImageLoadUtils.loadBitBackgroundImage(getContext(), roomInfo.getBackPicUrl() , binding.ivRoomBg ,2131231059);
            //获取当前房间热度
            getMvpPresenter().getCurrentRoomInfo(roomInfo.getUid(),roomInfo.getType());
        }
    }

    @Override
    public void showGiftDialog(long account) {
        if (getMvpPresenter().isRoomOwner(account)
                || getMvpPresenter().isOnMic(account)
                || account == 0) {
            getGiftSelector().setupView(
                    AvRoomDataManager.get().mMicQueueMemberMap,
                    account,
                    true);
        } else {
            getGiftSelector().setupView(account);
        }
        // onGiftSelectorBtnClickListener is an inherited field; it is set again before each show.
        getGiftSelector().setGiftSelectorBtnClickListener(onGiftSelectorBtnClickListener);
        getGiftSelector().show();
    }

    @Override
    public void selectorTA(String nick) {
        final String mention = "@" + nick + " ";
        String text;
        if (binding.inputLayout.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(binding.inputLayout.getInputText())) {
                text = binding.inputLayout.getInputText() + mention;
            } else {
                text = mention;
            }
            binding.inputLayout.setInputText(text);
        } else {
            ViewToolsExtKt.disappearVisible(binding.inputLayout,true);
            binding.inputLayout.setInputText(mention);
            binding.inputLayout.showKeyBoard();
        }
    }

    @Override
    public void refreshRoomAttentionStatus(Boolean isAttention) {
        ivFollowBoolean = isAttention;
        binding.ivFollow.setImageResource(isAttention ? 2131231714 : 2131231713);
    }

    @Override
    public void showAlreadyDlackDialog() {
        if(!OKCancelDialog.newInstance().isShowing()){
            OKCancelDialog.newInstance().setTitle(getString(R.string.您已拉黑对方_若要关注请在_消息_黑名单_中移除对方)).setButtonText(getString(R.string.前往黑名单))
                    .setOnConfirmClickListener(new OKCancelDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            BlackFriendActivity.start(getContext());
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .showDialog(getChildFragmentManager(),null);
        }
    }

    @Override
    public void goneGiftDialog() {
        getGiftSelector().hide();
    }

    @Override
    public void refreshAttention(RoomInfo roomInfo) {
        if(getActivity() != null && roomInfo != null){
            //判断关注状态
            getMvpPresenter().checkAttention(roomInfo.getUid());
        }
    }


    /**
     * Acts only on a non-null room in real mode: classic gives layout 10, joy 12, party 15. A
     * real-mode room in none of these modes keeps its layout but still gets the title update.
     */
    public final void updateMicInfo(RoomInfo roomInfo) {
        if (roomInfo != null && roomInfo.isRealMode()) {
            if (roomInfo.isClassicMode()) {
                binding.clMic.setMicroLayout(10);
            } else if (roomInfo.isJoyMode()) {
                binding.clMic.setMicroLayout(12);
            } else if (roomInfo.isPartyMode()) {
                binding.clMic.setMicroLayout(15);
            }
            //更新房间标题
            getMessageView().updateCurrentRoomTitle(roomInfo);
        }
    }

    /**
     * Returns a new listener instance on each call; initView installs one on the seat grid.
     */
    public OnMicroItemClickListener getOnMicroItemClickListener() {
        return new OnMicroItemClickListener() {

            @Override
            public void onAvatarBtnClick(final int position, @Nullable final IMChatRoomMember member) {
                if (AvRoomDataManager.get().getRoomInfo() == null)
                    return;

                RoomQueueInfo queueInfo = getMvpPresenter()
                        .getMicQueueInfoByMicPosition(position);
                if (queueInfo == null)
                    return;
                RoomMicInfo micInfo = queueInfo.mRoomMicInfo;
                if (member == null || micInfo == null) {
                    return;
                }

                // Ownership is compared as strings, while the account is parsed with
                // Long.parseLong, so a non-numeric account throws NumberFormatException here.
                boolean isMyself = TextUtils.equals(String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()), member.getAccount());
                long uid = Long.parseLong(member.getAccount());
                boolean isManager = getMvpPresenter().isRoomAdmin(uid);
                boolean isRoomOwner = getMvpPresenter().isRoomOwner(uid);

                List<ButtonItem> buttonItems = new ArrayList<>();
                // The room owner tapping someone else gets gift, profile, kick from seat, mute
                // toggle, kick out of room, admin toggle and room blacklist, in that order.
                if (getMvpPresenter().isRoomOwnerByMyself()) {
                    if (!isMyself) {
                        buttonItems.add(new ButtonItem(getString(R.string.送礼物), () -> {
                            showGiftDialog(Long.parseLong(member.getAccount()));
                        }));
                        buttonItems.add(new ButtonItem(getString(R.string.查看资料), () -> {
                            showUserInfoDialog(Long.parseLong(member.getAccount()));
                        }));
                        buttonItems.add(ButtonItemFactory.createKickDownMicItem(getContext(), member.getAccount()));
                        // The mute toggle shows the free item when the seat is muted, which calls
                        // operateMicroOpenOrClose(position, true), and the lock item otherwise,
                        // which passes false.
                        buttonItems.add(micInfo.isMicMute()
                                ? ButtonItemFactory.createFreeMicItem(getContext(), position, () -> {
                            getMvpPresenter().operateMicroOpenOrClose(position, true);
                        })
                                : ButtonItemFactory.createLockMicItem(getContext(), position, () -> {
                            getMvpPresenter().operateMicroOpenOrClose(position, false);
                        }));

                        buttonItems.add(createKickOutRoomItem(member));
                        // Passes !isManager, so the flag is true when the target is not yet an
                        // admin.
                        buttonItems.add(ButtonItemFactory.createMarkManagerListItem(getContext(), getChildFragmentManager()
                                , member.getNick(), member.getAccount(), !isManager, AudioRoomFragment.this));
                        buttonItems.add(ButtonItemFactory.createAddRoomBlackListItem(
                                getChildFragmentManager(),
                                member,
                                false, AudioRoomFragment.this));
                        getDialogManager().showCommonPopupDialog(buttonItems, getString(R.string.Cancel));
                    } else {
                        // The owner tapping their own seat gets the mute toggle, leave seat,
                        // profile and send gift to self.
                        buttonItems.add(micInfo.isMicMute()
                                ? ButtonItemFactory.createFreeMicItem(getContext(), position, () -> {
                            getMvpPresenter().operateMicroOpenOrClose(position, true);
                        })
                                : ButtonItemFactory.createLockMicItem(getContext(), position, () -> {
                            getMvpPresenter().operateMicroOpenOrClose(position, false);
                        }));
                        buttonItems.add(ButtonItemFactory.createDownMicItem(getContext()));
                        buttonItems.add(new ButtonItem(getString(R.string.查看资料), () -> {
                            showUserInfoDialog(Long.parseLong(member.getAccount()));
                        }));
                        buttonItems.add(new ButtonItem(getString(R.string.Send_gift_to_myself), () -> {
                            showGiftDialog(Long.parseLong(member.getAccount()));
                        }));
                        getDialogManager().showCommonPopupDialog(buttonItems, getString(R.string.Cancel));
                    }
                } else if (getMvpPresenter().isRoomAdminByMyself()) {
                    // An admin tapping their own seat gets the same four items as the owner but
                    // with profile first; the popup is shown once after the branch.
                    if (isMyself) {
                        buttonItems.add(new ButtonItem(getString(R.string.查看资料), () -> {
                            showUserInfoDialog(Long.parseLong(member.getAccount()));
                        }));
                        buttonItems.add(ButtonItemFactory.createDownMicItem(getContext()));
                        buttonItems.add(micInfo.isMicMute()
                                ? ButtonItemFactory.createFreeMicItem(getContext(), position, () -> {
                            getMvpPresenter().operateMicroOpenOrClose(position, true);
                        })
                                : ButtonItemFactory.createLockMicItem(getContext(), position, () -> {
                            getMvpPresenter().operateMicroOpenOrClose(position, false);
                        }));
                        buttonItems.add(new ButtonItem(getString(R.string.Send_gift_to_myself), () -> {
                            showGiftDialog(Long.parseLong(member.getAccount()));
                        }));
                    } else {
                        buttonItems.add(new ButtonItem(getString(R.string.送礼物), () -> {
                            showGiftDialog(Long.parseLong(member.getAccount()));
                        }));
                        buttonItems.add(new ButtonItem(getString(R.string.查看资料), () -> {
                            showUserInfoDialog(Long.parseLong(member.getAccount()));
                        }));
                        // An admin tapping the owner gets only gift and profile.
                        if (!isRoomOwner) {
                            // An admin tapping a non-admin gets the owner's full set minus the
                            // admin toggle.
                            if (!isManager) {
                                buttonItems.add(ButtonItemFactory.createKickDownMicItem(getContext(), member.getAccount()));
                                buttonItems.add(micInfo.isMicMute()
                                        ? ButtonItemFactory.createFreeMicItem(getContext(), position, () -> {
                                    getMvpPresenter().operateMicroOpenOrClose(position, true);
                                })
                                        : ButtonItemFactory.createLockMicItem(getContext(), position, () -> {
                                    getMvpPresenter().operateMicroOpenOrClose(position, false);
                                }));
                                buttonItems.add(createKickOutRoomItem(member));
                                buttonItems.add(ButtonItemFactory.createAddRoomBlackListItem(
                                        getChildFragmentManager(),
                                        member,
                                        false, AudioRoomFragment.this));
                            } else {
                                // An admin tapping another admin sees exactly one of lock or free:
                                // lock before kick-from-seat when unmuted, free after it when
                                // muted.
                                if (!micInfo.isMicMute()) {
                                    buttonItems.add(ButtonItemFactory.createLockMicItem(getContext(), position, () -> {
                                        getMvpPresenter().operateMicroOpenOrClose(position, false);
                                    }));
                                }
                                buttonItems.add(ButtonItemFactory.createKickDownMicItem(getContext(), member.getAccount()));
                                if (micInfo.isMicMute()) {
                                    buttonItems.add(ButtonItemFactory.createFreeMicItem(getContext(), position, () -> {
                                        getMvpPresenter().operateMicroOpenOrClose(position, true);
                                    }));
                                }
                            }
                        }
                    }
                    getDialogManager().showCommonPopupDialog(buttonItems, getString(R.string.Cancel));
                } else if (isMyself) {
                    // An ordinary user tapping their own seat gets profile and leave seat.
                    buttonItems.add(new ButtonItem(getString(R.string.查看资料), () -> {
                        showUserInfoDialog(Long.parseLong(member.getAccount()));
                    }));
                    buttonItems.add(ButtonItemFactory.createDownMicItem(getContext()));
                    getDialogManager().showCommonPopupDialog(buttonItems, getString(R.string.Cancel));
                } else {
                    // An ordinary user tapping someone else skips the menu and opens the profile
                    // directly.
                    showUserInfoDialog(Long.parseLong(member.getAccount()));
                }
            }

            @Override
            public void onUpMicBtnClick(final int position) {
                RoomQueueInfo queueInfo = getMvpPresenter()
                        .getMicQueueInfoByMicPosition(position);
                if (queueInfo == null || queueInfo.mRoomMicInfo == null) {
                    return;
                }
                if (getMvpPresenter() == null)
                    return;
                if (getMvpPresenter().isRoomOwnerByMyself()
                        || getMvpPresenter().isRoomAdminByMyself()) {
                    List<ButtonItem> buttonItems = new ArrayList<>(4);
                    // Moves the current user to this seat, with the same call ordinary users make
                    // directly.
                    buttonItems.add(new ButtonItem(getString(R.string.移到此座位), () -> {
                        getMvpPresenter().operateUpMicro(position, CoreManager.getCore(IAuthCore.class).getCurrentUid(), false);
                    }));
                    buttonItems.add(new ButtonItem(getString(R.string.抱Ta上麦), () -> {
                        // The online list picker is created lazily and not opened twice; picks go
                        // to onlineItemClick with this seat position.
                        if (mOnlineUserFragment == null)
                            mOnlineUserFragment = new OnlineUserFragment();

                        if (mOnlineUserFragment.isShowing())
                            return;
                        mOnlineUserFragment.show(getChildFragmentManager(), onlineItemClick, position);
                    }));
                    // The label and argument come from queueInfo read when the menu was built: a
                    // muted seat passes true to reopen, an open seat passes false.
                    buttonItems.add(new ButtonItem(queueInfo.mRoomMicInfo.isMicMute()
                            ? getString(R.string.解禁此座位) : getString(R.string.禁麦此座位), () -> {
                        getMvpPresenter().operateMicroOpenOrClose(position, queueInfo.mRoomMicInfo.isMicMute());
                    }));

                    // Passes the inverse of the current lock flag, so a locked seat is unlocked
                    // and an unlocked one locked.
                    buttonItems.add(new ButtonItem(queueInfo.mRoomMicInfo.isMicLock()
                            ? getString(R.string.解封此座位) : getString(R.string.封锁此座位), () -> {
                        getMvpPresenter().operateMicroLockOrUnLock(position, !queueInfo.mRoomMicInfo.isMicLock());
                    }));
                    getDialogManager().showCommonPopupDialog(buttonItems, getString(R.string.Cancel));
                } else {
                    getMvpPresenter().operateUpMicro(position, CoreManager.getCore(IAuthCore.class).getCurrentUid(), false);
                }
            }

            @Override
            public void onAvatarSendMsgClick(int position) {

                if (ChatUtil.checkBanned(getContext())) {
                    return;
                }

                if (getMvpPresenter() == null)
                    return;
                RoomQueueInfo queueInfo = getMvpPresenter()
                        .getMicQueueInfoByMicPosition(position);
                if (queueInfo == null)
                    return;
                IMChatRoomMember mChatRoomMember = queueInfo.mChatRoomMember;
                if (mChatRoomMember == null)
                    return;
                final String target = "@" + mChatRoomMember.getNick() + " ";
                String inputMsg;
                if (binding.inputLayout.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(binding.inputLayout.getInputText())) {
                        inputMsg = binding.inputLayout.getInputText() + target;
                    } else {
                        inputMsg = target;
                    }
                    binding.inputLayout.setInputText(inputMsg);
                } else {
                    ViewToolsExtKt.disappearVisible(binding.inputLayout,true);
                    binding.inputLayout.setInputText(target);
                    binding.inputLayout.showKeyBoard();
                }
            }
        };
    }


    /**
     * Shared with the invite-to-seat flow and dismissDialog; created on first use.
     */
    private OnlineUserFragment mOnlineUserFragment;
    /**
     * Rebuilt on each openDrawerDialog call.
     */
    private RoomDrawerDialog mRoomDrawerDialog;
    /**
     * Lazily created by showRoomRank and reused while it is not showing.
     */
    private RoomRankListDialog mRoomRankListDialog;

    /**
     * Receives picks from the online user list; it is a field so the same instance goes with every
     * show call.
     */
    private final OnlineUserFragment.OnlineItemClick onlineItemClick = new OnlineUserFragment.OnlineItemClick() {
        @Override
        public void onItemClick(OnlineChatMember member, boolean isOnMic, int micPosition) {
            //抱上麦
            if (member == null)
                return;
            IMChatRoomMember chatRoomMember1 = member.chatRoomMember;
            if (chatRoomMember1 == null)
                return;
            String account = chatRoomMember1.getAccount();
            if (TextUtils.isEmpty(account))
                return;
            // With isOnMic true the pick is treated as a request to seat the member at
            // micPosition; otherwise the member's profile opens.
            if (isOnMic) {
                // A member already on mic or flagged as creator is not moved; a toast is shown
                // instead.
                if (chatRoomMember1.getIs_on_mic() || chatRoomMember1.getIs_creator()) {
                    SingleToastUtil.showToast(getString(R.string.TA已在麦上));
                } else {
                    // When AvRoomDataManager.isOwner reports true for the account, a RoomModel
                    // seats the current uid directly; any other account gets an SDK invite to that
                    // position.
                    if (AvRoomDataManager.get().isOwner(account)) {
                        new RoomModel().operateUpMicro(micPosition, false, CoreManager.getCore(IAuthCore.class).getCurrentUid(), null);
                    } else {
                        IMNetEaseManager.get().inviteMicroPhoneBySdk(Long.parseLong(account), micPosition, CoreManager.getCore(IAuthCore.class).getCurrentUid());
                    }
                }
            } else {
                //跳转到资料卡
                showUserInfoDialog(JavaUtil.str2long(account));
            }
        }

        @Override
        public void onHoldMicroClick(OnlineChatMember member) {
            if (member == null)
                return;
            IMChatRoomMember chatRoomMember1 = member.chatRoomMember;
            if (chatRoomMember1 == null || TextUtils.isEmpty(chatRoomMember1.getAccount()))
                return;

            if (getContext() == null)
                return;

            getMvpPresenter().holdUpMicro(getContext(), Long.parseLong(member.chatRoomMember.getAccount()));
        }
    };

    @Override
    public void onSetListener() {
        super.onSetListener();
    }

    @Override
    public void refreshOnlineCount(RoomInfo roomInfo) {
        if (roomInfo == null) {
            return;
        }
        int onlineCount = roomInfo.getOnlineNum();
        String onlineCountS = onlineCount < 10000
                ? String.valueOf(onlineCount)
                : StringUtils.transformToW(onlineCount);

        binding.tvOnlineNum1.setText(onlineCountS);
    }

    /**
     * The music icon is shown only while AvRoomDataManager.isOwnerOnMic() is true and hidden
     * otherwise.
     */
    public final void setupMusicPlayView() {
        boolean ison = AvRoomDataManager.get().isOwnerOnMic();
        ViewToolsExtKt.disappearVisible(binding.ivMusic ,ison);
    }

    /**
     * Rebuilds selector avatars from the mic queue with account 0 and false for the third
     * argument, unlike showGiftDialog which passes true.
     */
    public final void updateGiftAvatarList() {
        getGiftSelector().setupView(AvRoomDataManager.get().mMicQueueMemberMap
                , 0, false);
    }

    /**
     * Needs a room and a cached user record for the room owner uid; each call adds a new
     * MusicPlayViewFragment into fl_right_fragment_container.
     */
    public final void showMusicPlayerDialog() {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null) {
            return;
        }
        UserInfo cacheInfo = CoreManager.getCore(IUserCore.class).getCacheUserInfoByUid(roomInfo.getUid());
        if (cacheInfo != null) {
            FragmentUtils.add(getChildFragmentManager(), MusicPlayViewFragment.newInstance(), R.id.fl_right_fragment_container);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void refreshRich(RankingXCInfo rankingInfo) {

        if(rankingInfo.getTotal() > 0){
            binding.tvRank.setText(StringUtils.transformToW(rankingInfo.getTotal()));
        }else {
            binding.tvRank.setText("--");
        }
        List<RankingXCInfo.ListBean> contributionList = rankingInfo.getTopThreeList();
        binding.asvContributors.setAvatarList(contributionList);
    }

    @Override
    public void showStarTrekConf(StarTrekInfo starTrekInfo) {
        ViewToolsExtKt.disappearVisible(binding.ivGlobal ,starTrekInfo.isPongpongStatus() && !Constants.isReviewVersion);
        ViewToolsExtKt.disappearVisible(binding.ivRoulette , starTrekInfo.isRouletteStatus() && !Constants.isReviewVersion);

        // The same list instance is kept and cleared rather than replaced.
        if (mGameList == null) {
            mGameList = new ArrayList<>();
        } else {
            mGameList.clear();
        }
        // The treasure chest entry depends only on isDisplayable, not on
        // Constants.isReviewVersion. Example: displayable true and every other game flag false
        // gives a one-entry list and a visible game icon.
        if (starTrekInfo.isDisplayable()) {
            RoomGameInfo roomGameInfo = new RoomGameInfo();
            roomGameInfo.setImgRes(2131231971);
            roomGameInfo.setTitle(getString(R.string.Treasure_Chest));
            mGameList.add(roomGameInfo);
        }

        // The remaining three games each need their own status flag and Constants.isReviewVersion
        // false.
        if (starTrekInfo.isLuckySevenStatusNew() && !Constants.isReviewVersion) {
            RoomGameInfo roomGameInfo = new RoomGameInfo();
            roomGameInfo.setImgRes(2131231756);
            roomGameInfo.setTitle(getString(R.string.Lucky777));
            mGameList.add(roomGameInfo);
        }

        if (starTrekInfo.isFerrisWheelStatus() && !Constants.isReviewVersion) {
            RoomGameInfo roomGameInfo = new RoomGameInfo();
            roomGameInfo.setImgRes(2131231712);
            roomGameInfo.setTitle(getString(R.string.Ferris_Wheel));
            mGameList.add(roomGameInfo);
        }

        if (starTrekInfo.isSpeedRacingStatus() && !Constants.isReviewVersion) {
            RoomGameInfo roomGameInfo = new RoomGameInfo();
            roomGameInfo.setImgRes(2131231755);
            roomGameInfo.setTitle(getString(R.string.Speed_Racing));
            mGameList.add(roomGameInfo);
        }
        ViewToolsExtKt.disappearVisible(binding.icGame , !mGameList.isEmpty());
    }

    @CoreEvent(coreClientClass = IIMMessageCoreClient.class)
    public void onReceiveRecentContactChanged(List<RecentContact> list) {
        changeState();
    }

    @CoreEvent(coreClientClass = InputStateCoreClient.class)
    public void onInputStateEnable(boolean showMsg) {
        binding.bottomView.setInputMsgBtnEnable(showMsg);
    }

    @CoreEvent(coreClientClass = IUserClient.class)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        changeState();
    }

    @CoreEvent(coreClientClass = IAVRoomCoreClient.class)
    public void noticeInviteUpMicTip(int position, String roomUid, String msgCreatorUid) {
        getDialogManager().showOkBigTips(getString(R.string.提示), getString(R.string.You_have_been_invited_to_the_seat_but_the_mic_has_not_been_turned_on_If_you_need_to_speak_please_turn_on_the_mic),
                true, () -> {
                });
    }


    @CoreEvent(coreClientClass = IAVRoomCoreClient.class)
    public void roomShowUserInfoDialog(long uid) {
        showUserInfoDialog(uid);
    }

    @CoreEvent(coreClientClass = IAVRoomCoreClient.class)
    public void onShowGiftBombResultDialog() {
        if (getContext() == null) {
            return;
        }
        getMvpPresenter().giftBombRoomBombDraw(getContext());
    }

    @CoreEvent(coreClientClass = IAVRoomCoreClient.class)
    public void onAgainEnterRoom() {
        binding.giftLuckContainerView.clearList();
        binding.giftBombContainerView.clearList();
        binding.llDoubleHit.clearList();
        binding.giftCoinsBackView.clearList();
        binding.giftBombView.reSetView();
        binding.roomCpView.resetView();

        binding.entryRoomView.clearList();

        binding.roomFullView.reSetView();
        //清空消息内容
        getMessageView().clear();
    }

    @CoreEvent(coreClientClass = IAVRoomCoreClient.class)
    public void roomShowRechargeTipDialog() {
        showRechargeTipDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowRoomCPCompleteEvent(ShowRoomCPCompleteEvent event) {
        GiftQueueInfo giftQueueInfo = new GiftQueueInfo();
        String headIcon = event.getCpInfo().getSendAvatar();    //送礼用户heads
        if (headIcon != null) {
            giftQueueInfo.setAvatar(headIcon);
        }

        String receiveHeadIcon = event.getCpInfo().getReceiveAvatar(); // 接收用户heads
        if (receiveHeadIcon != null) {
            giftQueueInfo.setRightAvatar(receiveHeadIcon);
        }

        giftQueueInfo.setEffectUrl("vap/vap_room_cp_complete.mp4");
        giftQueueInfo.setUrlType(4);

        binding.roomCpView.addToQueue(giftQueueInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowBadgeDetailsDialogEvent(ShowBadgeDetailsDialogEvent event) {
        List<MedalInfo> medalInfoList = event.getList();
        int index = event.getPosition();

        if (index < 0 || medalInfoList.size() <= index || getContext() == null) {
            return;
        }

        if (mBadgeDetailsDialog != null && mBadgeDetailsDialog.isShowing()) {
            mBadgeDetailsDialog.dismiss();
            mBadgeDetailsDialog = null;
        }
        mBadgeDetailsDialog = new BadgeDetailsDialog(getContext(), medalInfoList, index);
        mBadgeDetailsDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismissRoomDialogEvent(DismissRoomDialogEvent event) {
        dismissDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowRoomTravelEvent(ShowRoomTravelEvent event) {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo != null) {
            new RoomTravelDialog().create(getChildFragmentManager(), roomInfo.getRoomId() + "");
        } else {
            SingleToastUtil.showToast(getString(R.string.id获取错误请重进房间));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowRoomSpinWheelEvent(ShowRoomSpinWheelEvent event) {
        SpinWheelActivity.Companion.start(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowRoomFerrisWheelEvent(ShowRoomFerrisWheelEvent event) {
        FerrisWheelActivity.Companion.start(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowRoomSpeedRacingEvent(ShowRoomSpeedRacingEvent event) {
        SpeedRacingActivity.Companion.start(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowLuckyGiftRuleEvent(ShowLuckyGiftRuleEvent event) {
        if (getContext() == null) {
            return;
        }

        if (mLuckyGiftRuleDialog != null && mLuckyGiftRuleDialog.isShowing()) {
            mLuckyGiftRuleDialog.dismiss();
        }
        if (mLuckyGiftRuleDialog == null) {
            mLuckyGiftRuleDialog = new LuckyGiftRuleDialog(getContext());
        }
        mLuckyGiftRuleDialog.show();
    }


    /**
     * Shows the unread mark when the message core reports at least one unread message.
     */
    public final void changeState() {
        boolean showMsg = CoreManager.getCore(IIMMessageCore.class).queryUnreadMsg() > 0;
        binding.bottomView.showMsgMark(showMsg);
    }


    @Override
    public void releaseView() {
        binding.entryRoomView.clearList();
        super.releaseView();
        giftMsgList = null;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivClose) {
            openDrawerDialog();
        } else if (v == binding.ivMusic) {
            showMusicPlayerDialog();//音乐
        } else if (v == binding.ivNotice && getContext() != null) {
            //房主或管理员点击直接进去，否则，点击弹出提示信息
            if(AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isRoomAdmin()){
                RoomPlayTipActivity.start(getContext());
             }else{
                new RoomTopicDialog().show(this.getChildFragmentManager());
            }
        } else if (v == binding.tvOnlineNum1) {
                // Opens the online user list unless it is already showing.
                if (mRoomUserListDialog == null) {
                    mRoomUserListDialog = new RoomUserListDialog();
                }
                if (!mRoomUserListDialog.isShowing()) {
                    mRoomUserListDialog.show(getChildFragmentManager());
                }
        } else if (v == binding.ivFollow) {
            RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
            if(roomInfo == null) return;
            // Toggles from the cached flag, using the room id; the icon only changes when
            // refreshRoomAttentionStatus reports back.
            if (ivFollowBoolean) {
                getMvpPresenter().deleteAttention(roomInfo.getRoomId());
            } else {
                getMvpPresenter().roomAttention(roomInfo.getRoomId());
            }
        } else if (v == binding.icGame) {
            Context context = this.getContext();
            // The Context is read before the double-tap guard; the dialog opens only when the game
            // list has entries.
            if(QuickClickUtils.isFastDoubleClick()) return;
            if(mGameList != null && !mGameList.isEmpty() && context != null){
                if (mRoomGameDialog == null) {
                    mRoomGameDialog = new RoomBottomGameDialog(context);
                }
                // The list is handed over after show().
                mRoomGameDialog.show();
                mRoomGameDialog.setGameList(mGameList);
            }
        }else if (v == binding.ivGlobal) {
            if(QuickClickUtils.isFastDoubleClick()) return;
            RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
            if (roomInfo != null) {
                // A globe dialog that is showing is dismissed, and a new one always replaces it,
                // opened with the room id.
                if (mGlobalTravelDialog != null && mGlobalTravelDialog.isShowing()) {
                    mGlobalTravelDialog.dismiss();
                    mGlobalTravelDialog = null;
                }
                mGlobalTravelDialog = new GlobalTravelDialog();
                mGlobalTravelDialog.show(getChildFragmentManager(), roomInfo.getRoomId());
            } else {
                SingleToastUtil.showToast(getString(R.string.id获取错误请重进房间));
            }
        } else if (v == binding.ivRoomOwner) {
            // The owner avatar opens the profile of the room owner uid.
            RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
            if(roomInfo!=null){
                showUserInfoDialog(roomInfo.getUid());
            }
        } else if (v == binding.viewRankBg) {
            showRoomRank();
        }else if(v == binding.imgGiftBomb && getContext() != null){
            getMvpPresenter().giftBombRoomBombDraw(getContext());
        } else if (v == this.binding.ivRoulette) {
            // Roulette opens BaseUrl.ROULETTE in a transparent web view, guarded against quick
            // repeat taps.
            if (!QuickClickUtils.isFastDoubleClick() && getContext() != null) {
                //转盘
                TransparentWebViewActivity.Companion.start(getContext(), BaseUrl.ROULETTE);
            }
        }
    }

    /**
     * Opens the rank dialog if it is not showing, with false, 0 and 0 as arguments, and requests
     * the room's rich data whenever a room is loaded, even if the dialog was already open.
     */
    public final void showRoomRank() {
        if (mRoomRankListDialog == null) {
            mRoomRankListDialog = new RoomRankListDialog();
        }
        if (!mRoomRankListDialog.isShowing()) {
            mRoomRankListDialog.show(getChildFragmentManager(), false, 0 , 0);
        }

        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if(roomInfo != null) {
            getMvpPresenter().getRoomRich(roomInfo.getRoomId());
        }
    }


    /**
     * 公屏消息状态变化
     *
     * @param type 消息的类型
     */
    public final void messageTypeChange(int type) {
        // The type is stored in the shared manager before the list is filtered, so initView
        // restores it on a later rebuild.
        AvRoomDataManager.get().publicType = type;
        getMessageView().updateList(type);
    }


    @Override
    public void updateRoomInfoSuccessTime(RoomInfo roomInfo) {
        if (Objects.equals(roomInfo, AvRoomDataManager.get().getRoomInfo())) {
            return;
        }
        if (AvRoomDataManager.get().getRoomInfo() != null && roomInfo.getOnlineNum() == 0) {
            roomInfo.setOnlineNum(AvRoomDataManager.get().getRoomInfo().getOnlineNum());
        }
        AvRoomDataManager.get().setRoomInfo(roomInfo);
    }

    @Override
    public void onGiftBombRoomBombDraw(GiftBombInfo info) {
        if(info == null || getContext() == null){
            return;
        }

        if( info.getJumpRule()){
            CommonWebViewActivity.start(getContext(), BaseUrl.GIFT_BOMB_RULE);
            return;
        }

        // The result dialog is reused; a copy that is showing is dismissed before it shows the new
        // info.
        if (mGiftBombResultDialog != null && mGiftBombResultDialog.isShowing()) {
            mGiftBombResultDialog.dismiss();
        }
        if (mGiftBombResultDialog == null) {
            mGiftBombResultDialog = new GiftBombResultDialog(getContext());
        }
        mGiftBombResultDialog.showDialog(info);
    }

    @Override
    public void onGiftBombRoomBombDrawFail(String msg) {
        // The presenter's failure text is shown as given.
        SingleToastUtil.showToast(msg);
    }

    @Override
    public void onCheckMicPullStreamStateSuccess(boolean isCheck) {
        getDialogManager().dismissDialog();
        if (isCheck) {
            getDialogManager().showImageTipsDialog(getString(R.string.Detection_complete_anomaly_reported) , 2131231380);
        } else {
            getDialogManager().showImageTipsDialog(getString(R.string.Detection_complete_no_anomalies_found), 2131231379);
        }
    }

    @Override
    public void onCheckMicPullStreamStateFail(String error) {
        getDialogManager().dismissDialog();
        SingleToastUtil.showCustomToast(error);
    }

    @CoreEvent(coreClientClass = IGiftCoreClient.class)
    public void onGiftBombInfo(GiftBombInfo info) {
        setGiftBombState(info);
    }

    /**
     * The running rotation is cancelled first, so repeated calls never stack animators. Example:
     * rate 85.7 gives progress 85, the normal icon and rotation; rate 100 gives the other icon and
     * rotation as well.
     */
    public final void setGiftBombState(GiftBombInfo info) {
        AnimUtils.INSTANCE.cancelRotateAnimator();
        if (info != null && info.getShowFlag()) {
            // The rate is cast to int for the progress bar, dropping any fraction; the comparisons
            // below use the rate before the cast.
            int curr = (int) info.getBombRate();
            binding.progressHorizontalBar.setProgress(curr);
            ViewToolsExtKt.disappearVisible(binding.imgGiftBomb,true);
            ViewToolsExtKt.disappearVisible(binding.progressHorizontalBar ,true);
            if (info.getBombRate() >= 100) {
                int imgId = GiftBombExt.INSTANCE.getGiftBombImgId(info.getBombType(), true);
                binding.imgGiftBomb.setImageResource(imgId);
            } else {
                int imgId = GiftBombExt.INSTANCE.getGiftBombImgId(info.getBombType(), false);
                binding.imgGiftBomb.setImageResource(imgId);
            }
/**
 *         3.当炸弹蓄力值大于80%时，此时开始转动
 *
 *         4.当炸弹蓄力值达到100%时，固定 Icon 改成拆礼物状态。
 */
            if (info.getBombRate() >= 80) {
                // Both rotation parameters are 22.5dp converted to pixels for this screen's
                // density.
                int girRotationWhenDrag = DisplayUtil.dp2px(22.5f);
                int yRotationWhenDrag = DisplayUtil.dp2px(22.5f);
                AnimUtils.INSTANCE.setRotateAnimator(binding.imgGiftBomb, yRotationWhenDrag, girRotationWhenDrag);
            }
        } else {
            // Null info or a false show flag hides both the icon and the progress bar; the
            // animator was already cancelled above.
            ViewToolsExtKt.disappearVisible(binding.imgGiftBomb,false);
            ViewToolsExtKt.disappearVisible(binding.progressHorizontalBar ,false);
        }
    }

    /**
     * 获取踢出房间对象
     *
     * @param chatRoomMember 被踢出的成员
     * @return 踢出房间对象
     */
    public ButtonItem createKickOutRoomItem(IMChatRoomMember chatRoomMember) {
        // The label comes from the application string resource. A tap with a non-null member asks
        // for confirmation showing the nick, and OK kicks the member's account out of the room; a
        // null member makes the tap do nothing.
        return new ButtonItem(CommonApplication.getCommonApplication()
                .getActivityString(R.string.踢出房间), () -> {
            if (chatRoomMember != null) {
                getDialogManager().showOkCancelDialog(
                        getString(R.string.是否将_踢出房间, chatRoomMember.getNick()),
                        true, new DialogManager.AbsOkDialogListener() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onOk() {
                                getMvpPresenter().operateKickMemberToRoom(chatRoomMember.getAccount());
                            }
                        });
            }
        });
    }

    /**
     * Discards any previous drawer, then builds a new one only if the host activity is still
     * alive, so a finishing activity gets no dialog.
     */
    public final void openDrawerDialog() {
        if (mRoomDrawerDialog != null) {
            if (mRoomDrawerDialog.isShowing()) {
                mRoomDrawerDialog.dismiss();
            }
            mRoomDrawerDialog = null;
        }

        FragmentActivity activity = getActivity();
        if (!AppUtils.INSTANCE.isActivityAlive(activity)) {
            return;
        }

        mRoomDrawerDialog = new RoomDrawerDialog(activity);
        mRoomDrawerDialog.setRoomDrawerDialogListener(new RoomDrawerDialog.RoomDrawerDialogListener() {
            @Override
            public void onMinimize() {
                // 最小化设置
                AvRoomDataManager.get().setMinimize(true);
                Activity activity = getActivity();
                if (AppUtils.INSTANCE.isActivityAlive(activity)) {
                    activity.finish();
                }
            }

            @Override
            public void onExit() {
                getMvpPresenter().exitRoom(null);
                Activity activity = getActivity();
                if (AppUtils.INSTANCE.isActivityAlive(activity)) {
                    activity.finish();
                }
            }
        });
        mRoomDrawerDialog.show();
    }


    @Override
    public void onDestroyView() {
        dismissDialog();
        getGiftSelector().resetRequestTime();
        getDialogManager().dismissDialog();
        AnimUtils.INSTANCE.cancelRotateAnimator();
        super.onDestroyView();
    }

    /**
     * 隐藏弹窗
     */
    public final void dismissDialog() {
        // The first four dialogs are always set to null; the later ones are nulled only when they
        // were showing, so a hidden instance stays cached for reuse.
        if (functionDialog != null) {
            if (functionDialog.isShowing()) {
                functionDialog.dismiss();
            }
            functionDialog = null;
        }

        if (mRoomDrawerDialog != null) {
            if (mRoomDrawerDialog.isShowing()) {
                mRoomDrawerDialog.dismiss();
            }
            mRoomDrawerDialog = null;
        }

        if (mRoomRankListDialog != null) {
            if (mRoomRankListDialog.isShowing()) {
                mRoomRankListDialog.dismiss();
            }
            mRoomRankListDialog = null;
        }

        if (mOnlineUserFragment != null) {
            if (mOnlineUserFragment.isShowing())
                mOnlineUserFragment.dismiss();
            mOnlineUserFragment = null;
        }

        if (mBadgeDetailsDialog != null && mBadgeDetailsDialog.isShowing()) {
            mBadgeDetailsDialog.dismiss();
            mBadgeDetailsDialog = null;
        }

        if (mGlobalTravelDialog != null && mGlobalTravelDialog.isShowing()) {
            mGlobalTravelDialog.dismiss();
            mGlobalTravelDialog = null;
        }

        if (mRoomUserListDialog != null && mRoomUserListDialog.isShowing()) {
            mRoomUserListDialog.dismiss();
            mRoomUserListDialog = null;
        }

        if (mRoomGameDialog != null && mRoomGameDialog.isShowing()) {
            mRoomGameDialog.dismiss();
            mRoomGameDialog = null;
        }

        if (mLuckyGiftRuleDialog != null && mLuckyGiftRuleDialog.isShowing()) {
            mLuckyGiftRuleDialog.dismiss();
            mLuckyGiftRuleDialog = null;
        }
    }
}
