/*
 * Maps the whole message payload onto a UsersMvpListDTO with Gson and back again. parseData turns
 * the fastjson object into text for Gson to bind. packData serializes with Gson and reparses with
 * fastjson, so keys follow the DTO's field names.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.torsafen.core.global.UsersMvpListDTO;

public class RouletteAttachment extends IMCustomAttachment {
    private UsersMvpListDTO rouletteInfo;

    public RouletteAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // The text round trip is how a fastjson object is handed to Gson. data must be non-null.
        String json = data.toJSONString();
        rouletteInfo =new Gson().fromJson(json,UsersMvpListDTO.class);

    }

    @Override
    public JSONObject packData() {
        String json=new Gson().toJson(rouletteInfo);
        return JSON.parseObject(json);
    }

    public UsersMvpListDTO getRouletteInfo() {
        return rouletteInfo;
    }
}
