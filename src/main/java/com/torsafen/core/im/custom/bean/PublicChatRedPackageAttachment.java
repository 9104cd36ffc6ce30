/*
 * Carries a red-packet event in a chat message. parseData copies redPackId, getNum and
 * server_msg_id out of the incoming JSON object. packData and packData2 write the same three keys
 * back out, one as a fastjson JSONObject and one as the framework Json type. Parsing, then
 * packing, therefore keeps all three values.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.torsafen.framework.utils.Json;

/**
 * 红包
 *
 */

public class PublicChatRedPackageAttachment extends IMCustomAttachment {
    private long redPackId;
    private float getNum;
    private int server_msg_id;

    public PublicChatRedPackageAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // Each key is read only when it is present. A missing key leaves its field at the earlier
        // value, which is 0 on a fresh instance, instead of resetting it.
        if (data.containsKey("server_msg_id")) {
            this.server_msg_id=data.getIntValue("server_msg_id");
        }
        if (data.containsKey("redPackId")) {
            // getLongValue and getFloatValue convert numeric or numeric-string values to the
            // field's primitive type.
            this.redPackId=data.getLongValue("redPackId");
        }

        if (data.containsKey("getNum")) {
            this.getNum=data.getFloatValue("getNum");
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("redPackId",redPackId);
        data.put("getNum",getNum);
        data.put("server_msg_id",server_msg_id);
        return data;
    }

    @Override
    public Json packData2() {
        Json data = new Json();
        data.set("redPackId",redPackId);
        // packData2 hands getNum to set as an explicit Float object, while the other two values go
        // in as primitives.
        data.set("getNum",Float.valueOf(getNum));
        data.set("server_msg_id",server_msg_id);
        return data;
    }

    public long getRedPackId() {
        return redPackId;
    }

    public void setRedPackId(long redPackId) {
        this.redPackId = redPackId;
    }

    public float getGetNum() {
        return getNum;
    }

    public void setGetNum(float getNum) {
        this.getNum = getNum;
    }

    public int getServer_msg_id() {
        return server_msg_id;
    }

    public void setServer_msg_id(int server_msg_id) {
        this.server_msg_id = server_msg_id;
    }
}
