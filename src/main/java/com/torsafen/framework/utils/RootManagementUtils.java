package com.torsafen.framework.utils;

import android.content.Context;

import java.io.File;

/**
 * App storage locations; external (app-specific) storage when mounted, internal otherwise.
 */
public class RootManagementUtils {

    public static File getExternalStorageDirectoryFiles(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    public static File getExternalStorageDirectoryCache(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * A folder under the internal files directory.
     */
    public static File getDataDirectoryFiles(Context context, String folder) {
        return new File(context.getFilesDir(), folder);
    }

    /**
     * A folder under the internal cache directory.
     */
    public static File getCacheDirectory(Context context, String folder) {
        return new File(context.getCacheDir(), folder);
    }

    /**
     * Storage root of the IM SDK.
     */
    public static String nimSdkPath(Context context) {
        return getExternalStorageDirectoryFiles(context).getAbsolutePath() + "/nim";
    }
}
