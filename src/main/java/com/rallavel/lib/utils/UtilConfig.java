package com.rallavel.lib.utils;

import android.content.Context;

/**
 * Sets up this library (its preference store) once at application start.
 */
public class UtilConfig {

    public static void init(Context context) {
        SpUtil.init(context.getApplicationContext());
    }
}
