/*
 * Holds the views of a custom load-more footer, which keeps a separate container for each of the
 * loading, complete, end and fail states. It also holds the progress bar, the loading text and a
 * prompt text. The private constructor stores each reference, and getRoot returns the FrameLayout
 * root that contains the footer.
 */
package com.torsafen.mobile.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 加载更多自定义布局
 */
public final class LayoutQuickViewLoadMoreDynamicCustomBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @NonNull
    public FrameLayout loadMoreLoadCompleteView;

    @NonNull
    public FrameLayout loadMoreLoadEndView;

    @NonNull
    public FrameLayout loadMoreLoadFailView;

    /**
     * The three other state containers are FrameLayouts, but the loading state is a LinearLayout.
     * Code that treats all four state views alike should therefore work through the common View
     * type.
     */
    @NonNull
    public LinearLayout loadMoreLoadingView;

    @NonNull
    public ProgressBar loadingProgress;

    @NonNull
    public TextView loadingText;

    @NonNull
    public TextView tvPrompt;

    private LayoutQuickViewLoadMoreDynamicCustomBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout loadMoreLoadCompleteView,
            @NonNull FrameLayout loadMoreLoadEndView,
            @NonNull FrameLayout loadMoreLoadFailView, @NonNull LinearLayout loadMoreLoadingView,
            @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText,
            @NonNull TextView tvPrompt) {
        this.rootView = rootView;
        this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
        this.loadMoreLoadEndView = loadMoreLoadEndView;
        this.loadMoreLoadFailView = loadMoreLoadFailView;
        this.loadMoreLoadingView = loadMoreLoadingView;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
