/*
 * P2P attachment carrying a title, a description and a record id, read from and written to the
 * data object under the same three keys, so a parsed message packs back with the same fields.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 闺蜜关系邀请 (P2P type 70)
 */
public class BosomFriendAttachment extends CustomAttachment {
    private String title;
    private String desc;
    private String recordId;

    public BosomFriendAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // An absent key leaves its field null; with no setters, parsing is the only way to fill
        // these fields.
        title = data.getString("title");
        desc = data.getString("desc");
        recordId = data.getString("recordId");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("desc", desc);
        data.put("recordId", recordId);
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getRecordId() {
        return recordId;
    }
}
