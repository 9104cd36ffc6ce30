/*
 * Holds one prize entry that Gson reads from JSON: a prize type code, a picture URL, a gift count,
 * a gold price and a total, each under the key of the same name. The accessors only store and
 * return these values.
 */
package com.torsafen.core.luckyrabbit;

import com.google.gson.annotations.SerializedName;

public class LuckyRabbitResult {

    @SerializedName("prizeType")
    private int prizeType;
    @SerializedName("picUrl")
    private String picUrl;
    @SerializedName("giftNum")
    private int giftNum;
    /**
     * goldPrice is a long, like goldNum in LuckyRabbitPkg, while the counts here are ints; unlike
     * LuckyRabbitPkg, this class is not Serializable.
     */
    @SerializedName("goldPrice")
    private long goldPrice;
    @SerializedName("total")
    private int total;

    public int getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public long getGoldPrice() {
        return goldPrice;
    }

    public void setGoldPrice(long goldPrice) {
        this.goldPrice = goldPrice;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
