/*
 * Reads a new-fan notice's uid, nick and avatar from its payload, and packData writes the same
 * three keys into a new object. It extends CustomAttachment rather than IMCustomAttachment and has
 * only getters, so only parseData changes its fields.
 */
package com.torsafen.core.im.custom.bean.nim;

import com.alibaba.fastjson.JSONObject;
import com.torsafen.core.im.custom.bean.CustomAttachment;

/**
 * 新增粉丝 (P2P type 42/1)
 */
public class SysMsgNewFansAttachment extends CustomAttachment {
    private long uid;
    private String nick;
    private String avatar;

    public SysMsgNewFansAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // Absent keys give 0 for uid and null for the two strings.
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
        avatar = data.getString("avatar");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("nick", nick);
        data.put("avatar", avatar);
        return data;
    }

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }
}
