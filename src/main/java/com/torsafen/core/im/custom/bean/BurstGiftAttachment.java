package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 爆出礼物 (type 31). Nothing reads its fields; the payload is kept as received so it packs back unchanged.
 */
public class BurstGiftAttachment extends IMCustomAttachment {
    private JSONObject data;

    public BurstGiftAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        this.data = data;
    }

    @Override
    public JSONObject packData() {
        return data;
    }
}
