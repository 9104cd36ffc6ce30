/*
 * Binds a layout with a LinearLayout root and a single ImageView, and exposes the root through
 * ViewBinding with getRoot narrowed to LinearLayout.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemUserPhotoEditNewBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public ImageView ivUserPhoto;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
