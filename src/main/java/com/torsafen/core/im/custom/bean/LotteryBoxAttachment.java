package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 抽奖宝箱 (type 16). Nothing reads its fields; the payload is kept as received so it packs back unchanged.
 */
public class LotteryBoxAttachment extends IMCustomAttachment {
    private JSONObject data;

    public LotteryBoxAttachment(int first, int second) {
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
