/*
 * A two-button dialog whose texts can be set before or after onCreate. The setters store each
 * value, and applyTexts pushes it to the views once they exist. Either button calls the listener,
 * if one is set, and then dismisses the dialog.
 */
package com.netease.nim.uikit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;

/**
 * Confirm / cancel dialog; title and confirm text can be changed while it is showing.
 */
public class OKCancelDialog extends Dialog {

    public interface OnConfirmClickListener {
        void onConfirm();

        void onCancel();
    }

    private TextView tvTitle;
    private TextView tvConfirm;
    private CharSequence title;
    private CharSequence buttonText;
    private OnConfirmClickListener listener;

    public OKCancelDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ok_cancel);
        if (getWindow() != null) {
            // The window's default background is replaced with a transparent one, so only the
            // inflated layout draws.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        tvTitle = findViewById(R.id.tv_title);
        tvConfirm = findViewById(R.id.tv_confirm);
        View tvCancel = findViewById(R.id.tv_cancel);
        // The listener runs before dismiss, so it sees the dialog still showing. With no listener,
        // the button only closes the dialog.
        tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });
        // Texts set before onCreate were only stored, because the views were still null, so they
        // are applied here.
        applyTexts();
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        applyTexts();
    }

    public void setButtonText(CharSequence text) {
        this.buttonText = text;
        applyTexts();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    private void applyTexts() {
        // Nothing changes if the views are not built yet or the value is null, so passing null
        // never clears a text already shown.
        if (tvTitle != null && title != null) {
            tvTitle.setText(title);
        }
        if (tvConfirm != null && buttonText != null) {
            tvConfirm.setText(buttonText);
        }
    }
}
