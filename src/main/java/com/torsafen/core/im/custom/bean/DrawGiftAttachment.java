/*
 * Holds one prize-draw win notice and converts it to and from the fastjson object carried under a
 * custom message's data key. parseData copies twelve keys into the fields through the setters, and
 * packData writes the same twelve keys back from the getters, so a packed object parses back into
 * equal field values. The first and second codes go to the superclass constructor untouched.
 * IMCustomAttachParser builds this type when first is 46.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class DrawGiftAttachment extends IMCustomAttachment {

    /**
     * 中奖的uid
     */
    private int uid;

    /**
     * 中奖的昵称
     */
    private String nick;

    /**
     * 中奖的礼物id
     */
    private int giftId;

    /**
     * 收礼物的uid
     */
    private int receiverUid;

    /**
     * 收礼物的昵称
     */
    private String receiverNick;

    /**
     * 中奖礼物的数量
     */
    private int giftNum;

    /**
     * 中奖的礼物类型
     */
    private int giftType;

    /**
     * 是否达到全服公告的标准
     */
    private boolean isFull;

    /**
     * 礼物单价
     */
    private int goldPrice;

    /**
     * 房间 id
     */
    private int roomId;

    /**
     * 中奖触发时间
     */
    private long drawTimestamps;
    /**
     * 礼物名称
     */
    private String giftName;

    /**
     * first and second are the message category codes; this class does not check them, so any pair
     * can be passed in.
     */
    public DrawGiftAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // getInteger, getBoolean and getLong return boxed values that are unboxed into primitive
        // setters, so every numeric or boolean key read here must be present and non-null or a
        // NullPointerException is thrown. The three string keys, receiverNick, nick and giftName,
        // may be missing and simply leave null.
        setUid(data.getInteger("uid"));
        setRoomId(data.getInteger("roomId"));
        setReceiverUid(data.getInteger("receiverUid"));
        setReceiverNick(data.getString("receiverNick"));
        setNick(data.getString("nick"));
        setIsFull(data.getBoolean("isFull"));
        setGoldPrice(data.getInteger("goldPrice"));
        setGiftType(data.getInteger("giftType"));
        setGiftNum(data.getInteger("giftNum"));
        setGiftName(data.getString("giftName"));
        setGiftId(data.getInteger("giftId"));
        setDrawTimestamps(data.getLong("drawTimestamps"));
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", this.getUid());
        data.put("roomId", this.getRoomId());
        data.put("receiverUid", this.getReceiverUid());
        data.put("receiverNick", this.getReceiverNick());
        data.put("nick", this.getNick());
        // The JSON key stays isFull while the getter is named isIsFull, so renaming either side
        // must keep the key string unchanged.
        data.put("isFull", this.isIsFull());
        data.put("goldPrice", this.getGoldPrice());
        data.put("giftType", this.getGiftType());
        data.put("giftNum", this.getGiftNum());
        data.put("giftName", this.getGiftName());
        data.put("giftId", this.getGiftId());
        // drawTimestamps goes out as a long, matching the getLong read in parseData, so values
        // beyond the int range survive the round trip.
        data.put("drawTimestamps", this.getDrawTimestamps());
        return data;
    }


    public long getDrawTimestamps() {
        return this.drawTimestamps;
    }

    public void setDrawTimestamps(long drawTimestamps) {
        this.drawTimestamps = drawTimestamps;
    }

    public int getGiftId() {
        return this.giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftNum() {
        return this.giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public int getGiftType() {
        return this.giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public int getGoldPrice() {
        return this.goldPrice;
    }

    public void setGoldPrice(int goldPrice) {
        this.goldPrice = goldPrice;
    }

    public boolean isIsFull() {
        return this.isFull;
    }

    public void setIsFull(boolean isFull) {
        this.isFull = isFull;
    }

    public String getNick() {
        return this.nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getReceiverNick() {
        return this.receiverNick;
    }

    public void setReceiverNick(String receiverNick) {
        this.receiverNick = receiverNick;
    }

    public int getReceiverUid() {
        return this.receiverUid;
    }

    public void setReceiverUid(int receiverUid) {
        this.receiverUid = receiverUid;
    }

    public int getRoomId() {
        return this.roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getUid() {
        return this.uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
