/*
 * Gives the screen size ordered by the requested orientation rather than by the current rotation.
 */
package com.torsafen.framework.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class MyScreenUtils {

    /**
     * {width, height} in pixels; portrait=true gives the shorter side first.
     */
    public static int[] getScreenSize(Context context, boolean portrait) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Taking min and max makes the result independent of rotation: a 1080x2400 screen gives
        // {1080, 2400} for portrait and {2400, 1080} otherwise, however the device is held.
        int small = Math.min(dm.widthPixels, dm.heightPixels);
        int large = Math.max(dm.widthPixels, dm.heightPixels);
        return portrait ? new int[]{small, large} : new int[]{large, small};
    }
}
