package com.netease.nim.uikit.common.util.string;

import java.util.UUID;

public class StringUtil {

    /**
     * Random UUID in its 36-character form (with dashes).
     */
    public static String get36UUID() {
        return UUID.randomUUID().toString();
    }
}
