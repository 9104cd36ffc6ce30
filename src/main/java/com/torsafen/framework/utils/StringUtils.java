package com.torsafen.framework.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /**
     * Counts from 10000 on in units of W (ten thousand) with one decimal cut off: 12345 -> "1.2W".
     */
    public static String transformToW(Number value) {
        long num = value == null ? 0 : value.longValue();
        if (Math.abs(num) < 10000) return String.valueOf(num);
        BigDecimal w = BigDecimal.valueOf(num).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN).stripTrailingZeros();
        return w.toPlainString() + "W";
    }

    /**
     * Keeps the first length characters and marks the cut with "...".
     */
    public static String function(String s, int length) {
        if (s == null) return "";
        if (s.length() <= length) return s;
        return s.substring(0, length) + "...";
    }
}
