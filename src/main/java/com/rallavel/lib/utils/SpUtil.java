/*
 * Reads and writes int and long values in one private SharedPreferences file named after the app
 * package, through a context kept statically by init, which must run before any call.
 */
package com.rallavel.lib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {
    @SuppressLint({"StaticFieldLeak"})
    private static Context mContext;
    private static String PREFERENCE_NAME = "";

    /**
     * Every later call uses the file named by the application context's package.
     */
    public static void init(Context context) {
        mContext = context;
        PREFERENCE_NAME = context.getApplicationContext().getPackageName();
    }

    public static boolean putInt(String key, int value) {
        Context context = mContext;
        // Before init, writes are skipped and report false.
        if (context == null) {
            return false;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences(PREFERENCE_NAME, 0).edit();
        edit.putInt(key, value);
        // commit writes synchronously and returns whether it succeeded.
        return edit.commit();
    }

    public static int getInt(String key, int defValue) {
        Context context = mContext;
        if (context == null) {
            return defValue;
        }
        return context.getSharedPreferences(PREFERENCE_NAME, 0).getInt(key, defValue);
    }

    public static boolean putLong(String key, long value) {
        // No null check here, unlike putInt, so init must already have run.
        SharedPreferences.Editor edit = mContext.getSharedPreferences(PREFERENCE_NAME, 0).edit();
        edit.putLong(key, value);
        return edit.commit();
    }

    public static long getLong(String key) {
        // Returns -1 when the key is absent.
        return getLong(key, -1L);
    }

    public static long getLong(String key, long defValue) {
        return mContext.getSharedPreferences(PREFERENCE_NAME, 0).getLong(key, defValue);
    }

    public static Context getContext() {
        return mContext;
    }
}
