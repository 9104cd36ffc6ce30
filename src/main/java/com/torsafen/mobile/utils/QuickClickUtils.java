package com.torsafen.mobile.utils;

import android.os.SystemClock;

/**
 * 防止连续点击
 */
public class QuickClickUtils {
    private static final long DEFAULT_INTERVAL = 500L;
    private static long sLastClickTime;
    private static int sLastId = Integer.MIN_VALUE;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, DEFAULT_INTERVAL);
    }

    /**
     * A click on the same id within interval ms of the last one counts as a repeat.
     */
    public static synchronized boolean isFastDoubleClick(int id, long interval) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = id == sLastId && now - sLastClickTime >= 0 && now - sLastClickTime < interval;
        if (!fast) {
            sLastClickTime = now;
        }
        sLastId = id;
        return fast;
    }
}
