package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 图片提示弹窗
 */
public final class LayoutShowImageTipsDialogBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public AppCompatImageView imgIcon;

    @NonNull
    public AppCompatTextView tvMsg;

    /**
     * imgIcon and tvMsg sit under one ConstraintLayout root. The private constructor stores them
     * as given, with no lookup.
     */
    private LayoutShowImageTipsDialogBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView tvMsg) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
