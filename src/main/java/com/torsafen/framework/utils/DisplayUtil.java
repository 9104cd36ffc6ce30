/*
 * Converts dp to pixels with the display density and reads the screen size in pixels from a
 * context's display metrics. The dp converters round to the nearest pixel by adding 0.5 before the
 * int cast.
 */
package com.torsafen.framework.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DisplayUtil {

    /**
     * Uses the system resources, so it needs no context but ignores any per-context density; at
     * density 2.75, 10 dp gives (int)(27.5 + 0.5) = 28.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
