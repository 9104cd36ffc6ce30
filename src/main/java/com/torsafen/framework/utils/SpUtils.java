/*
 * Stores and reads simple values in one private SharedPreferences file named by FILE_NAME. put
 * picks the typed setter from the value's runtime class and writes through
 * SharedPreferencesCompat, which prefers apply found by reflection and falls back to a blocking
 * commit. get picks the typed getter from the class of the default, so reads must pass a default
 * of the type that was written.
 */
package com.torsafen.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Description: 保存数据工具类
 */
public class SpUtils {

    /**
     * 默认的数据存储名称
     */
    public static final String FILE_NAME = "share_data";

    /**
     * 保存内容到sp中
     *
     * @param context 上下文
     * @param key     键
     * @param object  值
     */
    public static void put(Context context, String key, Object object) {
        // A null context makes the write a no-op.
        if (context == null) {
            return;
        }

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, such as a Double 3.5, is stored as its string form "3.5" and can
            // only be read back with a String default.
            editor.putString(key, object.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }


    /**
     * 从已保存的数据中取出数据
     *
     * @param context 上下文
     * @param key     键
     * @param object  默认值
     * @return Object
     */
    public static Object get(Context context, String key, Object object) {
        if (context == null) {
            return null;
        }

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        // The default alone picks the getter; if the stored value has another type, the
        // SharedPreferences getter throws ClassCastException.
        if (object instanceof String) {
            return sp.getString(key, (String) object);
        } else if (object instanceof Integer) {
            return sp.getInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            return sp.getFloat(key, (Float) object);
        } else if (object instanceof Long) {
            return sp.getLong(key, (Long) object);
        } else {
            // Null here also for an unsupported default such as a Double, even when the key
            // exists.
            return null;
        }
    }

    /**
     * 兼容SharedPreferences.Editor apply()方法
     */
    public static class SharedPreferencesCompat {
        /**
         * Resolved once when the nested class initializes; null if the editor type has no public
         * no-argument apply.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 提高Android各版本兼容，使用apply来取代 commit
         *
         * @return the method or null if SharedPreferences.Editor does not contain apply method
         */
        public static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException ignored) {
                // fall through
            }

            return null;
        }

        /**
         * 提高Android各版本兼容的保存数据方式
         *
         * @param editor SharedPreferences editor
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    // Returns right after a successful reflective apply so commit does not also
                    // run; any of the caught failures falls through to commit.
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException ignored) {
                // fall through
            }
            // Synchronous write, used when apply is missing or its invocation failed.
            editor.commit();
        }
    }
}
