/*
 * Gathers typed references to a CircleImageView, a nested RelativeLayout and two ImageViews of one
 * layout, and exposes its RelativeLayout root through ViewBinding. ListItemRoomUserBigBinding
 * holds the same fields plus muteImage.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torsafen.mobile.ui.common.widget.CircleImageView;

public final class ListItemRoomUserBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public CircleImageView avatar;

    @NonNull
    public RelativeLayout container;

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
