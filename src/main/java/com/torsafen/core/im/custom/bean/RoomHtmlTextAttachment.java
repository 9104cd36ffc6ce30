/*
 * Holds the single html string of a rich-text public-screen message. parseData reads the "html"
 * key and packData writes it into a new object, so the two mirror each other.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 公屏富文本 (types 35/1, 53, 10000; also the timed message of type 46)
 */
public class RoomHtmlTextAttachment extends IMCustomAttachment {
    private String html;

    public RoomHtmlTextAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // A payload without "html" leaves html null, replacing any earlier value.
        html = data.getString("html");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("html", html);
        return data;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
