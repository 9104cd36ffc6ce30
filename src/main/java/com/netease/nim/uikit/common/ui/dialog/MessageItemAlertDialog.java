/*
 * The views are built in onCreate, so title and isSticky must be given in the constructor before
 * show(). The listener can still be set later, because the shared click handler reads the field
 * only when a button is tapped.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;

/**
 * Long-press menu of a conversation: btn_ok pins or unpins it (label follows isSticky),
 * btn_cancel deletes it. The click listener decides what happens and dismisses.
 */
public class MessageItemAlertDialog extends Dialog {

    private final String title;
    private final boolean isSticky;
    private View.OnClickListener onClickListener;

    public MessageItemAlertDialog(Context context, String title, boolean isSticky) {
        super(context);
        this.title = title;
        this.isSticky = isSticky;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_message_item_alert_dialog);
        // Tapping outside the dialog closes it without any listener call.
        setCanceledOnTouchOutside(true);
        if (getWindow() != null) {
            // Transparent window background, so only the shape drawn by the layout shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView btnOk = findViewById(R.id.btn_ok);
        TextView btnCancel = findViewById(R.id.btn_cancel);
        // A null or empty title hides the title view entirely.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        // When already pinned, the first button offers to unpin instead.
        btnOk.setText(isSticky ? R.string.nim_cancel_sticky : R.string.nim_sticky_on_top);
        btnCancel.setText(R.string.nim_delete_session);
        View.OnClickListener click = v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            } else {
                dismiss();
            }
        };
        btnOk.setOnClickListener(click);
        btnCancel.setOnClickListener(click);
    }
}
