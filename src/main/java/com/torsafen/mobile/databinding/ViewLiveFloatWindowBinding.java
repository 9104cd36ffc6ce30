/*
 * Exposes a RoundedImageView, an inner ConstraintLayout and two AppCompatImageViews as public
 * fields under a ConstraintLayout root. getRoot returns that root field, and callers reach the
 * child views directly through the fields.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewLiveFloatWindowBinding implements ViewBinding {

    @NonNull
    public  RoundedImageView avatarIv;
    @NonNull
    public  ConstraintLayout avatarLayout;
    @NonNull
    public  AppCompatImageView closeIv;
    @NonNull
    public  AppCompatImageView imgBg;
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
