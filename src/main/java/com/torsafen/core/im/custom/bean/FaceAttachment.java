/*
 * Room attachment carrying a sender uid and a list of face results. The list moves between
 * fastjson and Gson by writing it as JSON text with one library and parsing that text with the
 * other, in both directions.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torsafen.core.room.face.FaceReceiveInfo;

import java.util.List;

/**
 * 表情消息 (type 9)
 */
public class FaceAttachment extends IMCustomAttachment {
    private long uid;
    private List<FaceReceiveInfo> faceReceiveInfos;

    public FaceAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // getLongValue yields 0 when the key is absent.
        uid = data.getLongValue("uid");
        JSONArray array = data.getJSONArray("faceReceiveInfos");
        // When the array is absent, the list keeps its previous value, which is null on a fresh
        // instance.
        if (array != null) {
            faceReceiveInfos = new Gson().fromJson(array.toJSONString(),
                    new TypeToken<List<FaceReceiveInfo>>() {}.getType());
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        // A null list leaves the key out entirely rather than writing an empty array.
        if (faceReceiveInfos != null) {
            data.put("faceReceiveInfos", JSON.parseArray(new Gson().toJson(faceReceiveInfos)));
        }
        return data;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public List<FaceReceiveInfo> getFaceReceiveInfos() {
        return faceReceiveInfos;
    }

    public void setFaceReceiveInfos(List<FaceReceiveInfo> faceReceiveInfos) {
        this.faceReceiveInfos = faceReceiveInfos;
    }
}
