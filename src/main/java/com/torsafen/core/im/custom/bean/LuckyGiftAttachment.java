/*
 * Carries a lucky-gift win banner inside a custom IM message. parseData maps the incoming fastjson
 * object onto info through Gson, and packData turns info back into a fastjson object by the same
 * JSON text route.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.torsafen.core.gift.GiftBannerInfo;

/*
   幸运礼物中奖
  */
public class LuckyGiftAttachment extends IMCustomAttachment {

    /**
     * Stays null until parseData runs, since no other member here sets it.
     */
    private GiftBannerInfo info;

    public LuckyGiftAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // The fastjson object is written out as text so Gson can map keys onto GiftBannerInfo
        // fields by name; keys with no matching field are ignored.
        String jsonString = data.toJSONString();
        info = new Gson().fromJson(jsonString, GiftBannerInfo.class);
    }

    @Override
    public JSONObject packData() {
        Gson gson = new Gson();
        String json = gson.toJson(info);
        return JSON.parseObject(json);
    }

    public GiftBannerInfo getInfo() {
        return info;
    }
}
