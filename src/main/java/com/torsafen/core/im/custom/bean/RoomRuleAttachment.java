/*
 * Moves a room's rule text between the "rule" key of the payload and a field. packData builds a
 * new object that holds only that key.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 房间规则 (type 4), shown as plain text on the public screen.
 */
public class RoomRuleAttachment extends IMCustomAttachment {
    private String rule;

    public RoomRuleAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // An absent key gives null, overwriting any rule set before.
        rule = data.getString("rule");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("rule", rule);
        return data;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
