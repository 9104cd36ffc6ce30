package com.torsafen.framework.utils;

public class JavaUtil {

    /**
     * 0 for null or text that is not a whole number.
     */
    public static long str2long(String s) {
        if (s == null) return 0;
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
