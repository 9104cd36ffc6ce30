/*
 * Converts between JSON strings and Java objects with one Gson instance and one Gson JsonParser,
 * both built once in the static initializer and shared by every method.
 */
package com.torsafen.framework.utils.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.torsafen.framework.utils.log.MLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JsonParser {

    
    
    private static Gson gson = null;
    
    private static com.google.gson.JsonParser jsonParser = null;
    
    static {
       
      gson = new GsonBuilder().create();
        jsonParser = new com.google.gson.JsonParser();
    }
    
    /**
     * Gson parse errors propagate to the caller here, unlike parseJsonList.
     */
    public static  <T extends Serializable> T parseJsonObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
    
    public static String toJson(Object object) {
        return gson.toJson(object);
    }
    
    /**
     * Returns null on any failure, such as malformed JSON or a top-level value that is not an
     * array (getAsJsonArray throws for "{}"), and logs it through MLog. An input of "[]" gives an
     * empty list.
     */
    public static <T extends Serializable> List<T> parseJsonList(String jsonList, Class<T> clazz) {
        
        try {
            JsonArray jsonArray = jsonParser.parse(jsonList).getAsJsonArray();
            List<T> tDataBeans = new ArrayList<>();
            
            // Each element is converted separately, so one bad element fails the whole call and
            // returns null.
            for (JsonElement jsonArrayElement : jsonArray) {
                tDataBeans.add(gson.fromJson(jsonArrayElement, clazz));
            }
            
            return tDataBeans;
        } catch (Exception e) {
            MLog.error(JsonParser.class, e);
        }
        return null;
        
    }
    
    
}
