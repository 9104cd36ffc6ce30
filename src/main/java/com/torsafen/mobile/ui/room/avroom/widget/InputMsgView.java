/*
 * Room chat input bar with a text field, a send button and a VIP picture button. Sending text only
 * hands the current field text to the registered OnInputClickListener. The picture button lets
 * permitted users upload an image from the gallery; the original and thumbnail URLs come back in
 * separate callbacks and are stored in two fields, and a room image message is sent through
 * IMNetEaseManager once both are set. The soft keyboard is requested as soon as the view is built,
 * and a touch on the bar's own background hides the bar and the keyboard.
 */
package com.torsafen.mobile.ui.room.avroom.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.torsafen.core.R;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.IMNetEaseManager;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.core.user.IUserCore;
import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.im.IMProCallBack;
import com.torsafen.framework.im.IMReportBean;
import com.torsafen.framework.listener.SingleClickListener;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.mobile.utils.image.PictureSelectorHelper;

public class InputMsgView extends RelativeLayout {
    private EditText inputEt;
    private View sendBtn;
    private OnInputClickListener onInputClickListener;

    private AppCompatImageView imgVip;

    /**
     * Original and thumbnail URLs are filled by separate upload callbacks and reset before each
     * pick; an image message is sent only when both are non-empty.
     */
    private String realPicUrl = null;
    private String compressPicUrl = null;

    public InputMsgView(Context context) {
        this(context, null);
    }

    public InputMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {

        inflate(getContext(), R.layout.bottom_input_msg_view, this);

        inputEt = findViewById(R.id.message_edit_text);
        sendBtn = findViewById(R.id.btn_send);
        imgVip = findViewById(R.id.img_vip);

        // Touches that land on this view itself rather than on a child clear focus, hide the bar
        // and dismiss the keyboard; returning false leaves the event unconsumed.
        setOnTouchListener((view, motionEvent) -> {
            inputEt.clearFocus();
            setVisibility(View.GONE);
            hideKeyBoard();
            view.performClick();
            return false;
        });

        sendBtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View view) {
                // With no listener set, the click is ignored; otherwise the text is passed
                // unchanged, even if it is empty.
                if (onInputClickListener != null) {
                    onInputClickListener.onClick(getInputText());
                }
            }
        });

        inputEt.setOnEditorActionListener((v, actionId, event) -> {
            // An unspecified editor action appends a space and moves the cursor to the end, and
            // returning true consumes it; any other action falls through to default handling.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                inputEt.setText(inputEt.getText().toString() + " ");
                inputEt.setSelection(inputEt.getText().toString().length());
                return true;
            }
            return false;
        });

        imgVip.setOnClickListener(v -> {

            UserInfo cacheLoginUserInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
            // Only users whose cached login info allows VIP images can pick a picture; everyone
            // else gets a tip toast.
            if (cacheLoginUserInfo != null && cacheLoginUserInfo.isSendVipImg()) {
                hideKeyBoard();
                // Both URLs are cleared so that a URL from an earlier pick cannot be paired with
                // one from this pick.
                realPicUrl = null;
                compressPicUrl = null;
                PictureSelectorHelper.openGalleryUploadOriginalAndThumbnail(getContext(), upImgInfo -> {
                    if (upImgInfo == null) {
                        return;
                    }
                    // Each callback fills one slot: an original image sets realPicUrl, and a
                    // thumbnail sets compressPicUrl.
                    if (!upImgInfo.isThumbnail()) {//原图链接
                        realPicUrl = upImgInfo.getUrl();
                    } else {//缩略图链接
                        compressPicUrl = upImgInfo.getUrl();
                    }
                    RoomInfo currentRoomInfo = AvRoomDataManager.get().getRoomInfo();
                    // Nothing is sent until both URLs are present and a room is active; the room
                    // id is sent as its decimal string.
                    if (currentRoomInfo != null && !TextUtils.isEmpty(realPicUrl) && !TextUtils.isEmpty(compressPicUrl)) {
                        IMNetEaseManager.get().sendImageMsg(String.valueOf(currentRoomInfo.getRoomId()), realPicUrl, compressPicUrl, new IMProCallBack() {
                            @Override
                            public void onSuccessPro(IMReportBean imReportBean) {
                                if (imReportBean == null) {
                                    return;
                                }
                                // An errno of 0 shows the success toast; a positive errno with a
                                // message shows "errno: message"; any other report shows nothing.
                                if (imReportBean.getReportData() != null && imReportBean.getReportData().errno == 0) {
                                    SingleToastUtil.showToast(getContext().getString(R.string.Successful));
                                } else if (imReportBean.getReportData() != null && imReportBean.getReportData().errno > 0 && !TextUtils.isEmpty(imReportBean.getReportData().errmsg)) {
                                    SingleToastUtil.showToast(imReportBean.getReportData().errno + ": " + imReportBean.getReportData().errmsg);
                                }
                            }

                            @Override
                            public void onError(int code, String error) {
                                // When the error text is empty, a localized send-failure string is
                                // shown in its place.
                                SingleToastUtil.showToast(code + ": " + (TextUtils.isEmpty(error) ? getContext().getString(R.string.im消息发送失败) : error));
                            }
                        });
                    }
                }, e -> SingleToastUtil.showToast(e.getMessage()));
            } else {
                SingleToastUtil.showToast(getContext().getString(R.string.send_picture_in_room_tips));
            }
        });
        // The keyboard is requested during construction, so the field is ready for typing as soon
        // as the bar appears.
        showKeyBoard();
    }

    public void showKeyBoard() {
        // This runs 80 ms later on the view's message queue and does nothing if there is no
        // context or no input method service.
        postDelayed(() -> {
            InputMethodManager imm = null;
            if (getContext() != null) {
                imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            if (imm == null) {
                return;
            }
            imm.showSoftInput(inputEt, InputMethodManager.SHOW_FORCED);
        }, 80);
    }

    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // The keyboard is hidden using the input field's window token; if the service is
        // unavailable, nothing happens.
        imm.hideSoftInputFromWindow(inputEt.getWindowToken(), 0);
    }

    public String getInputText() {
        return inputEt.getText().toString();
    }

    public void setInputText(String text) {
        // A null argument is treated as empty, so setSelection gets the valid position 0.
        if (text == null) {
            text = "";
        }
        inputEt.setText(text);
        inputEt.setSelection(text.length());
    }

    public void setInputText() {
        // This overload leaves the text unchanged; it only makes the field focusable and requests
        // focus.
        inputEt.setFocusable(true);
        inputEt.setFocusableInTouchMode(true);
        inputEt.requestFocus();
    }

    public void setOnInputClickListener(OnInputClickListener onInputClickListener) {
        this.onInputClickListener = onInputClickListener;
    }

    public void hideInput() {
        inputEt.clearFocus();
        // Hiding the view is posted to the queue, while focus and the keyboard are cleared
        // immediately.
        post(() -> setVisibility(GONE));
        hideKeyBoard();
    }

    public interface OnInputClickListener {
        void onClick(String input);
    }
}
