/*
 * A FrameLayout that switches between its own content children and two overlays, a loading view
 * and an empty view. Each overlay is inflated on first use, added as a child and kept for later
 * calls. show then sets the visibility of every child according to the requested state.
 */
package com.rallavel.lib.wigets.statusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.rallavel.lib.wigets.statusview.empty.EmptyLayout;
import com.torsafen.core.R;

/**
 * Shows its content, a loading view or an empty view (layout_status_view_loading /
 * layout_status_view_empty, whose root EmptyLayout is told the empty type).
 */
public class StatusView extends FrameLayout {
    private View loadingView;
    private View emptyView;

    public StatusView(Context context) {
        super(context);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        if (loadingView == null) {
            // Inflating with this as parent but without attaching gives FrameLayout layout params;
            // addView then puts the overlay on top of the content.
            loadingView = LayoutInflater.from(getContext()).inflate(R.layout.layout_status_view_loading, this, false);
            addView(loadingView);
        }
        show(loadingView);
    }

    public void showEmpty(int emptyType) {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_status_view_empty, this, false);
            addView(emptyView);
        }
        // The type is passed only when the root is an EmptyLayout; otherwise it is ignored.
        if (emptyView instanceof EmptyLayout) {
            ((EmptyLayout) emptyView).setEmptyType(emptyType);
        }
        show(emptyView);
    }

    public void showContent() {
        show(null);
    }

    private void show(View overlay) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isOverlay = child == loadingView || child == emptyView;
            // With no overlay every content child is shown and both overlays hidden; with one,
            // only that overlay is visible and all content and the other overlay are hidden.
            child.setVisibility(overlay == null ? (isOverlay ? GONE : VISIBLE) : (child == overlay ? VISIBLE : GONE));
        }
    }
}
