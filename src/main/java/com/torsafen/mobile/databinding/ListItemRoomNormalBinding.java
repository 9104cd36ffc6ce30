/*
 * Gathers typed references to a RoundedImageView and two text views of one layout, and exposes its
 * root through ViewBinding. Here getRoot returns ConstraintLayout rather than plain View.
 */
package com.torsafen.mobile.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemRoomNormalBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public RoundedImageView avatar;

    @NonNull
    public TextView nick;

    @NonNull
    public TextView removeOpration;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
