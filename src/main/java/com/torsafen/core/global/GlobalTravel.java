/*
 * Gson model of one response with a countdown, amounts, a lottery city, history and the caller's
 * own entries, and a list of MVP users. City entries reuse CityDTOListDTO and the per-user result
 * uses the top-level UserResultDTODTO. Absent keys leave primitives at 0 and objects and lists at
 * null, so callers must null-check lotteryCity, userResultDTO and each list before use.
 */
package com.torsafen.core.global;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GlobalTravel implements Serializable {

    /**
     * countdown : 0
     * goldNum : 0
     * historyResult : [{"cityId":0,"cityName":"string","cityPic":"string","goldNum":0}]
     * lotteryCity : {"cityId":0,"cityName":"string","cityPic":"string","goldNum":0}
     * profitNum : 0
     * startTime : string
     * step : 0
     * uid : 0
     * userPutInList : [{"cityId":0,"cityName":"string","cityPic":"string","goldNum":0}]
     * userResultDTO : {"cityDTOList":[{"cityId":0,"cityName":"string","cityPic":"string","goldNum":0}],"createTime":0,"lotteryGoldNum":0,"roundId":0}
     * usersMvpList : [{"avatar":"string","erbanNo":0,"gender":0,"lotteryGoldNum":0,"nick":"string","uid":0}]
     */

    @SerializedName("countdown")
    private int countdown;
    /**
     * A long, while the same key is an Integer in GlobalTravelMain, so only this model can hold
     * amounts above 2147483647.
     */
    @SerializedName("goldNum")
    private long goldNum;
    /**
     * Shares CityDTOListDTO, so its cityName and cityPic must arrive as numbers.
     */
    @SerializedName("lotteryCity")
    private CityDTOListDTO lotteryCity;
    @SerializedName("profitNum")
    private int profitNum;
    /**
     * Kept as raw text; nothing here parses it into a time.
     */
    @SerializedName("startTime")
    private String startTime;
    /**
     * step and userPutInList exist only in this model, not in GlobalTravelMain, which otherwise
     * maps the same keys.
     */
    @SerializedName("step")
    private int step;
    @SerializedName("uid")
    private int uid;
    /**
     * Resolves to the top-level UserResultDTODTO in this package, not the nested class of the same
     * name inside GlobalTravelMain.
     */
    @SerializedName("userResultDTO")
    private UserResultDTODTO userResultDTO;
    /**
     * historyResult and userPutInList hold the same element type, so entries from either list can
     * be handled by the same code.
     */
    @SerializedName("historyResult")
    private List<CityDTOListDTO> historyResult;
    @SerializedName("userPutInList")
    private List<CityDTOListDTO> userPutInList;
    @SerializedName("usersMvpList")
    private List<UsersMvpListDTO> usersMvpList;

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public long getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(long goldNum) {
        this.goldNum = goldNum;
    }

    public List<CityDTOListDTO> getHistoryResult() {
        return historyResult;
    }

    public void setHistoryResult(List<CityDTOListDTO> historyResult) {
        this.historyResult = historyResult;
    }

    public CityDTOListDTO getLotteryCity() {
        return lotteryCity;
    }

    public void setLotteryCity(CityDTOListDTO lotteryCity) {
        this.lotteryCity = lotteryCity;
    }

    public int getProfitNum() {
        return profitNum;
    }

    public void setProfitNum(int profitNum) {
        this.profitNum = profitNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public UserResultDTODTO getUserResultDTO() {
        return userResultDTO;
    }

    public void setUserResultDTO(UserResultDTODTO userResultDTO) {
        this.userResultDTO = userResultDTO;
    }

    public List<UsersMvpListDTO> getUsersMvpList() {
        return usersMvpList;
    }

    public void setUsersMvpList(List<UsersMvpListDTO> usersMvpList) {
        this.usersMvpList = usersMvpList;
    }

    public List<CityDTOListDTO> getUserPutInList() {
        return userPutInList;
    }

    public void setUserPutInList(List<CityDTOListDTO> userPutInList) {
        this.userPutInList = userPutInList;
    }
}
