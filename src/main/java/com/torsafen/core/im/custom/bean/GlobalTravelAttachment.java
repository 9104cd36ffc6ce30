/*
 * Carries a travel notice with a nickname, user id, amount and city id, read from and written to
 * the fastjson data object under those four keys. Lombok generates the getters and setters.
 * SerializedName affects only Gson, while parseData and packData here use the literal key strings.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GlobalTravelAttachment extends IMCustomAttachment implements Serializable {
    /**
     * 昵称
     */
    @SerializedName("nick")
    private String nick;
    /**
     * 用户id
     */
    @SerializedName("uid")
    private int uid;
    /**
     * 金额
     */
    @SerializedName("goldNum")
    private double goldNum;
    @SerializedName("cityId")
    private int cityId;

    public GlobalTravelAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // The superclass parsing runs first, then the four keys are read. uid and cityId unbox an
        // Integer and goldNum unboxes a Double, so those keys must be present.
        super.parseData(data);
        nick = data.getString("nick");
        uid = data.getInteger("uid");
        goldNum = data.getDouble("goldNum");
        cityId = data.getInteger("cityId");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("nick", nick);
        data.put("uid", uid);
        data.put("goldNum", goldNum);
        data.put("cityId", cityId);
        return data;
    }
}
