/*
 * Gson-mapped shop item for a headwear entry, with its price, image and animation URLs, validity
 * days, gifting flags and optional linked float, sonic and car items. Each field is bound to its
 * JSON key by @SerializedName. Keys missing from the payload leave the Java default of 0, false or
 * null. Getters and setters are plain field access. Serializable lets whole items travel through
 * Java serialization.
 */
package com.torsafen.core.market;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 市场物品
 */
public class MarketItem implements Serializable{
    /**
     * {
     * "headwearId": 97,
     * "headwearName": "无情拳有情腿（男）",
     * "goldPrice": 1288000,
     * "hasVggPic": true,
     * "vggUrl": null,
     * "effectiveTime":0,
     * "isPurse":0,
     * "daysRemaining":0,
     * "days":30
     * "timeLimit":false,
     * "leftLevel":0,
     * "floatId":0,
     * "floatName":"",
     * "sonicId":0,
     * "sonicName":"",
     * "allowPurse":true,
     * <p>
     * }
     */
    @SerializedName("headwearId")
    private int headwearId;
    @SerializedName("headwearName")
    private String headwearName;
    /**
     * Stored as an int, so prices up to 2147483647 fit; the sample payload's 1288000 is well
     * inside that range.
     */
    @SerializedName("goldPrice")
    private int goldPrice;
    @SerializedName("picUrl")
    private String picUrl;
    /**
     * Paired with vggUrl, but the sample payload has hasVggPic true and vggUrl null, so check the
     * URL itself before loading it.
     */
    @SerializedName("hasVggPic")
    private boolean hasVggPic;
    @SerializedName("vggUrl")
    private String vggUrl;
    @SerializedName("effectiveTime")
    private int effectiveTime;
    /**
     * Kept as a raw int flag (0 in the sample) rather than a boolean like allowPurse.
     */
    @SerializedName("isPurse")
    private int isPurse;
    /**
     * daysRemaining and days are separate counts; the sample sends days 30 together with
     * daysRemaining 0.
     */
    @SerializedName("daysRemaining")
    private int daysRemaining;
    @SerializedName("days")
    private int days;
    @SerializedName("isTimeLimit")
    private boolean isTimeLimit;
    @SerializedName("timeLimit")
    private boolean timeLimit;// 是否限时
    @SerializedName("leftLevel")
    private int leftLevel;
    /**
     * floatId and floatName, like the sonic and car pairs, name a linked item by id and name; the
     * sample sends id 0 and an empty name.
     */
    @SerializedName("floatId")
    private int floatId;
    @SerializedName("floatName")
    private String floatName;
    @SerializedName("sonicId")
    private int sonicId;// 音波ID
    @SerializedName("sonicName")
    private String sonicName;// 音波名
    @SerializedName("allowPurse")
    private boolean allowPurse;// 能否赠送
    @SerializedName("markPic")
    private String markPic;// 标志图

    @SerializedName("carId")
    private int carId;// 座驾ID
    @SerializedName("carName")
    private String carName;// 座驾名

    public int getHeadwearId() {
        return headwearId;
    }

    public void setHeadwearId(int headwearId) {
        this.headwearId = headwearId;
    }

    public String getHeadwearName() {
        return headwearName;
    }

    public void setHeadwearName(String headwearName) {
        this.headwearName = headwearName;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    public void setGoldPrice(int goldPrice) {
        this.goldPrice = goldPrice;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Named isHasVggPic by the is-prefix convention for boolean getters on the hasVggPic field.
     */
    public boolean isHasVggPic() {
        return hasVggPic;
    }

    public void setHasVggPic(boolean hasVggPic) {
        this.hasVggPic = hasVggPic;
    }

    public String getVggUrl() {
        return vggUrl;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }

    public int getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(int effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public int getIsPurse() {
        return isPurse;
    }

    public void setIsPurse(int isPurse) {
        this.isPurse = isPurse;
    }

    public int getDaysRemaining() {
        return daysRemaining;
    }

    public void setDaysRemaining(int daysRemaining) {
        this.daysRemaining = daysRemaining;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    /**
     * Reads the field bound to the timeLimit key, not the one bound to isTimeLimit.
     */
    public boolean isTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(boolean timeLimit) {
        this.timeLimit = timeLimit;
    }

    public int getLeftLevel() {
        return leftLevel;
    }

    public void setLeftLevel(int leftLevel) {
        this.leftLevel = leftLevel;
    }

    public int getFloatId() {
        return floatId;
    }

    public void setFloatId(int floatId) {
        this.floatId = floatId;
    }

    public String getFloatName() {
        return floatName;
    }

    public void setFloatName(String floatName) {
        this.floatName = floatName;
    }

    public int getSonicId() {
        return sonicId;
    }

    public void setSonicId(int sonicId) {
        this.sonicId = sonicId;
    }

    public String getSonicName() {
        return sonicName;
    }

    public void setSonicName(String sonicName) {
        this.sonicName = sonicName;
    }

    public boolean isAllowPurse() {
        return allowPurse;
    }

    public void setAllowPurse(boolean allowPurse) {
        this.allowPurse = allowPurse;
    }

    public String getMarkPic() {
        return markPic;
    }

    public void setMarkPic(String markPic) {
        this.markPic = markPic;
    }

    /**
     * carId and carName do not appear in the sample payload, so they stay 0 and null unless the
     * server sends them.
     */
    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }
}
