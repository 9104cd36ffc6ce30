/*
 * Room gift attachment: Gson maps the whole data object onto GiftReceiveInfo, and the sender uid
 * is cached beside it.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.torsafen.core.gift.GiftReceiveInfo;

/**
 * 送礼消息 (types 3, 12, 14, 39, 40, 43). The payload is the GiftReceiveInfo itself.
 */
public class GiftAttachment extends IMCustomAttachment {
    private GiftReceiveInfo giftRecieveInfo;
    private long uid;

    public GiftAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        giftRecieveInfo = new Gson().fromJson(data.toJSONString(), GiftReceiveInfo.class);
        // The cached uid comes from the parsed info, or is 0 when Gson returns null; the setter
        // below repeats this so the two stay in step.
        uid = giftRecieveInfo == null ? 0 : giftRecieveInfo.getUid();
    }

    @Override
    public JSONObject packData() {
        // Packs only the info, not the cached uid, which is rebuilt from the info on parse.
        return JSON.parseObject(new Gson().toJson(giftRecieveInfo));
    }

    public GiftReceiveInfo getGiftRecieveInfo() {
        return giftRecieveInfo;
    }

    public void setGiftRecieveInfo(GiftReceiveInfo giftRecieveInfo) {
        this.giftRecieveInfo = giftRecieveInfo;
        this.uid = giftRecieveInfo == null ? 0 : giftRecieveInfo.getUid();
    }

    public long getUid() {
        return uid;
    }
}
