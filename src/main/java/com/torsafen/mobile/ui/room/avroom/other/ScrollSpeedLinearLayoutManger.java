/*
 * Layout manager that lays out like a plain LinearLayoutManager, but whose smoothScrollToPosition
 * runs its own LinearSmoothScroller with a fixed speed scaled by screen density.
 */
package com.torsafen.mobile.ui.room.avroom.other;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager whose smooth scrolls run at MILLISECONDS_PER_INCH instead of the
 * default speed.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    private static final float MILLISECONDS_PER_INCH = 3f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // calculateSpeedPerPixel returns milliseconds per pixel; at density 3 this is 3 /
                // 3 = 1 ms per pixel, so a 900-pixel scroll takes about 0.9 s.
                return MILLISECONDS_PER_INCH / displayMetrics.density;
            }
        };
        // The scroller needs its target set before startSmoothScroll hands it to this layout
        // manager.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
