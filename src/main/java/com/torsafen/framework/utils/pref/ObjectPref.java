/*
 * Stores values in the private "ObjectPref" file in two ways. saveObject and readObject keep
 * arbitrary objects as one-line Base64 text of their Java serialization. put and get keep plain
 * values under their native preference types. One instance is created lazily per process from the
 * application context.
 */
package com.torsafen.framework.utils.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Objects (Java-serialized, Base64) and plain values in the "ObjectPref" preference file.
 */
public class ObjectPref {
    private static ObjectPref instance;
    private final SharedPreferences prefs;

    private ObjectPref(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ObjectPref", Context.MODE_PRIVATE);
    }

    public static synchronized ObjectPref instance(Context context) {
        if (instance == null) instance = new ObjectPref(context);
        return instance;
    }

    /**
     * null removes the entry.
     */
    public void saveObject(String key, Object object) {
        if (object == null) {
            prefs.edit().remove(key).apply();
            return;
        }
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
            out.flush();
            // NO_WRAP produces text without line breaks, and readObject decodes with the same
            // flag; the two must match.
            prefs.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            // Any serialization failure, such as an object that is not Serializable, surfaces as
            // IllegalArgumentException naming the key, and nothing is written.
            throw new IllegalArgumentException("cannot store " + key, e);
        }
    }

    /**
     * null when nothing (readable) is stored under key.
     */
    public Object readObject(String key) {
        String text = prefs.getString(key, null);
        if (text == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (Exception e) {
            // Text that fails to decode or deserialize yields null, the same answer as a missing
            // key.
            return null;
        }
    }

    public Object get(String key, Object defValue) {
        // getAll returns the stored type as is. A put value comes back as Integer, Long, Boolean,
        // Float or String, and a saveObject entry comes back as its Base64 String.
        Object value = prefs.getAll().get(key);
        return value == null ? defValue : value;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) editor.remove(key);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value.toString());
        editor.apply();
    }
}
