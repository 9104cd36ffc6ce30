/*
 * Load-more footer for the BRVAH adapter. getRootView builds one 48dp FrameLayout holding four
 * overlapping full-size children, each tagged with a state string. The getters find those children
 * again by tag in the holder's itemView and return them to the base class. The loading child pairs
 * a spinner with a label; the complete child is an empty View; the end and fail children are grey
 * centred labels.
 */
package com.torsafen.mobile.utils.rv;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;

/**
 * Load-more footer: a spinner while loading, "tap to load more" after a failure (BRVAH retries on
 * the tap), "no more data" at the end, nothing once a page is complete.
 */
public class DynamicFinishLoadMoreView extends BaseLoadMoreView {

    /**
     * Each tag links one child built in getRootView to its getter; findViewWithTag returns the
     * first match, so the four must stay distinct.
     */
    private static final String LOADING = "load_more_loading";
    private static final String COMPLETE = "load_more_complete";
    private static final String END = "load_more_end";
    private static final String FAIL = "load_more_fail";

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        Context context = parent.getContext();
        // 48dp converted to pixels and truncated, e.g. density 2.75 gives 132.
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        LinearLayout loading = new LinearLayout(context);
        loading.setGravity(Gravity.CENTER);
        loading.setTag(LOADING);
        // The spinner is a square half the footer's height, e.g. 66 px in a 132 px footer.
        int bar = height / 2;
        loading.addView(new ProgressBar(context), new LinearLayout.LayoutParams(bar, bar));
        // The loading label gets a null tag, so no lookup ever finds it.
        loading.addView(text(context, R.string.加载更多, null));
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // An empty view: a completed page shows nothing in the footer.
        View complete = new View(context);
        complete.setTag(COMPLETE);
        root.addView(complete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The end and fail labels overlap the other children in the same frame, so only one state
        // must be visible at a time.
        root.addView(text(context, R.string.没有更多数据, END), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(text(context, R.string.点击加载更多, FAIL), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /**
     * Builds a grey, centred 13 sp label; tag may be null for labels no getter looks up.
     */
    private static TextView text(Context context, int res, String tag) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(13);
        tv.setText(res);
        tv.setTag(tag);
        return tv;
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        // The search runs over itemView's tree, which is the root built in getRootView.
        return holder.itemView.findViewWithTag(LOADING);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.itemView.findViewWithTag(COMPLETE);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return holder.itemView.findViewWithTag(END);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.itemView.findViewWithTag(FAIL);
    }
}
