/*
 * P2P notice carrying a title and content, read from and packed back under the same two keys.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 系统通知 (P2P type 10)
 */
public class NoticeAttachment extends CustomAttachment {
    private String title;
    private String content;

    public NoticeAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // An absent key leaves its field null, and with no setters it stays that way.
        title = data.getString("title");
        content = data.getString("content");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("content", content);
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
