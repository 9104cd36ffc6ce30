package com.torsafen.framework.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * org.json object with short, exception-free accessors.
 */
public class Json extends JSONObject {

    public Json() {
        super();
    }

    public Json(String text) throws JSONException {
        super(text);
    }

    /**
     * Never null: text that is not a JSON object gives an empty Json.
     */
    public static Json parse(String text) {
        if (text == null || text.isEmpty()) return new Json();
        try {
            return new Json(text);
        } catch (JSONException e) {
            return new Json();
        }
    }

    private static Json of(JSONObject object) {
        return object == null ? null : parse(object.toString());
    }

    /**
     * put without the checked exception; returns this for chaining.
     */
    public Json set(String key, Object value) {
        try {
            put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /**
     * The string value, or null when the key is missing or null.
     */
    public String str(String key) {
        return has(key) && !isNull(key) ? optString(key) : null;
    }

    public int num(String key) {
        return optInt(key);
    }

    /**
     * The nested object, or null.
     */
    public Json json(String key) {
        return of(optJSONObject(key));
    }

    /**
     * The nested object, or an empty Json when there is none.
     */
    public Json json_ok(String key) {
        Json json = json(key);
        return json == null ? new Json() : json;
    }

    /**
     * The array of objects under key, or null when there is no array.
     */
    public List<Json> jlist(String key) {
        JSONArray array = optJSONArray(key);
        if (array == null) return null;
        List<Json> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Json item = of(array.optJSONObject(i));
            if (item != null) list.add(item);
        }
        return list;
    }

    /**
     * Keys in insertion order.
     */
    public String[] key_names() {
        List<String> names = new ArrayList<>();
        for (Iterator<String> it = keys(); it.hasNext(); ) {
            names.add(it.next());
        }
        return names.toArray(new String[0]);
    }
}
