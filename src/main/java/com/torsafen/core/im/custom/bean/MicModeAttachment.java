/*
 * Carries a room mic-mode change inside a custom IM message. parseData maps the incoming JSON onto
 * info with Gson, and packData serializes info with Gson and parses the text back into a fastjson
 * object.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.torsafen.core.bean.MicModeChangeInfo;

/**
 * 房间麦位模式切换
 */
public class MicModeAttachment extends IMCustomAttachment {

    /**
     * Only parseData assigns this, so getInfo returns null before a message is parsed.
     */
    private MicModeChangeInfo info;

    public MicModeAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        String jsonString = data.toJSONString();
        info = new Gson().fromJson(jsonString, MicModeChangeInfo.class);
    }

    @Override
    public JSONObject packData() {
        Gson gson = new Gson();
        String json = gson.toJson(info);
        return JSON.parseObject(json);
    }

    public MicModeChangeInfo getInfo() {
        return info;
    }
}
