/*
 * Gson type adapter that writes Booleans as JSON booleans or null, and reads them leniently from
 * JSON booleans, numbers, strings or null.
 */
package com.torsafen.core.bean;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {
    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        switch (peek) {
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
                // The number is read as an int, so 0 gives false and any other integer, such as 2
                // or -1, gives true; a fractional value such as 1.5 makes nextInt throw.
                return in.nextInt() == 0 ? false : true;
            case STRING:
                String stringValue = in.nextString();
                // Strings go through toBoolean, so "yes" gives true and "0" gives false.
                return toBoolean(stringValue);
            default:
                // Arrays, objects and any other token are rejected, failing the whole parse.
                throw new JsonParseException("Expected BOOLEAN or NUMBER but was " + peek);
        }
    }

    /**
     * Null or empty gives false, the exact string "0" gives false, and "false" in any case gives
     * false. Every other string gives true.
     */
    public static boolean toBoolean(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        } else if (value.equalsIgnoreCase("true") || !(value.equals("0") || value.equalsIgnoreCase("false"))) {
            return true;
        }
        return false;
    }
}
