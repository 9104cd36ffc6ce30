/*
 * Gathers typed references to a CircleImageView, a nested ConstraintLayout, a CheckBox and an
 * ImageView of one layout, and exposes its ConstraintLayout root through ViewBinding.
 */
package com.torsafen.mobile.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsafen.mobile.ui.common.widget.CircleImageView;

public final class ListItemGiftAvatarBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public CircleImageView avatar;

    @NonNull
    public ConstraintLayout avatarContainer;

    /**
     * A CheckBox, so callers read and set its checked state through the standard CompoundButton
     * methods.
     */
    @NonNull
    public CheckBox cbMemberSelect;

    @NonNull
    public ImageView ivBg;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
