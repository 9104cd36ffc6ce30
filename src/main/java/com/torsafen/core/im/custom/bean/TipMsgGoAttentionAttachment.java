/*
 * A tip message that prompts the user to follow someone. It carries stayTime under the JSON key
 * minute, plus a uid. isAttention is local state that is neither parsed nor packed.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 关注提示消息
 */
public class TipMsgGoAttentionAttachment extends IMCustomAttachment {
    /**
     * Read from and written to the JSON key minute, not stayTime. It is 0 when the key is missing.
     */
    private int stayTime;//时间
    private long uid;

    /**
     * Not part of the payload. It starts false on each new instance and changes only through
     * setAttention.
     */
    private boolean isAttention = false;

    public TipMsgGoAttentionAttachment(int first, int second) {
        super(first, second);
    }


    @Override
    public void parseData(JSONObject data) {
        // data must be non-null. Missing keys give 0 for both stayTime and uid.
        this.stayTime = data.getIntValue("minute");
        this.uid=data.getLongValue("uid");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("minute", stayTime);
        data.put("uid",uid);
        return data;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getStayTime() {
        return stayTime;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        this.isAttention = attention;
    }
}
