/*
 * Base for P2P custom messages: subclasses override parseData to read their payload and packData
 * to build it, while first and second carry the type pair. toJson passes all three to
 * CustomAttachParser.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Base of the P2P (NIM) custom attachments. Travels as {"first", "second", "data"}; see
 * CustomAttachParser.
 */
public class CustomAttachment implements MsgAttachment {
    protected int first;
    protected int second;

    /**
     * Leaves first and second at 0 until they are set.
     */
    public CustomAttachment() {
    }

    public CustomAttachment(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public void fromJson(JSONObject data) {
        // A null payload skips parseData, so overrides never receive null.
        if (data != null) {
            parseData(data);
        }
    }

    public void parseData(JSONObject data) {
    }

    public JSONObject packData() {
        return null;
    }

    @Override
    public String toJson(boolean send) {
        // The send flag is ignored, so every call produces the same JSON.
        return CustomAttachParser.packData(first, second, packData());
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
