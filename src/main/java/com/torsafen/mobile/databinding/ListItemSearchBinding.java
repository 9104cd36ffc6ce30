/*
 * Gathers typed references to eight views of one layout and exposes the ConstraintLayout root
 * through ViewBinding. The views are a RoundedImageView, a nested ConstraintLayout, three text
 * views, an AppCompat image, an ImageView and a VipColorTextView.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.framework.view.VipColorTextView;

public final class ListItemSearchBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public RoundedImageView avatar;

    @NonNull
    public ConstraintLayout container;

    @NonNull
    public TextView erbanNo;

    @NonNull
    public AppCompatImageView imgCountry;

    @NonNull
    public ImageView ivGender;

    @NonNull
    public TextView roomType;

    @NonNull
    public TextView tvFocus;

    /**
     * Typed as VipColorTextView from the framework package rather than as a plain TextView, so its
     * own methods are reachable without a cast.
     */
    @NonNull
    public VipColorTextView userName;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
