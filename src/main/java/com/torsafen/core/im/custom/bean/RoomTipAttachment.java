/*
 * Maps a room reminder's payload to the uid and nick of the user it names, and back again.
 * parseData and packData use the same two keys, and packData returns a new object each time.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 房间提醒 (type 2, e.g. second 22 关注了房主)
 */
public class RoomTipAttachment extends IMCustomAttachment {
    private long uid;
    private String nick;

    public RoomTipAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // An absent uid reads as 0 and an absent nick as null.
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("nick", nick);
        return data;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
