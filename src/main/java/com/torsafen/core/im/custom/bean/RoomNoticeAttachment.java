/*
 * Carries a room-wide notice. parseData binds the nested roomAllNotice object to a RoomNoticeInfo
 * through Gson, then passes the same payload to the base class parse. packData copies the notice's
 * fields one by one into a new object.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.torsafen.core.bean.RoomNoticeInfo;

/**
 * 房间广播消息
 */
public class RoomNoticeAttachment extends IMCustomAttachment {
    private RoomNoticeInfo roomAllNotice;

    public RoomNoticeAttachment(int first, int second) {
        super(first, second);
    }


    @Override
    public void parseData(JSONObject data) {
        JSONObject roomAllNotice = data.getJSONObject("roomAllNotice");
        // Without a roomAllNotice object the field keeps its previous value, which is null on a
        // fresh instance, and only the base parse runs.
        if (roomAllNotice != null) {
            Gson gson = new Gson();
            // Gson serializes the fastjson JSONObject, which is a Map, to text. A second Gson
            // instance then binds that text to RoomNoticeInfo by field name.
            String roomAllNoticeStr = gson.toJson(
                    roomAllNotice);
            this.roomAllNotice = new Gson().fromJson(
                    roomAllNoticeStr,
                    RoomNoticeInfo.class);
        }
        // The base parse runs after the notice is bound and sees the whole payload, including the
        // roomAllNotice object.
        super.parseData(data);
    }

    /**
     * Requires roomAllNotice to be set. The fields are written inside a nested roomAllNotice
     * object, which is where parseData reads them from.
     */
    @Override
    public JSONObject packData() {
        // Keys are written by hand here, so a new RoomNoticeInfo field only reaches the packed
        // object if it is added to this list.
        JSONObject data = new JSONObject();
        data.put("content", roomAllNotice.getContent());
        data.put("cretaeTime", roomAllNotice.getCreateTime());
        data.put("endTime", roomAllNotice.getEndTime());
        data.put("id", roomAllNotice.getId());
        data.put("name", roomAllNotice.getName());
        data.put("platform", roomAllNotice.getPlatform());
        data.put("pushType", roomAllNotice.getPushType());
        data.put("startTime", roomAllNotice.getStartTime());
        data.put("status", roomAllNotice.getStatus());
        data.put("url", roomAllNotice.getUrl());

        JSONObject wrapper = new JSONObject();
        wrapper.put("roomAllNotice", data);
        return wrapper;
    }

    public RoomNoticeInfo getRoomAllNotice() {
        return roomAllNotice;
    }

    public void setRoomAllNotice(RoomNoticeInfo roomAllNotice) {
        this.roomAllNotice = roomAllNotice;
    }
}
