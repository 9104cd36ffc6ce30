// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.attachment.FileAttachment): attachment backed by a local file.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.Serializable;

public class FileAttachment implements MsgAttachment, Serializable {
    protected String path;
    protected String displayName;
    protected long size;
    protected String url;

    public FileAttachment() {
    }

    public FileAttachment(File file, String displayName) {
        this.path = file.getAbsolutePath();
        this.displayName = displayName;
        this.size = file.length();
        // The stub points url at the local file: URI, while in the SDK url holds the download
        // address that the upload yields.
        this.url = file.toURI().toString();
    }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public long getSize() { return size; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    protected void put(JSONObject o) throws JSONException {
        o.put("path", path).put("name", displayName).put("size", size).put("url", url);
    }

    @Override
    public String toJson(boolean send) {
        try {
            JSONObject o = new JSONObject();
            put(o);
            return o.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
