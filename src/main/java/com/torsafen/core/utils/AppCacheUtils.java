/*
 * Deletes cached files recursively: clearAppCache empties both cache directories but keeps the
 * directories themselves, while clearWebViewCache drops two named databases and removes two
 * folders under the internal cache directory.
 */
package com.torsafen.core.utils;

import android.content.Context;

import java.io.File;

public class AppCacheUtils {

    /**
     * Empties the internal and external cache directories.
     */
    public static void clearAppCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    /**
     * Deletes the WebView databases and its HTTP cache.
     */
    public static void clearWebViewCache(Context context) {
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
        delete(new File(context.getCacheDir(), "WebView"));
        delete(new File(context.getCacheDir(), "webviewCache"));
    }

    /**
     * A null directory (the external cache dir can be null) or a plain file gives a null listing,
     * so nothing happens.
     */
    private static void deleteChildren(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) delete(f);
    }

    private static void delete(File file) {
        // Children go first, because File.delete only removes a directory once it is empty.
        if (file == null || !file.exists()) return;
        deleteChildren(file);
        file.delete();
    }
}
