/*
 * Wraps android.util.Log at info, warn and error levels, taking the tag from whatever object is
 * passed.
 */
package com.torsafen.framework.utils.log;

import android.util.Log;

/**
 * Log with a tag taken from an object, a class or a string.
 */
public class MLog {

    /**
     * A String is used as given, a Class gives its simple name, any other object gives its runtime
     * class's simple name, and null falls back to "MLog"; an anonymous class gives an empty simple
     * name.
     */
    private static String tag(Object tag) {
        if (tag == null) return "MLog";
        if (tag instanceof String) return (String) tag;
        if (tag instanceof Class) return ((Class<?>) tag).getSimpleName();
        return tag.getClass().getSimpleName();
    }

    public static void info(Object tag, String msg) {
        // String.valueOf makes a null message log as "null".
        Log.i(tag(tag), String.valueOf(msg));
    }

    public static void warn(Object tag, String msg) {
        Log.w(tag(tag), String.valueOf(msg));
    }

    public static void error(Object tag, String msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }

    public static void error(Object tag, Throwable t) {
        // Passing the throwable also logs its stack trace.
        Log.e(tag(tag), String.valueOf(t), t);
    }
}
