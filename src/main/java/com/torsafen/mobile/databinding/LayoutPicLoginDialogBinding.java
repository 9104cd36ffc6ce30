/*
 * Groups the views of a picture-verification login dialog under a RelativeLayout root. Its public
 * fields hold the entry field, the title and failure texts, a button container, and the cancel and
 * confirm texts. The private constructor assigns every reference, and getRoot returns the root
 * object unchanged for the ViewBinding interface.
 */
package com.torsafen.mobile.databinding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 验证弹窗
 */
public final class LayoutPicLoginDialogBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public TextView btnCancel;

    @NonNull
    public TextView btnConfirm;

    @NonNull
    public ConstraintLayout picLoginButton;

    @NonNull
    public TextView picLoginFailMsg;

    /**
     * This is the only editable view in the binding: it is an EditText, while the other text
     * fields are plain TextViews.
     */
    @NonNull
    public EditText picLoginInput;

    @NonNull
    public TextView picLoginTitle;

    private LayoutPicLoginDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
                                        @NonNull TextView btnConfirm, @NonNull ConstraintLayout picLoginButton,
                                        @NonNull TextView picLoginFailMsg,
                                        @NonNull EditText picLoginInput, @NonNull TextView picLoginTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.picLoginButton = picLoginButton;
        this.picLoginFailMsg = picLoginFailMsg;
        this.picLoginInput = picLoginInput;
        this.picLoginTitle = picLoginTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
