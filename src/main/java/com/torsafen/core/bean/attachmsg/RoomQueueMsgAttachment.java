/*
 * Room system message whose only payload is the operator uid, read from and written back to the
 * "uid" key of the data object.
 */
package com.torsafen.core.bean.attachmsg;

import com.alibaba.fastjson.JSONObject;
import com.torsafen.core.im.custom.bean.IMCustomAttachment;

/**
 * 房间系统消息 (type 8): second 153/154 公屏开关, 155/156 小礼物特效开关; uid is the operator.
 */
public class RoomQueueMsgAttachment extends IMCustomAttachment {
    private String uid;

    /**
     * first and second go straight to the base class, which packs them as the message type pair.
     */
    public RoomQueueMsgAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // An absent key leaves uid null, and packData then writes that null back.
        uid = data.getString("uid");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        return data;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
