/*
 * Keeps one process-wide accessor for the private "CommonPref" preferences file and reads and
 * writes int values by key. instance() builds it lazily under the class lock.
 */
package com.torsafen.framework.utils.pref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Common app values in the "CommonPref" preference file.
 */
public class CommonPref {
    private static CommonPref instance;
    private final SharedPreferences prefs;

    private CommonPref(Context context) {
        // Taking the application context keeps the singleton from holding on to the activity or
        // service that first asked for it.
        prefs = context.getApplicationContext().getSharedPreferences("CommonPref", Context.MODE_PRIVATE);
    }

    public static synchronized CommonPref instance(Context context) {
        if (instance == null) instance = new CommonPref(context);
        return instance;
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply() writes to disk in the background, but the new value is visible to getInt at
        // once.
        prefs.edit().putInt(key, value).apply();
    }
}
