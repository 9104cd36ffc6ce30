/*
 * Describes a guild room and its owner as Gson decodes it from JSON, using the keys named in the
 * annotations. Every field has a plain getter and setter with no checks, so values arrive exactly
 * as the server sends them. Absent keys leave numbers at 0 and strings at null.
 */
package com.torsafen.core.guild;

import com.google.gson.annotations.SerializedName;

public class GuildRoomInfo {

    /**
     * uid, erbanNo and roomId are int, so Gson rejects a JSON number outside the int range with a
     * syntax exception rather than truncating it.
     */
    @SerializedName("uid")
    private int uid;
    @SerializedName("erbanNo")
    private int erbanNo;
    @SerializedName("roomId")
    private int roomId;
    @SerializedName("nick")
    private String nick;
    @SerializedName("gender")
    private int gender;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("roomNum")
    private int roomNum;
    /**
     * joinTime decodes from a JSON number into a long, while theTime and lastTime below stay
     * strings exactly as sent; nothing in this class converts between the two forms.
     */
    @SerializedName("joinTime")
    private long joinTime;
    @SerializedName("unionName")
    private String unionName;
    @SerializedName("theTime")
    private String theTime;
    @SerializedName("lastTime")
    private String lastTime;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public String getTheTime() {
        return theTime;
    }

    public void setTheTime(String theTime) {
        this.theTime = theTime;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
