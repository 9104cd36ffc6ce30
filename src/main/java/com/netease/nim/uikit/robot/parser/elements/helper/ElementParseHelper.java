/*
 * Turns the JSON children of a robot template node into Element objects, in array order, each
 * parsed from its own JSON object.
 */
package com.netease.nim.uikit.robot.parser.elements.helper;

import com.netease.nim.uikit.robot.parser.elements.base.Element;
import com.netease.nim.uikit.robot.parser.elements.group.CustomLinearLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ElementParseHelper {

    private static final String KEY_CHILDREN = "children";
    private static final String TYPE_LINEAR_LAYOUT = "linearLayout";

    /**
     * Parses the "children" array of data; "linearLayout" children become groups (parsed
     * recursively), the rest plain elements.
     */
    public static List<Element> getElements(JSONObject data) throws JSONException {
        List<Element> list = new ArrayList<>();
        JSONArray children = data.optJSONArray(KEY_CHILDREN);
        // If the "children" key is missing or its value is not an array, an empty list is returned
        // rather than null.
        if (children == null) {
            return list;
        }
        for (int i = 0; i < children.length(); i++) {
            // getJSONObject throws JSONException when an entry is not an object, and that aborts
            // the whole parse.
            JSONObject child = children.getJSONObject(i);
            // The type is matched exactly and is case-sensitive. A missing or different type
            // produces a plain Element.
            Element element = TYPE_LINEAR_LAYOUT.equals(child.optString("type")) ? new CustomLinearLayout() : new Element();
            element.parse(child);
            list.add(element);
        }
        return list;
    }
}
