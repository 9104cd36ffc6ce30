/*
 * Serializable model of a round result with a countdown, the lottery city, the caller's result and
 * the MVP users, filled by Gson through the annotated keys or built directly with the
 * four-argument constructor. That constructor is the only one declared, so new
 * GlobalTravelResult() does not compile.
 */
package com.torsafen.core.global;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GlobalTravelResult implements Serializable {

    /**
     * countdown : 2
     * lotteryCity : {"cityId":2,"cityName":2,"cityPic":"2","goldNum":2}
     * userResultDTO : {"cityDTOList":[{"cityId":2,"cityName":2,"cityPic":2,"goldNum":2}],"createTime":2,"lotteryGoldNum":2,"roundId":2}
     * usersMvpList : [{"avatar":2,"erbanNo":2,"gender":2,"lotteryGoldNum":2,"nick":"2","uid":2}]
     */

    @SerializedName("countdown")
    private int countdown;

    @SerializedName("lotteryCity")
    private CityDTOListDTO lotteryCity;

    /**
     * Refers to the top-level UserResultDTODTO, whose createTime is a String and whose counters
     * are primitive ints.
     */
    @SerializedName("userResultDTO")
    private UserResultDTODTO userResultDTO;

    @SerializedName("usersMvpList")
    private List<UsersMvpListDTO> usersMvpList;

    /**
     * Stores each argument as given, with no copying or null checks; the caller's list and this
     * object then share one list, so later changes to it show here.
     */
    public GlobalTravelResult(int countdown, CityDTOListDTO lotteryCity, UserResultDTODTO userResultDTO, List<UsersMvpListDTO> usersMvpList) {
        this.countdown = countdown;
        this.lotteryCity = lotteryCity;
        this.userResultDTO = userResultDTO;
        this.usersMvpList = usersMvpList;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public CityDTOListDTO getLotteryCity() {
        return lotteryCity;
    }

    public void setLotteryCity(CityDTOListDTO lotteryCity) {
        this.lotteryCity = lotteryCity;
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
}
