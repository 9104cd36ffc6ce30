/*
 * Runs a one-to-one chat screen on the NIM UIKit base activity. onCreate and onNewIntent both call
 * initView, which fills the toolbar from the peer's user info, shows online state, registers a
 * custom-notification observer and an online-state listener, and installs a follow-status
 * callback; onDestroy removes the callback and unregisters both. isResume, true between onResume
 * and onStop, gates the typing toast. fragment() builds the message fragment from the intent
 * extras tagged as a P2P session, and mutes the room microphone while a voice message records.
 */
package com.torsafen.mobile.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torsafen.core.R;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.RtcEngineManager;
import com.torsafen.core.utils.StringUtils;
import com.torsafen.framework.listener.OffMicSoundListener;
import com.torsafen.framework.listener.SingleClickListener;
import com.torsafen.framework.utils.AppUtils;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.framework.view.VipColorTextView;
import com.torsafen.mobile.utils.ImageLoadUtils;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.OnCheckResultAttentionListener;
import com.netease.nim.uikit.OnlineStateChangeListener;
import com.netease.nim.uikit.StatusBarUtil;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.dialog.OKCancelDialog;
import com.netease.nim.uikit.model.ToolBarOptions;
import com.netease.nim.uikit.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Map;
import java.util.Set;

/**
 * 点对点聊天界面
 * <p>
 */
public class P2PMessageActivity extends BaseMessageActivity {

    private ConstraintLayout mAttentionLl;
    private TextView mAttentionIv;
    /**
     * Rebuilt on every initView call; showDialogFollow reuses it and only refreshes its text when
     * it is already showing.
     */
    private OKCancelDialog okCancelDialog;
    private VipColorTextView tvToolbarTitle;
    private ImageView imgCountry,imgVip;

    /**
     * 页面是否处于前台
     */
    private boolean isResume = false;

    // 语音消息发送时 关闭麦克风
    private boolean isOpenMic = false;

    /**
     * 启动聊天界面
     *
     * @param context   上下文
     * @param accountId 点对点聊天时是帐号
     */
    public static void start(Context context, String accountId) {
        // The peer account travels as the "account" extra, and fragment() later forwards the whole
        // extras bundle to the message fragment.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("account", accountId);
        intent.setClass(context, P2PMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkMode(getWindow(), true);
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent() calls, such as the one in
        // fragment(), read the new extras instead of the ones from first launch.
        setIntent(intent);
        initView();
    }

    public final void initView() {
        requestBuddyInfo();
        displayOnlineState();
        registerObservers(true);
        registerOnlineStateChangeListener(true);

        okCancelDialog = new OKCancelDialog(this);
        //关注
        if (!NimUIKit.isRobotUid(sessionId)) {
            if (null != NimUIKit.getOnCheckAttenttionListener()) {
                NimUIKit.getOnCheckAttenttionListener().onCheckAttention(StringUtils.toLong(sessionId));
            }
        }
        // NimUIKit holds a single result listener, so each callback filters by uid, and onDestroy
        // sets it back to null.
        NimUIKit.setOnCheckResultAttentionListener(new OnCheckResultAttentionListener() {
            @Override
            public void onCheckResultAttention(long uid, boolean isAttention, boolean isBlack) {
                // The callback may report any uid, so only a match with this peer's id (for
                // example sessionId "123" parsed to 123) changes the follow button.
                if (uid == StringUtils.toLong(sessionId)) {
                    mAttentionLl.setVisibility(isAttention ? View.GONE : View.VISIBLE);
                }
                // System accounts always hide the follow button, even when the uid did not match
                // or the peer is not followed.
                if (isSystemUser()) {
                    mAttentionLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDoAttentionResult(long uid) {
                if (uid == StringUtils.toLong(sessionId)) {
                    mAttentionLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void showDialogFollow() {
                // When the dialog is already open only its texts are refreshed, so it is neither
                // shown twice nor given a new confirm listener.
                if (!okCancelDialog.isShowing()) {
                    okCancelDialog.setTitle(getString(R.string.您已拉黑对方_若要关注请在_消息_黑名单_中移除对方));
                    okCancelDialog.setButtonText(getString(R.string.前往黑名单));
                    okCancelDialog.setOnConfirmClickListener(new OKCancelDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            com.torsafen.mobile.ui.message.activity.BlackFriendActivity.start(P2PMessageActivity.this);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    okCancelDialog.show();
                } else {
                    okCancelDialog.setTitle(getString(R.string.您已拉黑对方_若要关注请在_消息_黑名单_中移除对方));
                    okCancelDialog.setButtonText(getString(R.string.前往黑名单));
                }
            }
        });
    }

    /**
     * 界面退出时注销监听器
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown runs after super.onDestroy, and any exception while unregistering is printed
        // rather than allowed to crash the finishing activity.
        try {
            NimUIKit.setOnCheckResultAttentionListener(null);
            registerObservers(false);
            registerOnlineStateChangeListener(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared in onStop rather than onPause, so toasts still show while the screen is partly
        // covered but visible.
        isResume = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isResume = false;
    }

    public final void requestBuddyInfo() {
        tvToolbarTitle = findViewById(R.id.tv_toolbar_title);
        imgVip = findViewById(R.id.img_vip);
        imgCountry = findViewById(R.id.img_country);
        // Both badges start hidden; setUserTag shows them only when the extension map carries a
        // non-empty URL.
        imgCountry.setVisibility(View.GONE);
        imgVip.setVisibility(View.GONE);


        setTitle("");
        // The locally cached user info is tried first, and a remote fetch runs only on a cache
        // miss.
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(sessionId);
        if (userInfo != null) {
            String toolBarTitle = userInfo.getName() != null ? userInfo.getName() : "";
            // Names longer than 10 characters keep their first 9 plus "...": a 12-character name
            // becomes 9 characters and the ellipsis, while a 10-character name stays whole.
            if (toolBarTitle.length() > 10) {
                toolBarTitle = toolBarTitle.substring(0, 9) + "...";
            }
            tvToolbarTitle.setText(toolBarTitle);

            tvToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_262626));

            Map<String, Object> extension = userInfo.getExtensionMap();

            setUserTag(extension);
        } else {
            // Unlike the local branch, the remotely fetched name is shown untruncated and the
            // title colour is not set. Failures and exceptions are ignored, so the title stays
            // empty.
            NimUserInfoCache.getInstance().getUserInfoFromRemote(sessionId, new RequestCallback<NimUserInfo>() {
                @Override
                public void onSuccess(NimUserInfo param) {
                    if (param != null) {
                        if (tvToolbarTitle != null) {
                            String name = param.getName() != null ? param.getName() : "";
                            tvToolbarTitle.setText(name);
                            Map<String, Object> extension = param.getExtensionMap();
                            setUserTag(extension);
                        }
                    }
                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        }

        View customView = findViewById(R.id.toolbar_user_info_fl);
        customView.setOnClickListener(v -> {
            if (null != NimUIKit.getSessionListener()) {
                NimUIKit.getSessionListener().onCustomClicked(P2PMessageActivity.this, StringUtils.toLong(sessionId));
            }
        });
        // INVISIBLE rather than GONE keeps the toolbar layout space for robot chats while blocking
        // the profile tap.
        customView.setVisibility(NimUIKit.isRobotUid(sessionId) ? View.INVISIBLE : View.VISIBLE);

        mAttentionLl = findViewById(R.id.attention_layout_ll);
        mAttentionIv = findViewById(R.id.attention_iv);
        // A successful follow comes back through onDoAttentionResult, which hides the follow
        // layout.
        mAttentionIv.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                if (null != NimUIKit.getOnCheckAttenttionListener()) {
                    NimUIKit.getOnCheckAttenttionListener().onDoAttention(StringUtils.toLong(sessionId));
                }
            }
        });
    }


    public final void registerObservers(boolean register) {
        if (register) {
            // The same commandObserver instance is passed on register and unregister, so the SDK
            // can match and remove it.
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, true);
        } else {
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, false);
        }
    }

    public final void registerOnlineStateChangeListener(boolean register) {
        // With online state disabled, registration and removal are both skipped, so the two calls
        // stay paired.
        if (!NimUIKit.enableOnlineState()) {
            return;
        }
        if (register) {
            NimUIKit.addOnlineStateChangeListeners(onlineStateChangeListener);
        } else {
            NimUIKit.removeOnlineStateChangeListeners(onlineStateChangeListener);
        }
    }

    OnlineStateChangeListener onlineStateChangeListener = new OnlineStateChangeListener() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            // 更新 toolbar
            if (accounts.contains(sessionId)) {
                // Account sets that do not include this peer leave the subtitle untouched.
                displayOnlineState();
            }
        }
    };

    public final void displayOnlineState() {
        if (!NimUIKit.enableOnlineState()) {
            return;
        }
        // The provider's text for this peer becomes the toolbar subtitle.
        String detailContent = NimUIKit.getOnlineStateContentProvider().getDetailDisplay(sessionId);
        setSubTitle(detailContent);
    }

    Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {

        @Override
        public void onEvent(CustomNotification message) {
            // Notifications for other sessions or for non-P2P sessions are dropped. sessionId must
            // be non-null here.
            if (!sessionId.equals(message.getSessionId()) || message.getSessionType() != SessionTypeEnum.P2P) {
                return;
            }
            showCommandMessage(message);
        }
    };

    public void showCommandMessage(CustomNotification message) {
        // Notifications that arrive while the screen is not resumed are discarded, not queued.
        if (!isResume) {
            return;
        }

        String content = message.getContent();
        try {
            // Content is parsed as JSON, and only id 1 (typing, per the comment) shows a toast.
            // Any exception while parsing or reading is swallowed, so malformed content is
            // silently ignored.
            JSONObject json = JSON.parseObject(content);
            int id = json.getIntValue("id");
            if (id == 1) {
                // 正在输入
                SingleToastUtil.showToast(getString(R.string.对方正在输入));
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public MessageFragment fragment() {
        MessageFragment fragment = new MessageFragment();
        fragment.setMicSoundListener( new OffMicSoundListener() {
            @Override
            public void startRecord() {
                // The mic state is captured when recording starts, so endRecord restores it only
                // if it was open at that moment.
                isOpenMic = AvRoomDataManager.get().isOpenMic();
                if (isOpenMic && AvRoomDataManager.get().isOwnerOnMic()) {
                    RtcEngineManager.get().setMute(0, true);
                }
            }

            @Override
            public void endRecord() {
                // Unmuting also needs the owner still on the mic. The flag is reset either way, so
                // a later endRecord without a startRecord does nothing.
                if (isOpenMic && AvRoomDataManager.get().isOwnerOnMic()) {
                    RtcEngineManager.get().setMute(0, false);
                }
                isOpenMic = false;
            }
        });
        Bundle arguments = getIntent().getExtras();
        // Extras can be null, in which case the fragment gets null arguments and no session type.
        if (arguments != null) {
            arguments.putSerializable("type", SessionTypeEnum.P2P);
        }
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    public void initToolBar() {
        ToolBarOptions options = new ToolBarOptions();
        setToolBar(R.id.toolbar, options);
    }

    @Override
    public int getContentViewId() {
        return R.layout.nim_message_activity;
    }

    public final boolean isSystemUser() {

        // The session is compared against two fixed account ids. TextUtils.equals also copes with
        // a null sessionId.
        return TextUtils.equals(sessionId, "40000000") || TextUtils.equals(sessionId, "40000001");

    }

    public final void setUserTag(Map<String, Object> extension) {
        if (extension == null) {
            return;
        }
        // The remote user-info callback can arrive after the activity is gone, so views are not
        // touched then.
        if (!AppUtils.INSTANCE.isActivityAlive(this)) {
            return;
        }
        //国旗
        Object object = extension.get("nationalFlagUrl");
        // A missing or non-String value leaves the badge as requestBuddyInfo set it, which is
        // hidden.
        if (object instanceof String) {
            String nationalFlagUrl = (String) object;
            if (!TextUtils.isEmpty(nationalFlagUrl)) {
                imgCountry.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadNoPlaceholderImage(this, nationalFlagUrl, imgCountry);
            } else {
                imgCountry.setVisibility(View.GONE);
            }
        }

        //Vip图标
        Object object1 = extension.get("vipPicUrl");
        if (object1 instanceof String) {
            String vipPicUrl = (String) object1;
            if (!TextUtils.isEmpty(vipPicUrl)) {
                imgVip.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadNoPlaceholderImage(this, vipPicUrl, imgVip);
            } else {
                imgVip.setVisibility(View.GONE);
            }
        }

        //Vip类型
        Object object2 = extension.get("vipType");
        // Only Integer values recolour the title; the second argument is the fallback colour
        // passed to setVipColor.
        if (object2 instanceof Integer) {
            int vipLevel = (int) object2;

            //根据vip等级设置颜色
            tvToolbarTitle.setVipColor(vipLevel, ContextCompat.getColor(this, R.color.color_262626));
        }


    }
}
