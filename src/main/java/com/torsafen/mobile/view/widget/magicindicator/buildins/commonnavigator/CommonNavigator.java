/*
 * Horizontally scrollable tab row: a HorizontalScrollView wraps a frame in which the indicator
 * container sits under the title container. build recreates both from the adapter whenever the
 * adapter or adjust mode changes. onLayout records each title's bounds and hands them to the
 * indicator, which then follows onPageScrolled. select pushes mSelected to the titles, and outside
 * adjust mode scrollToSelected centres the selected title. The last scroll position and offset are
 * kept so each layout can put the indicator back in place.
 */
package com.torsafen.mobile.view.widget.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.torsafen.mobile.view.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.torsafen.mobile.view.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.torsafen.mobile.view.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles from a CommonNavigatorAdapter with the adapter's indicator behind them. In
 * adjust mode the titles share the width equally; otherwise they keep their own widths and the row
 * scrolls to keep the selected one in view. Fed by a MagicIndicator.
 */
public class CommonNavigator extends FrameLayout {

    private final HorizontalScrollView mScrollView;
    private final LinearLayout mTitleContainer;
    private final FrameLayout mIndicatorContainer;
    /**
     * Filled only in onLayout, so before the first layout it is empty and scrollToSelected does
     * nothing.
     */
    private final List<Rect> mTitleBounds = new ArrayList<>();
    private CommonNavigatorAdapter mAdapter;
    private IPagerIndicator mIndicator;
    private boolean mAdjustMode;
    /**
     * Kept across setAdjustMode rebuilds, reset to 0 by setAdapter.
     */
    private int mSelected;
    /**
     * Last scroll position and offset from onPageScrolled, replayed to the indicator after each
     * layout.
     */
    private int mScrollPosition;
    private float mScrollOffset;

    public CommonNavigator(Context context) {
        super(context);
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setOverScrollMode(OVER_SCROLL_NEVER);
        FrameLayout content = new FrameLayout(context);
        mIndicatorContainer = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Added first, so the indicator draws beneath the titles.
        content.addView(mIndicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(mTitleContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mScrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        // Rebuilds every title view, calling the adapter's getTitleView again.
        build();
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        // A new adapter starts from the first page before rebuilding.
        mSelected = 0;
        mScrollPosition = 0;
        mScrollOffset = 0;
        build();
    }

    private void build() {
        mTitleContainer.removeAllViews();
        mIndicatorContainer.removeAllViews();
        mIndicator = null;
        // In adjust mode, fillViewport stretches the content to the scroll view's width, so the
        // weighted titles share that width; otherwise the content wraps its titles.
        mScrollView.setFillViewport(mAdjustMode);
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            // Titles that are not Views are skipped, leaving fewer children than getCount.
            if (!(title instanceof View)) {
                continue;
            }
            // Adjust mode gives each title width 0 and weight 1, e.g. 4 titles in 360 px get 90 px
            // each; otherwise each keeps its own width.
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mTitleContainer.addView((View) title, lp);
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            View v = (View) mIndicator;
            // Keeps the indicator's own layout params when it has them; otherwise it fills the
            // container.
            mIndicatorContainer.addView(v, v.getLayoutParams() != null ? v.getLayoutParams()
                    : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Reapplies the selection so the new title views start in the right state.
        select(mSelected);
        // The new layout runs onLayout, which refreshes the bounds and the indicator.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bounds are relative to the title container at the content's origin, which is the same
        // space as the scroll x used in scrollToSelected.
        mTitleBounds.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            mTitleBounds.add(new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mTitleBounds);
            // Replays the last position with 0 pixels, so the indicator is placed at once instead
            // of waiting for the next scroll.
            mIndicator.onPageScrolled(mScrollPosition, mScrollOffset, 0);
        }
        // After a layout, the row jumps without animation.
        scrollToSelected(false);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = mTitleContainer.getChildCount();
        // Only while between pages: the current title leaves and the next one enters with the same
        // fraction, e.g. position 1 at offset 0.3 gives title 1 onLeave(0.3) and title 2
        // onEnter(0.3); the last title has no next.
        if (position >= 0 && position < count && positionOffset > 0) {
            title(position).onLeave(position, count, positionOffset, true);
            if (position + 1 < count) {
                title(position + 1).onEnter(position + 1, count, positionOffset, true);
            }
        }
    }

    public void onPageSelected(int position) {
        // Updates the titles first, then the indicator, then animates the scroll to the new title.
        select(position);
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        scrollToSelected(true);
    }

    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    /**
     * A position outside the titles deselects all of them but is still stored.
     */
    private void select(int position) {
        mSelected = position;
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                title(i).onSelected(i, count);
            } else {
                title(i).onDeselected(i, count);
            }
        }
    }

    private IPagerTitleView title(int index) {
        // The cast holds because build adds only IPagerTitleView instances to the container.
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    private void scrollToSelected(boolean smooth) {
        // Adjust mode never scrolls; an out-of-range selection, or no bounds yet, does nothing.
        if (mAdjustMode || mSelected < 0 || mSelected >= mTitleBounds.size()) {
            return;
        }
        Rect r = mTitleBounds.get(mSelected);
        // Centres the title: a title spanning 600 to 760 in a 360 px navigator gives 680 - 180 =
        // 500, floored at 0; the scroll view itself stops at its right end.
        int x = Math.max(0, r.centerX() - getWidth() / 2);
        if (smooth) {
            mScrollView.smoothScrollTo(x, 0);
        } else {
            mScrollView.scrollTo(x, 0);
        }
    }
}
