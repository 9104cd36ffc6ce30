/*
 * Holds the views of a loading status layout: a ProgressBar and a tip TextView, with
 * StatusViewEmptyLayout used both as the root and as the loadingLl container. The private
 * constructor stores every reference, and getRoot returns the root. Although this layout shows
 * loading, it uses the same container class as the empty-state binding.
 */
package com.torsafen.mobile.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torsafen.mobile.utils.statusview.StatusViewEmptyLayout;

/**
 * 数据加载中
 */
public final class LayoutStatusViewLoadingBinding implements ViewBinding {
    @NonNull
    private StatusViewEmptyLayout rootView;

    @NonNull
    public StatusViewEmptyLayout loadingLl;

    @NonNull
    public ProgressBar loadingProgress;

    @NonNull
    public TextView tvTip;

    private LayoutStatusViewLoadingBinding(@NonNull StatusViewEmptyLayout rootView,
            @NonNull StatusViewEmptyLayout loadingLl, @NonNull ProgressBar loadingProgress,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.loadingLl = loadingLl;
        this.loadingProgress = loadingProgress;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public StatusViewEmptyLayout getRoot() {
        return rootView;
    }

}
