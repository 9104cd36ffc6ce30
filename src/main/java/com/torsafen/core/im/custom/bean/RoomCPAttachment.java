/*
 * Maps the whole message payload onto a CPInfo with Gson and back again. parseData turns the
 * fastjson object into text for Gson to bind. packData serializes with Gson and reparses with
 * fastjson. The payload keys must match CPInfo's field names.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

public class RoomCPAttachment extends IMCustomAttachment {

    private CPInfo info;

    public RoomCPAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // data must be non-null here, since it is dereferenced without a check.
        String json = data.toJSONString();
        info =new Gson().fromJson(json,CPInfo.class);
    }

    @Override
    public JSONObject packData() {

        String json=new Gson().toJson(info);
        return JSON.parseObject(json);

    }

    public CPInfo getInfo() {
        return info;
    }

}
