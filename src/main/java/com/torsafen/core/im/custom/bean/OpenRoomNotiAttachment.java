/*
 * P2P notice with the uid, room type and nick of a followed user, read from and packed back under
 * the same three keys.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 关注的人开房通知 (P2P type 6)
 */
public class OpenRoomNotiAttachment extends CustomAttachment {
    private long uid;
    private int roomType;
    private String nick;

    public OpenRoomNotiAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // The numeric reads give 0 for absent keys, while nick stays null.
        uid = data.getLongValue("uid");
        roomType = data.getIntValue("roomType");
        nick = data.getString("nick");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("roomType", roomType);
        data.put("nick", nick);
        return data;
    }

    public long getUid() {
        return uid;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getNick() {
        return nick;
    }
}
