/*
 * Holds a LinearLayout root and one ImageView as fields; getRoot returns the root field, and no
 * other view is kept.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class UserDressItemBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;
    @NonNull
    public  ImageView ivDress;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
