/*
 * Binds a layout with a LinearLayout root and one RoundedImageView. It matches
 * ListItemUserPhotoEditNewBinding, except that ivUserPhoto is a RoundedImageView instead of an
 * ImageView.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemUserPhotoNewBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public RoundedImageView ivUserPhoto;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
