/*
 * Runs onNoMultiClick only when more than 700 ms have passed since the last accepted click on a
 * view with the same id.
 */
package com.torsafen.mobile.ui.home.view;

import android.util.SparseArray;
import android.view.View;

/**
 * 防止View被连续点击 基类
 */

public abstract class NoMultiClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 700;

    private SparseArray<Long> lastClickViewArray = new SparseArray<>();

    @Override
    public void onClick(View view) {

        long currentTime = System.currentTimeMillis();

        // The default of -1 lets the first click through; after a click accepted at 1000, one at
        // 1500 is dropped unrecorded and one at 1701 passes.
        Long lastClickTime = lastClickViewArray.get(view.getId(), -1L);

        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickViewArray.put(view.getId(), currentTime);
            onNoMultiClick(view);
        }

    }

    /**
     * 需要被执行的回调
     * @param view
     */
    public abstract void onNoMultiClick(View view);
}
