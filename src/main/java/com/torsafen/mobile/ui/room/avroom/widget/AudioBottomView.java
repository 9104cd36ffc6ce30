/*
 * Voice-room bottom bar that inflates its buttons, forwards each of seven click targets to one
 * BottomViewListenerWrapper callback, and lets callers switch the mic and remote-mute icons, show
 * or hide the on-mic controls and toggle the new-message dot. Public chat availability is read
 * from the current RoomInfo at creation and later set through setInputMsgBtnEnable. It is kept in
 * enable and turned into the input label during dispatchDraw, which postInvalidate triggers.
 */
package com.torsafen.mobile.ui.room.avroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsafen.core.R;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.framework.ext.PagExtKt;
import com.torsafen.mobile.ui.room.avroom.other.BottomViewListenerWrapper;

import org.libpag.PAGImageView;

/**
 * 语聊房底部栏
 *
 */
public class AudioBottomView extends LinearLayout implements View.OnClickListener{

    private ImageView openMic;
    private LinearLayout sendMsg;
    private TextView ivSendMsg;
    private ImageView sendFace;
    private PAGImageView sendGift;
    private ImageView remoteMute;
    private RelativeLayout rlMsg;
    private ImageView ivMsgMark;
    public ImageView ivRoomOperate;
    /**
     * Read on every draw pass to pick one of the two input labels; written only by
     * setInputMsgBtnEnable.
     */
    private boolean enable;
    private BottomViewListenerWrapper wrapper;

    public AudioBottomView(Context context) {
        super(context);
        init();
    }

    public AudioBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudioBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        View.inflate(getContext(), R.layout.layout_bottom_view, this);
        openMic = findViewById(R.id.open_mic);
        sendMsg = findViewById(R.id.ll_send_msg);
        ivSendMsg = findViewById(R.id.tv_send_msg);
        sendFace = findViewById(R.id.send_face);
        sendGift = findViewById(R.id.send_gift);
        remoteMute = findViewById(R.id.remote_mute);
        rlMsg = findViewById(R.id.rl_msg);
        ivMsgMark = findViewById(R.id.iv_msg_mark);
        ivRoomOperate = findViewById(R.id.iv_room_operate);

        sendFace.setEnabled(true);
        openMic.setOnClickListener(this);
        sendMsg.setOnClickListener(this);
        sendFace.setOnClickListener(this);
        sendGift.setOnClickListener(this);
        remoteMute.setOnClickListener(this);
        rlMsg.setOnClickListener(this);
        ivRoomOperate.setOnClickListener(this);

        // Starts with the closed mic icon until a caller reports the real mic state.
        setMicBtnEnable(false);
        setMicBtnOpen(false);
        // In the layout editor preview, stop before reading room data or starting the PAG asset.
        if (isInEditMode()) {
            return;
        }

        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (null != roomInfo) {
            // A public chat switch of 0 enables the input and any other value disables it; with no
            // RoomInfo, enable stays false and the closed label shows.
            setInputMsgBtnEnable(roomInfo.getPublicChatSwitch() == 0 ? true : false);
        }

        // Puts the gift-box PAG asset on the gift button, passing Integer.MAX_VALUE and a drawable
        // resource through to PagExtKt.
        PagExtKt.playPAGImageView(sendGift, getContext(), "pag/pag_room_gift_box.pag", Integer.MAX_VALUE, R.drawable.room_bg_gift_icon);
    }

    /**
     * 设置公共监听类
     */
    public void setBottomViewCommonListener(BottomViewListenerWrapper wrapper) {
        // Until a wrapper is set, onClick ignores every click.
        this.wrapper = wrapper;
    }

    public void setMicBtnEnable(boolean enable) {

    }

    /**
     * 设置麦克风开启或关闭图标
     */
    public void setMicBtnOpen(boolean isOpenMic) {
        openMic.setImageResource(isOpenMic ? R.drawable.rh_ic_open_mic : R.drawable.btn_ic_open_mic_selector);
    }

    /**
     * 设置远程静音开启或关闭图标
     */
    public void setRemoteMuteOpen(boolean isRemoteMute) {
        // The mapping runs opposite to setMicBtnOpen: true selects the selector drawable, false
        // the fixed rh_ icon.
        remoteMute.setImageResource(isRemoteMute ? R.drawable.btn_ic_remote_mute_selector : R.drawable.rh_ic_remote_mute);
    }

    /**
     * Only the mic and face buttons change here and in showDownMicBottom; the message, gift, mute
     * and more buttons keep their state.
     */
    public void showUpMicBottom() {
        openMic.setVisibility(View.VISIBLE);
        sendFace.setVisibility(View.VISIBLE);
    }

    public void showDownMicBottom() {
        openMic.setVisibility(View.GONE);
        sendFace.setVisibility(View.GONE);
    }

    /**
     * 是否存在新的群聊消息
     */
    public void showMsgMark(boolean isShow) {
        if (null != ivMsgMark) {
            ivMsgMark.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }




    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The label follows enable on each draw pass, and the focus settings on sendFace are
        // reapplied on every pass as well.
        if (enable) {
            ivSendMsg.setText(R.string.Hi____);
        } else {
            ivSendMsg.setText(R.string.公屏已关);
        }
        sendFace.setFocusable(true);
        sendFace.setFocusableInTouchMode(false);
    }

    /**
     * 是否可发送公屏消息
     */
    public void setInputMsgBtnEnable(boolean enable) {
        this.enable = enable;
        sendMsg.setEnabled(enable);
        // postInvalidate may be called from any thread and schedules the redraw in which
        // dispatchDraw updates the label.
        postInvalidate();
    }

  

    @Override
    public void onClick(View v) {
        if (wrapper == null) {
            return;
        }

        // Each of the seven ids maps to one wrapper callback; any other id falls through with no
        // action.
        switch (v.getId()) {
            case R.id.open_mic:
                wrapper.onOpenMicBtnClick();
                break;
            case R.id.ll_send_msg:
                wrapper.onSendMsgBtnClick();
                break;
            case R.id.send_face:
                wrapper.onSendFaceBtnClick();
                break;
            case R.id.send_gift:
                wrapper.onSendGiftBtnClick();
                break;
            case R.id.remote_mute:
                wrapper.onRemoteMuteBtnClick();
                break;
            case R.id.rl_msg:
                wrapper.onMsgBtnClick();
                break;
            case R.id.iv_room_operate:
                wrapper.onMoreOperateBtnClick();
                break;
        }
    }
}
