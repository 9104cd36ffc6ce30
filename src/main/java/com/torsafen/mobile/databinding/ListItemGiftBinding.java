/*
 * Gathers typed references to eleven views of one layout and exposes the ConstraintLayout root
 * through ViewBinding. The views are a nested ConstraintLayout, four AppCompat images, a
 * RoundedImageView, a LinearLayout and four AppCompat text views.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemGiftBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout clAnimator;

    @NonNull
    public AppCompatImageView giftImageSelected;

    @NonNull
    public AppCompatImageView imgCpTag;

    @NonNull
    public AppCompatImageView imgCustomizedWear;

    @NonNull
    public RoundedImageView ivGiftImage;

    @NonNull
    public AppCompatImageView ivIcgold;

    /**
     * A LinearLayout, so any views a caller adds to it are placed one after another in a single
     * row or column, set by its orientation.
     */
    @NonNull
    public LinearLayout llGiftTags;

    @NonNull
    public AppCompatTextView tvFreeGiftCount;

    @NonNull
    public AppCompatTextView tvGiftGold;

    @NonNull
    public AppCompatTextView tvGiftName;

    @NonNull
    public AppCompatTextView tvMoonGiftCount;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
