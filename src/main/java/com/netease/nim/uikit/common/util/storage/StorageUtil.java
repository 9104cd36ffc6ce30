package com.netease.nim.uikit.common.util.storage;

import android.content.Context;

import java.io.File;

/**
 * Resolves write paths under the app's own storage ("nim" in the external files dir, or the
 * internal files dir when there is no external storage).
 */
public class StorageUtil {

    private static String root;

    public static void init(Context context) {
        if (root != null || context == null) {
            return;
        }
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        root = new File(base, "nim").getAbsolutePath() + "/";
    }

    public static String getWritePath(Context context, String fileName, StorageType fileType) {
        init(context);
        return getWritePath(fileName, fileType);
    }

    /**
     * Full path for fileName in the folder of fileType; the folder is created if needed.
     */
    public static String getWritePath(String fileName, StorageType fileType) {
        File dir = new File(root + fileType.getStoragePath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName).getAbsolutePath();
    }
}
