/*
 * Carries a time-travel gift effect notice and extends CustomAttachment. parseData runs the base
 * parse and then copies five flat keys: context, roomName, timeMachineAvatar, roomUid and
 * timeMachineRoomId. packData writes the same five keys back, so parsing and then packing keeps
 * these values.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class TimeTravelGiftEffectAttachment extends  CustomAttachment {
    private  String context;

    private  String roomName;

    private String  timeMachineAvatar;

    private  long  roomUid;

    private  long timeMachineRoomId;

    public TimeTravelGiftEffectAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // The base parse runs first. The fields read below come from the same payload and do not
        // depend on it.
        super.parseData(data);
        // getString gives null for a missing text key, and getLongValue gives 0 for a missing id.
        this.context=data.getString("context");
        this.roomName=data.getString("roomName");
        this.timeMachineAvatar=data.getString("timeMachineAvatar");
        this.roomUid=data.getLongValue("roomUid");
        this.timeMachineRoomId=data.getLongValue("timeMachineRoomId");
    }

    @Override
    public JSONObject packData() {

        // Only this class's five fields are written. No base-class values go into the returned
        // object here.
        JSONObject data = new JSONObject();
        data.put("context",context);
        data.put("roomName",roomName);
        data.put("timeMachineAvatar",timeMachineAvatar);
        data.put("roomUid",roomUid);
        data.put("timeMachineRoomId",timeMachineRoomId);

        return data;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public String getTimeMachineAvatar() {
        return timeMachineAvatar;
    }

    public void setTimeMachineAvatar(String timeMachineAvatar) {
        this.timeMachineAvatar = timeMachineAvatar;
    }

    public long getTimeMachineRoomId() {
        return timeMachineRoomId;
    }

    public void setTimeMachineRoomId(long timeMachineRoomId) {
        this.timeMachineRoomId = timeMachineRoomId;
    }
}
