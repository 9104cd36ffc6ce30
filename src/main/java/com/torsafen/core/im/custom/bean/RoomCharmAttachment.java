/*
 * Holds the latest charm entries of a room, keyed by string, together with a timestamp. parseData
 * fills both fields only when the payload has a latestCharm object. packData writes both keys
 * back.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.torsafen.core.bean.RoomCharmInfo;

import java.util.Map;

public class RoomCharmAttachment extends IMCustomAttachment {

    public Map<String,RoomCharmInfo> latestCharm;
    private long timestamps;

    public RoomCharmAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // A null payload is ignored and leaves both fields unchanged.
        if (data==null) return;
        if(data.containsKey("latestCharm")){
            JSONObject json=data.getJSONObject("latestCharm");

            // timestamps is read only inside this branch. A payload with timestamps but no
            // latestCharm leaves it unchanged, and a missing timestamps key gives 0.
            timestamps=data.getLongValue("timestamps");

            // The nested object is written to text and reparsed with a TypeReference so that each
            // map value becomes a RoomCharmInfo. A plain class literal cannot carry the map's
            // value type.
            this.latestCharm=JSON.parseObject(json.toJSONString(),new TypeReference<Map<String,RoomCharmInfo>>(){});
        }
    }

    @Override
    public JSONObject packData() {

        JSONObject data = new JSONObject();

        data.put("timestamps",timestamps);
        data.put("latestCharm",JSON.toJSON(latestCharm));

        return data;
    }

    public Map<String,RoomCharmInfo> getLatestCharm() {
        return latestCharm;
    }

    public void setLatestCharm(Map<String,RoomCharmInfo> latestCharm) {
        this.latestCharm = latestCharm;
    }

    public long getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }

}
