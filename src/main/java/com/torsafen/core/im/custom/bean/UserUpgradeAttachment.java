/*
 * Carries upgrade details inside a custom IM attachment, converting between the attachment's
 * fastjson payload and an UpgradeInfo object by way of Gson.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

public class UserUpgradeAttachment extends IMCustomAttachment {
    private UpgradeInfo info;

    public UserUpgradeAttachment(int type, int subType) {
        super(type, subType);
    }

    @Override
    public void parseData(JSONObject data) {
        // The payload round-trips through a JSON string because fastjson's JSONObject and Gson
        // share no object model.
        String json = data.toJSONString();
        info =  new Gson().fromJson(json, UpgradeInfo.class);
    }

    @Override
    public JSONObject packData() {
        String json = new Gson().toJson(info);
        return JSON.parseObject(json);
    }

    public UpgradeInfo getInfo() {
        return info;
    }

}
