/*
 * Keeps one process-wide accessor for the private "SettingsPref" preferences file and reads and
 * writes int settings by key. instance() builds it lazily under the class lock. This file is kept
 * separate from the common preferences.
 */
package com.torsafen.framework.utils.pref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * User settings in the "SettingsPref" preference file.
 */
public class SettingsPref {
    private static SettingsPref instance;
    private final SharedPreferences prefs;

    private SettingsPref(Context context) {
        // Taking the application context keeps the singleton from holding on to the caller's
        // activity.
        prefs = context.getApplicationContext().getSharedPreferences("SettingsPref", Context.MODE_PRIVATE);
    }

    public static synchronized SettingsPref instance(Context context) {
        if (instance == null) instance = new SettingsPref(context);
        return instance;
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
