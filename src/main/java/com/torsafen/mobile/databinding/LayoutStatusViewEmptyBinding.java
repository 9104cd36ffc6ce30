/*
 * Holds the views of an empty-data status layout: an ImageView and a TextView, with
 * StatusViewEmptyLayout used both as the root and as a separate container field. The private
 * constructor stores all references, and getRoot returns the root.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torsafen.mobile.utils.statusview.StatusViewEmptyLayout;

/**
 * 数据为空
 */
public final class LayoutStatusViewEmptyBinding implements ViewBinding {
    @NonNull
    private StatusViewEmptyLayout rootView;

    /**
     * Same type as rootView but kept in its own field; getRoot returns rootView, never this field.
     */
    @NonNull
    public StatusViewEmptyLayout emptyLl;

    @NonNull
    public ImageView statusViewEmptyStatusIv;

    @NonNull
    public TextView statusViewEmptyStatusTv;

    private LayoutStatusViewEmptyBinding(@NonNull StatusViewEmptyLayout rootView,
            @NonNull StatusViewEmptyLayout emptyLl, @NonNull ImageView statusViewEmptyStatusIv,
            @NonNull TextView statusViewEmptyStatusTv) {
        this.rootView = rootView;
        this.emptyLl = emptyLl;
        this.statusViewEmptyStatusIv = statusViewEmptyStatusIv;
        this.statusViewEmptyStatusTv = statusViewEmptyStatusTv;
    }

    @Override
    @NonNull
    public StatusViewEmptyLayout getRoot() {
        return rootView;
    }
}
