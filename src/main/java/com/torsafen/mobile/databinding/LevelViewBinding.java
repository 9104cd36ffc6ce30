/*
 * Holds two ImageViews, charmLevel and experLevel, inside a LinearLayout root. The private
 * constructor assigns all three references, and getRoot returns the root for the ViewBinding
 * interface.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LevelViewBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public ImageView charmLevel;

    @NonNull
    public ImageView experLevel;

    private LevelViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView charmLevel,
            @NonNull ImageView experLevel) {
        this.rootView = rootView;
        this.charmLevel = charmLevel;
        this.experLevel = experLevel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
