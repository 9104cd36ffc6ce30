/*
 * Holds the views of one recent-visitors row under a ConstraintLayout root: a RoundedImageView
 * from the makeramen library, a gender image, a UserLabelView, and time, tips and visitors text
 * views. The private constructor assigns every reference, and getRoot returns the root.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.mobile.view.UserLabelView;

/**
 * 最近访客
 */
public final class LayoutRecentVisitorsListBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public AppCompatImageView imgGender;

    @NonNull
    public RoundedImageView roundImg;

    @NonNull
    public AppCompatTextView tvTime;

    @NonNull
    public AppCompatTextView tvTips;

    @NonNull
    public AppCompatTextView tvVisitors;

    /**
     * A project view class from com.torsafen.mobile.view. Its own API decides what it displays;
     * this binding only keeps the reference for callers to configure.
     */
    @NonNull
    public UserLabelView userLabelView;

    private LayoutRecentVisitorsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgGender, @NonNull RoundedImageView roundImg,
            @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTips,
            @NonNull AppCompatTextView tvVisitors, @NonNull UserLabelView userLabelView) {
        this.rootView = rootView;
        this.imgGender = imgGender;
        this.roundImg = roundImg;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
        this.tvVisitors = tvVisitors;
        this.userLabelView = userLabelView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
