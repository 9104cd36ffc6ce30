/*
 * Carries a medal notice inside a custom IM message, wrapping an ArbitrarilyInfo. parseData fills
 * arbitrarilyInfo from the incoming JSON with Gson, and packData writes a fixed set of its fields
 * back out, so arbitrarilyInfo must be set by parseData or the setter before packing.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

public class MeDalAttachment extends IMCustomAttachment {

    protected ArbitrarilyInfo arbitrarilyInfo;
    /**
     * Kept apart from the roomId written by packData, which is read from arbitrarilyInfo rather
     * than from this field.
     */
    private String roomId;

    public MeDalAttachment(int first, int second) {
        super(first, second);
    }

    public ArbitrarilyInfo getArbitrarilyInfo() {
        return arbitrarilyInfo;
    }

    public void setArbitrarilyInfo(ArbitrarilyInfo arbitrarilyInfo) {
        this.arbitrarilyInfo = arbitrarilyInfo;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public void parseData(JSONObject data) {
        // Gson itself serializes the fastjson object, which is a Map, to text before mapping it
        // onto ArbitrarilyInfo by field name.
        arbitrarilyInfo = new Gson().fromJson(new Gson().toJson(data), ArbitrarilyInfo.class);
    }

    @Override
    public JSONObject packData() {
        // Only the keys listed below are sent, so an ArbitrarilyInfo field left out of this list
        // is not sent; a null arbitrarilyInfo throws NullPointerException here.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("picUrl", arbitrarilyInfo.getPicUrl());
        jsonObject.put("giftName", arbitrarilyInfo.getGiftName());
        jsonObject.put("sendNick", arbitrarilyInfo.getSendNick());
        jsonObject.put("recvNick", arbitrarilyInfo.getRecvNick());
        jsonObject.put("recordId", arbitrarilyInfo.getRecordId());
        jsonObject.put("gfGrade", arbitrarilyInfo.getGfGrade());
        jsonObject.put("micNick", arbitrarilyInfo.getMicNick());
        jsonObject.put("micAvatar", arbitrarilyInfo.getMicAvatar());
        jsonObject.put("greatFriendNick", arbitrarilyInfo.getGreatFriendNick());
        jsonObject.put("greatFriendTitle", arbitrarilyInfo.getGreatFriendTitle());
        jsonObject.put("micPicUrl", arbitrarilyInfo.getMicPicUrl());
        jsonObject.put("context", arbitrarilyInfo.getContext());
        // Long.valueOf makes the room uid and id go out as Long values, whatever type their
        // getters return.
        jsonObject.put("roomUid", Long.valueOf(arbitrarilyInfo.getRoomUid()));
        jsonObject.put("roomId", Long.valueOf(arbitrarilyInfo.getRoomId()));
        jsonObject.put("roomName", arbitrarilyInfo.getRoomName());
        jsonObject.put("msg", arbitrarilyInfo.getMsg());
        return jsonObject;
    }
}
