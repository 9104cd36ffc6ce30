package com.netease.nim.uikit.robot.parser.elements.base;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One node of a robot message template: its type name and its JSON data.
 */
public class Element {

    protected String type;
    protected JSONObject data;

    public void parse(JSONObject data) throws JSONException {
        this.data = data;
        this.type = data.optString("type");
    }

    public String getType() {
        return type;
    }

    public JSONObject getData() {
        return data;
    }
}
