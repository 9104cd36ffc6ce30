/*
 * Keeps references to a progress dialog's views: a ConstraintLayout root, a ProgressBar and a tip
 * TextView. The private constructor assigns them, and getRoot returns the root, so callers reach
 * the bar and its text through this one object.
 */
package com.torsafen.mobile.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutProgressDialogBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ProgressBar loadingProgress;

    @NonNull
    public TextView tvTip;

    private LayoutProgressDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar loadingProgress, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.loadingProgress = loadingProgress;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
