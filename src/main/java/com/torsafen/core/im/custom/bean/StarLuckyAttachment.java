/*
 * Reads a GiftInfo from the payload's params object with fastjson. packData serializes that
 * GiftInfo and returns its own fields at the top level of the result. getInfo exposes the parsed
 * gift.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torsafen.core.gift.GiftInfo;

public class StarLuckyAttachment extends IMCustomAttachment {

    private GiftInfo giftInfo;

    public StarLuckyAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {

        // A missing params key leaves giftInfo null.
        giftInfo=data.getObject("params", GiftInfo.class);

    }

    @Override
    public JSONObject packData() {

        return JSON.parseObject(JSON.toJSONString(giftInfo));

    }

    public GiftInfo getInfo() {
        return giftInfo;
    }

}
