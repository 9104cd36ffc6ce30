/*
 * Gathers typed references to an image, a nested LinearLayout and two text views of one layout,
 * and exposes its LinearLayout root through ViewBinding.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemRoomBlackBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public ImageView imageView;

    @NonNull
    public LinearLayout llBlack;

    @NonNull
    public TextView remove;

    @NonNull
    public TextView tvUserName;

    /**
     * Returns the private root unchanged.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
