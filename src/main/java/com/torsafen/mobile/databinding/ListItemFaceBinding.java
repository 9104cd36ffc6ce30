/*
 * Gathers typed references to an image, a nested RelativeLayout and a text view of one layout, and
 * exposes its ConstraintLayout root through ViewBinding.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemFaceBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ImageView faceImage;

    @NonNull
    public RelativeLayout faceLayout;

    @NonNull
    public TextView faceName;

    /**
     * Returns the private root, which is the only field here that is not public.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
