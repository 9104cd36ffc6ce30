/*
 * Group element that fills itself from JSON: parse asks the helper for the child elements
 * described in the data and adds them all to this group.
 */
package com.netease.nim.uikit.robot.parser.elements.group;

import com.netease.nim.uikit.robot.parser.elements.base.Element;
import com.netease.nim.uikit.robot.parser.elements.base.ElementGroup;
import com.netease.nim.uikit.robot.parser.elements.helper.ElementParseHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class CustomLinearLayout extends ElementGroup<Element> {

    @Override
    public void parse(JSONObject data) throws JSONException {
        List<Element> elementList = ElementParseHelper.getElements(data);
        addElements(elementList);
    }
}
