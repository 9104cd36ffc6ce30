/*
 * Gathers typed references to a CircleImageView, a nested RelativeLayout and three ImageViews of
 * one layout, and exposes its RelativeLayout root through ViewBinding.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torsafen.mobile.ui.common.widget.CircleImageView;

public final class ListItemRoomUserBigBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public CircleImageView avatar;

    @NonNull
    public RelativeLayout container;

    /**
     * This is the one view this binding has beyond ListItemRoomUserBinding, whose other fields
     * match these by name and type.
     */
    @NonNull
    public ImageView muteImage;

    @NonNull
    public ImageView userMic;

    @NonNull
    public ImageView userSpeek;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
