/*
 * Holds a CityDTOListDTO as the payload of a custom IM attachment, read from and written back to
 * the attachment's fastjson object.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torsafen.core.global.CityDTOListDTO;
import com.torsafen.framework.utils.json.JsonParser;

public class VegetablesAndFruitsAttachment extends IMCustomAttachment {

    private CityDTOListDTO mInfo;

    /**
     * Both arguments go to the superclass as given; this class stores neither.
     */
    public VegetablesAndFruitsAttachment(int messageType, int credentialStatus) {
        super(messageType, credentialStatus);
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        String json = jsonObject.toJSONString();
        mInfo = JSON.parseObject(json, CityDTOListDTO.class);
    }

    @Override
    public JSONObject packData() {
        // Writing uses JsonParser while reading uses fastjson, so field names must map the same
        // way in both.
        String json = JsonParser.toJson(mInfo);
        return JSON.parseObject(json);
    }

    public CityDTOListDTO getInfo() {
        return mInfo;
    }
}
