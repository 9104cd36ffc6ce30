/*
 * Serializable Gson model of one user's round result: the city entries, a creation time, an amount
 * and a round id. GlobalTravel and GlobalTravelResult refer to this class; GlobalTravelMain uses
 * its own nested class of the same name instead.
 */
package com.torsafen.core.global;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserResultDTODTO implements Serializable {

    /**
     * cityDTOList : [{"cityId":2,"cityName":2,"cityPic":2,"goldNum":2}]
     * createTime : 2
     * lotteryGoldNum : 2
     * roundId : 2
     */

    @SerializedName("cityDTOList")
    private List<CityDTOListDTO> cityDTOList;
    /**
     * A String, so a numeric value in the JSON arrives as its decimal text under Gson;
     * GlobalTravelMyRecord maps the same key as a long.
     */
    @SerializedName("createTime")
    private String createTime;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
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
}
