/*
 * Carries a square public-screen chat message between its JSON payload and typed fields. parseData
 * copies seven keys into fields and packData writes the same seven keys into a new object, so a
 * parse followed by a pack gives back the same key set. The getters and setters let callers read
 * or change each field between those two steps.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 广场公屏消息 (type 15). server_msg_id orders the history.
 */
public class PublicChatRoomAttachment extends IMCustomAttachment {
    private String msg;
    private long uid;
    private String nick;
    private String avatar;
    private int experLevel;
    private int charmLevel;
    private long server_msg_id;

    public PublicChatRoomAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // Missing keys do not throw. getString gives null and getLongValue/getIntValue give 0, so
        // a payload without server_msg_id reads as 0.
        msg = data.getString("msg");
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
        avatar = data.getString("avatar");
        experLevel = data.getIntValue("experLevel");
        charmLevel = data.getIntValue("charmLevel");
        server_msg_id = data.getLongValue("server_msg_id");
    }

    @Override
    public JSONObject packData() {
        // A new object on each call, so a caller that edits the returned JSON leaves this
        // attachment's fields unchanged.
        JSONObject data = new JSONObject();
        data.put("msg", msg);
        data.put("uid", uid);
        data.put("nick", nick);
        data.put("avatar", avatar);
        data.put("experLevel", experLevel);
        data.put("charmLevel", charmLevel);
        data.put("server_msg_id", server_msg_id);
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getExperLevel() {
        return experLevel;
    }

    public void setExperLevel(int experLevel) {
        this.experLevel = experLevel;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public long getServer_msg_id() {
        return server_msg_id;
    }

    public void setServer_msg_id(long server_msg_id) {
        this.server_msg_id = server_msg_id;
    }
}
