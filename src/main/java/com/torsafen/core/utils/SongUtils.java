/*
 * Builds and recognizes song IDs marked with a fixed prefix, so generated IDs always pass the
 * prefix check.
 */
package com.torsafen.core.utils;

import com.torsafen.framework.utils.UUIDUtil;

public class SongUtils {
    public static final String PREFIX = "third_";

    public static String generateThirdPartyId() {
        return PREFIX + UUIDUtil.getUUID();
    }

    public static boolean isThirdPartyId(String songId) {
        return songId != null && songId.startsWith(PREFIX);
    }
}
