/*
 * Treats null and empty collections alike, so callers need no separate null check.
 */
package com.torsafen.framework.utils;

import java.util.Collection;

public class BlankUtil {

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isListEmpty(list);
    }
}
