/*
 * Gathers typed references to a RoundedImageView, an AppCompat text view and a UserLabelView of
 * one layout, and exposes its ConstraintLayout root through ViewBinding.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.mobile.view.UserLabelView;

public final class ListItemPublicChatrromMsgBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public RoundedImageView ivUserIconChatRoom;

    @NonNull
    public AppCompatTextView tvContentChatRoom;

    @NonNull
    public UserLabelView userLabelView;

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
