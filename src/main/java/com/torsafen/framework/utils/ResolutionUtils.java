/*
 * Returns the display's current width in pixels from the context's resources.
 */
package com.torsafen.framework.utils;

import android.content.Context;

public class ResolutionUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
