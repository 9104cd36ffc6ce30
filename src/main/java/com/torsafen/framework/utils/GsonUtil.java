/*
 * Parses JSON text into objects through one shared Gson, turning null input and any runtime parse
 * error into a null result.
 */
package com.torsafen.framework.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {
    /**
     * Both methods reuse this one instance; Gson instances are thread-safe, so the static field
     * can be shared.
     */
    private static final Gson GSON = new Gson();

    /**
     * null for null text or text that does not parse.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        if (json == null) return null;
        try {
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Takes a Type so that generic targets, such as a list of some class, can be parsed; the null
     * rules are the same as for the Class overload.
     */
    public static <T> T fromJson(String json, Type type) {
        if (json == null) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
