/*
 * Holds the views of a room chat indicator inside a ConstraintLayout root: an inner
 * ConstraintLayout, an indicator image, a cancel image and a title text. The private constructor
 * stores them, and getRoot returns the outer root.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutRoomChatIndicatorBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    /**
     * A second ConstraintLayout besides rootView; getRoot returns rootView, not this field.
     */
    @NonNull
    public ConstraintLayout clIndicator;

    @NonNull
    public ImageView ivCancel;

    @NonNull
    public ImageView ivIndicator;

    @NonNull
    public TextView tvTitle;

    private LayoutRoomChatIndicatorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clIndicator, @NonNull ImageView ivCancel,
            @NonNull ImageView ivIndicator, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clIndicator = clIndicator;
        this.ivCancel = ivCancel;
        this.ivIndicator = ivIndicator;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
