/*
 * Gathers typed references to one layout's views and exposes the outer ConstraintLayout root
 * through ViewBinding. The views include two nested ConstraintLayouts, two RoundedImageViews, an
 * HtmlTextView and two UserLabelViews.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.mobile.view.HtmlTextView;
import com.torsafen.mobile.view.UserLabelView;

public final class ListItemChatrromMsgBinding implements ViewBinding {
    /**
     * Kept private, while clBg and msgContainer are separate public fields, so getRoot is the only
     * path to the root container.
     */
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout clBg;

    @NonNull
    public RoundedImageView imgAvatar;

    @NonNull
    public RoundedImageView imgMsg;

    @NonNull
    public ConstraintLayout msgContainer;

    @NonNull
    public HtmlTextView tvContent;

    @NonNull
    public UserLabelView userLabelFull;

    @NonNull
    public UserLabelView userLabelView;

    @NonNull
    public View viewImgBg;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
