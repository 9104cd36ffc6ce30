/*
 * Holds the views of an item layout: a CircleImageView and two TextViews under a FrameLayout root,
 * which getRoot returns. The child fields are public, so callers set their content directly.
 */
package com.torsafen.mobile.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torsafen.mobile.ui.common.widget.CircleImageView;

public final class ViewItemBarrageBinding implements ViewBinding {

    @NonNull
    public  CircleImageView viewCircleAvatar;
    @NonNull
    public  TextView viewMessage;
    @NonNull
    public  TextView viewNameTv;
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
