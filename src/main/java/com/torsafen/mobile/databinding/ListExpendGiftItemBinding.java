/*
 * Gathers typed references to seven views of one layout, two images and five text views, and
 * exposes the layout's ConstraintLayout root through ViewBinding. The root field is private, so
 * getRoot is the only way to reach it from outside.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListExpendGiftItemBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public TextView giftDate;

    @NonNull
    public TextView gold;

    @NonNull
    public ImageView image;

    @NonNull
    public ImageView imgAvatar;

    @NonNull
    public TextView tvGiftIncome;

    @NonNull
    public TextView tvSendName;

    @NonNull
    public TextView tvUserName;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
