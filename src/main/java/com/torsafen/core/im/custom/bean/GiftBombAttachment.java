/*
 * Carries a gift-bomb payload as a GiftBombInfo by round-tripping through JSON text. parseData
 * turns the fastjson object into a string and lets Gson map it by field name, and packData does
 * the reverse. GiftBombInfo fields with no matching key keep their initial values.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.torsafen.core.gift.GiftBombInfo;

public class GiftBombAttachment extends IMCustomAttachment {

    private GiftBombInfo bombInfo;

    public GiftBombAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        String json = data.toJSONString();
        bombInfo = new Gson().fromJson(json, GiftBombInfo.class);

    }

    @Override
    public JSONObject packData() {
        String json = new Gson().toJson(bombInfo);
        return JSON.parseObject(json);
    }


    public GiftBombInfo getBombInfo() {
        return bombInfo;
    }
}
