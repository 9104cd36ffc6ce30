/*
 * Routes each click to onFastClick or onSingleClick through QuickClickUtils' default check, which
 * shares one key and its 500 ms window with every other default caller.
 */
package com.torsafen.mobile.utils;

import android.view.View;

/**
 * Splits clicks into single clicks and fast repeats.
 */
public abstract class QuickClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (QuickClickUtils.isFastDoubleClick()) {
            onFastClick();
        } else {
            onSingleClick();
        }
    }

    public abstract void onFastClick();

    public abstract void onSingleClick();
}
