/*
 * Click listener that passes a click to singleClick only when at least clickInterval milliseconds
 * have passed since the last accepted click.
 */
package com.torsafen.framework.listener;

import android.view.View;

/**
 * 防快速点击
 */
public abstract class SingleClickListener implements View.OnClickListener {

    //防快速点击
    private long clickInterval = 500;
    private long lastClickTime = 0;

    public SingleClickListener() {
    }

    @Override
    public synchronized void onClick(View v) {
        long thisClickTime = System.currentTimeMillis();
        long intervalTime = thisClickTime - lastClickTime;
        // With the 500 ms interval, clicks at 0, 300 and 600 ms fire at 0 and 600; the ignored
        // click at 300 does not reset the timer.
        if (intervalTime < clickInterval) {
        } else {
            lastClickTime = thisClickTime;
            singleClick(v);
        }
    }

    public abstract void singleClick(View v);

}
