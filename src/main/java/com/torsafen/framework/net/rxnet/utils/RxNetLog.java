/*
 * Holds a log tag and a static DEBUG flag that gates formatting in e.
 */
package com.torsafen.framework.net.rxnet.utils;

public class RxNetLog {
    public static final String TAG = "RxNet_LOG";
    public static boolean DEBUG;

    public static void e(String format, Object... args) {
        if (DEBUG) String.format(format, args);
    }
}
