/*
 * Holds one row of a record list and reports which row layout it needs through getItemType, which
 * the multi-item adapters of BaseRecyclerViewAdapterHelper read to pick a view. A row is created
 * with its item type, optionally with a time string, and every other value is filled in through
 * setters. The class is Serializable, so every non-static field, including the public time field,
 * travels with it. Amounts use mixed types: goldNum is text, the three recive totals are float and
 * the other gold values are int.
 */
package com.torsafen.core.gift;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GiftRecordInfo implements Serializable, MultiItemEntity {

    /**
     * Item type codes returned by getItemType; an object whose itemType was never assigned reports
     * 0, the same as ITEM_DEFAULT.
     */
    public static final int ITEM_DEFAULT = 0;
    public static final int ITEM_DATE = 1;
    public static final int ITEM_NORMAL = 2;

   private long date;

   /**
    * Kept as a String, so callers must parse it before doing any arithmetic with it, unlike the
    * int and float amounts.
    */
   private String goldNum;

    private String targetNick;

    private String srcNick;

   private int goldPrice;

   private long recordTime;

   private int prizeType;

   private long sendTimestamps;

   private int consumeGoldNum;

    public int getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    public void setGoldPrice(int goldPrice) {
        this.goldPrice = goldPrice;
    }

    public long getSendTimestamps() {
        return sendTimestamps;
    }

    public void setSendTimestamps(long sendTimestamps) {
        this.sendTimestamps = sendTimestamps;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public String getSrcNick() {
        return srcNick;
    }

    public void setSrcNick(String srcNick) {
        this.srcNick = srcNick;
    }

   private int giftType;

   private int recordId;

   private String giftName;

   private String giftPict;

   private int giftNum;

   private int reciveType;

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getGiftPict() {
        return giftPict;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getReciveType() {
        return reciveType;
    }

    public void setReciveType(int reciveType) {
        this.reciveType = reciveType;
    }

    public float getReciveGoldNum() {
        return reciveGoldNum;
    }

    public void setReciveGoldNum(float reciveGoldNum) {
        this.reciveGoldNum = reciveGoldNum;
    }

    public float getReciveCharmNum() {
        return reciveCharmNum;
    }

    public void setReciveCharmNum(float reciveCharmNum) {
        this.reciveCharmNum = reciveCharmNum;
    }

    public float getReciveDiamondNum() {
        return reciveDiamondNum;
    }

    public void setReciveDiamondNum(float reciveDiamondNum) {
        this.reciveDiamondNum = reciveDiamondNum;
    }

    public long getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(long recordDate) {
        this.recordDate = recordDate;
    }

    public int getConsumeGoldNum() {
        return consumeGoldNum;
    }

    public void setConsumeGoldNum(int consumeGoldNum) {
        this.consumeGoldNum = consumeGoldNum;
    }

    /**
     * Float, unlike the int gold fields, so fractional amounts are kept.
     */
    private float reciveGoldNum;

    private float reciveCharmNum;



    private float reciveDiamondNum;

    private long recordDate;


    public String getTargetNick() {
        return targetNick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    private int itemType;

    /**
     * Sets only the item type; every other field stays at its default of 0, false or null until a
     * setter is called.
     */
    public GiftRecordInfo(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Pairs an item type with a display time, e.g. new GiftRecordInfo(ITEM_DATE, t) reports item
     * type 1 and returns t from getTime().
     */
    public GiftRecordInfo(int itemType,String time) {
      this.itemType = itemType;
      this.time = time;
    }
    /**
     * Public, so it can be written directly as well as through setTime; both paths change the same
     * value.
     */
    public String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public String getShowStr() {
        return showStr;
    }

    public void setShowStr(String showStr) {
        this.showStr = showStr;
    }

    private String showStr;

    /**
     * Read by the multi-item adapter to choose the layout; the value is whatever the constructor
     * or setItemType stored last.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    private long createTime;

    public int getGoldCost() {
        return goldCost;
    }

    public void setGoldCost(int goldCost) {
        this.goldCost = goldCost;
    }

    private int goldCost;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getMoonBoxType() {
        return moonBoxType;
    }

    public void setMoonBoxType(int moonBoxType) {
        this.moonBoxType = moonBoxType;
    }

    private int moonBoxType;

    private String picUrl;

    /**
     * Static shortcuts that return ITEM_DATE (1) and ITEM_NORMAL (2) without needing an instance;
     * there is no matching one for ITEM_DEFAULT.
     */
    public static int getItemDate() {
        return ITEM_DATE;
    }

    public static int getItemNormal() {
        return ITEM_NORMAL;
    }

}
