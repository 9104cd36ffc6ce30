package com.rallavel.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * A time in milliseconds in the given pattern, e.g. "yy-MM-dd".
     */
    public static String longToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }

    /**
     * Seconds as "HH:mm:ss" (negative counts as 0).
     */
    public static String secondsToTimeFormat(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
