/*
 * Maps the whole message payload onto a SpeedRacingRankItemBean with Gson and back again.
 * parseData turns the fastjson object into text for Gson to bind. packData serializes with Gson
 * and reparses with fastjson, so keys follow the bean's field names.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.torsafen.core.speedracing.SpeedRacingRankItemBean;

public class RoomSpeedAttachment extends IMCustomAttachment {

    private SpeedRacingRankItemBean info;

    public RoomSpeedAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // The text round trip is how a fastjson object is handed to Gson. data must be non-null.
        String json = data.toJSONString();
        info =new Gson().fromJson(json,SpeedRacingRankItemBean.class);
    }

    @Override
    public JSONObject packData() {

        String json=new Gson().toJson(info);
        return JSON.parseObject(json);

    }

    public SpeedRacingRankItemBean getInfo() {
        return info;
    }

}
