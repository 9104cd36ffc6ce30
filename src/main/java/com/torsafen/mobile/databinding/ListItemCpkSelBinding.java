/*
 * Gathers typed references to an image and a text view of one layout, and exposes its
 * RelativeLayout root through ViewBinding, with getRoot narrowing the return type to
 * RelativeLayout.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemCpkSelBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public ImageView ivCancel;

    @NonNull
    public TextView tvNick;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
