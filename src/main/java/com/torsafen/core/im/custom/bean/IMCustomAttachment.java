/*
 * Base for room socket attachments: subclasses override parseData and packData, and first and
 * second carry the type pair. toJson() builds framework Json from packData2, while toJson(boolean)
 * builds a string from packData; both go through IMCustomAttachParser.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.torsafen.core.bean.MsgAttachment;
import com.torsafen.framework.utils.Json;

/**
 * Base of the chat room (socket) custom attachments. Travels as {"first", "second", "data"}; see
 * IMCustomAttachParser. Type 71 uses this class itself.
 */
public class IMCustomAttachment implements MsgAttachment {
    protected int first;
    protected int second;

    public IMCustomAttachment() {
    }

    public IMCustomAttachment(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public void fromJson(JSONObject data) {
        // Null data skips parseData, so overrides never see null.
        if (data != null) {
            parseData(data);
        }
    }

    public void parseData(JSONObject data) {
    }

    public JSONObject packData() {
        return null;
    }

    public Json packData2() {
        JSONObject data = packData();
        // Converts by writing fastjson text and parsing it as framework Json; a null from packData
        // stays null.
        return data == null ? null : Json.parse(data.toJSONString());
    }

    @Override
    public Json toJson() {
        return IMCustomAttachParser.packData(first, second, packData2());
    }

    @Override
    public String toJson(boolean send) {
        // The send flag is not used.
        return IMCustomAttachParser.packData(first, second, packData());
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
