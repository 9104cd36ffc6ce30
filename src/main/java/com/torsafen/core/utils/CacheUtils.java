/*
 * A lazily created singleton over the private preferences file "cache_utils".
 * CommonApplication.getInstance() must already return the application before the first getInstance
 * call, because the constructor opens the file through it.
 */
package com.torsafen.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.torsafen.framework.CommonApplication;

/**
 * Small key/value cache, e.g. the local file of a downloaded splash picture by its URL.
 */
public class CacheUtils {
    private static volatile CacheUtils instance;
    private final SharedPreferences prefs;

    private CacheUtils() {
        prefs = CommonApplication.getInstance().getSharedPreferences("cache_utils", Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside the lock stops two threads from both creating an instance.
     */
    public static CacheUtils getInstance() {
        if (instance == null) {
            synchronized (CacheUtils.class) {
                if (instance == null) instance = new CacheUtils();
            }
        }
        return instance;
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory value at once, so a following getString sees it; the disk
        // write finishes asynchronously.
        prefs.edit().putString(key, value).apply();
    }
}
