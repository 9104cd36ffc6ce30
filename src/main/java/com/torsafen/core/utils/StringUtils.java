package com.torsafen.core.utils;

public class StringUtils {

    /**
     * 0 for null or text that is not a whole number.
     */
    public static long toLong(String s) {
        if (s == null) return 0;
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
