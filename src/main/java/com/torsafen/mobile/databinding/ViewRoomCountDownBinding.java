/*
 * Exposes one ImageView and one TextView as public fields beside a private ConstraintLayout root,
 * which getRoot returns to callers.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewRoomCountDownBinding implements ViewBinding {

    @NonNull
    public  ImageView iv;
    @NonNull
    public  TextView tvTime;
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
