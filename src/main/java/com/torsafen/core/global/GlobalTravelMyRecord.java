/*
 * Gson model of one past round for a user: a round id, a city id, a creation time, an amount and
 * the list of city entries. It is not Serializable, and absent keys leave the primitives at 0 and
 * cityDTOList at null.
 */
package com.torsafen.core.global;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GlobalTravelMyRecord {

    /**
     * cityDTOList : [{"cityId":2,"cityName":2,"cityPic":2,"goldNum":2,"isPick":true,"pic":"丹东"}]
     * cityId : 272
     * createTime : 1590402402787
     * lotteryGoldNum : 3921
     * roundId : 123
     */

    @SerializedName("cityId")
    private int cityId;

    /**
     * Elements are the top-level CityDTOListDTO, which maps the isPick and pic keys shown in the
     * sample.
     */
    @SerializedName("cityDTOList")
    private List<CityDTOListDTO> cityDTOList;
    /**
     * A long because a 13-digit value such as the sample's does not fit in an int, whose maximum
     * is 2147483647; UserResultDTODTO keeps the same key as a String.
     */
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("lotteryGoldNum")
    private int lotteryGoldNum;
    @SerializedName("roundId")
    private int roundId;

    public List<CityDTOListDTO> getCityDTOList() {
        return cityDTOList;
    }

    public void setCityDTOList(List<CityDTOListDTO> cityDTOList) {
        this.cityDTOList = cityDTOList;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getLotteryGoldNum() {
        return lotteryGoldNum;
    }

    public void setLotteryGoldNum(int lotteryGoldNum) {
        this.lotteryGoldNum = lotteryGoldNum;
    }

    public int getRoundId() {
        return roundId;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
