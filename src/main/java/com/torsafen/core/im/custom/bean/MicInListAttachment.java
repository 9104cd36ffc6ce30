package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 排麦 (type 17). Nothing reads its fields; the payload is kept as received so it packs back unchanged.
 */
public class MicInListAttachment extends IMCustomAttachment {
    private JSONObject data;

    public MicInListAttachment(int first, int second) {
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
