/*
 * Models the same response shape as GlobalTravel, but with boxed Integer fields, its own nested
 * types and no @SerializedName, so each JSON key must equal the Java field name. Boxed fields mean
 * an absent key reads as null rather than 0, which a caller must check before unboxing. Four
 * static nested classes carry the lottery city, the caller's round result, the MVP users and past
 * results; inside this class the nested UserResultDTODTO and UsersMvpListDTO take precedence over
 * any package-level class of the same name. It does not implement Serializable.
 */
package com.torsafen.core.global;

import java.util.List;

public class GlobalTravelMain {

    /**
     * countdown : 0
     * goldNum : 0
     * historyResult : [{"cityId":0,"cityName":0,"cityPic":0,"goldNum":0}]
     * lotteryCity : {"cityId":0,"cityName":0,"cityPic":0,"goldNum":0}
     * profitNum : 0
     * startTime : string
     * uid : 0
     * userResultDTO : {"cityDTOList":[{"cityId":0,"cityName":0,"cityPic":0,"goldNum":0}],"createTime":"string","lotteryGoldNum":0,"roundId":0}
     * usersMvpList : [{"avatar":"string","erbanNo":0,"gender":0,"lotteryGoldNum":0,"nick":"string","uid":0}]
     */

    private Integer countdown;
    /**
     * An Integer, so it cannot hold amounts above 2147483647, while GlobalTravel's long goldNum
     * can.
     */
    private Integer goldNum;
    private LotteryCityDTO lotteryCity;
    private Integer profitNum;
    private String startTime;
    private Integer uid;
    /**
     * Refers to the nested UserResultDTODTO below, whose counters are boxed Integers, not the
     * top-level class with primitive ints.
     */
    private UserResultDTODTO userResultDTO;
    private List<HistoryResultDTO> historyResult;
    private List<UsersMvpListDTO> usersMvpList;

    /**
     * Unboxing a null result throws: int c = getCountdown() fails with NullPointerException when
     * the key was absent.
     */
    public Integer getCountdown() {
        return countdown;
    }

    public void setCountdown(Integer countdown) {
        this.countdown = countdown;
    }

    public Integer getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(Integer goldNum) {
        this.goldNum = goldNum;
    }

    /**
     * Null when the key is absent; an empty JSON array gives an empty list instead.
     */
    public List<HistoryResultDTO> getHistoryResult() {
        return historyResult;
    }

    public void setHistoryResult(List<HistoryResultDTO> historyResult) {
        this.historyResult = historyResult;
    }

    public LotteryCityDTO getLotteryCity() {
        return lotteryCity;
    }

    public void setLotteryCity(LotteryCityDTO lotteryCity) {
        this.lotteryCity = lotteryCity;
    }

    public Integer getProfitNum() {
        return profitNum;
    }

    public void setProfitNum(Integer profitNum) {
        this.profitNum = profitNum;
    }

    /**
     * Kept as raw text; nothing here parses it into a time.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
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

    /**
     * Same four keys as CityDTOListDTO but boxed and without isPick or pic; it is a separate type
     * from HistoryResultDTO despite identical fields, so values cannot move between the two
     * without copying.
     */
    public static class LotteryCityDTO {
        /**
         * cityId : 0
         * cityName : 0
         * cityPic : 0
         * goldNum : 0
         */

        private Integer cityId;
        private Integer cityName;
        private Integer cityPic;
        private Integer goldNum;

        public Integer getCityId() {
            return cityId;
        }

        public void setCityId(Integer cityId) {
            this.cityId = cityId;
        }

        public Integer getCityName() {
            return cityName;
        }

        public void setCityName(Integer cityName) {
            this.cityName = cityName;
        }

        public Integer getCityPic() {
            return cityPic;
        }

        public void setCityPic(Integer cityPic) {
            this.cityPic = cityPic;
        }

        public Integer getGoldNum() {
            return goldNum;
        }

        public void setGoldNum(Integer goldNum) {
            this.goldNum = goldNum;
        }
    }

    /**
     * Shadows the top-level UserResultDTODTO inside GlobalTravelMain; its counters are boxed, so
     * lotteryGoldNum and roundId read null when absent.
     */
    public static class UserResultDTODTO {
        /**
         * cityDTOList : [{"cityId":0,"cityName":0,"cityPic":0,"goldNum":0}]
         * createTime : string
         * lotteryGoldNum : 0
         * roundId : 0
         */

        private String createTime;
        private Integer lotteryGoldNum;
        private Integer roundId;
        /**
         * The unqualified CityDTOListDTO here is the top-level class with primitive ints, isPick
         * and pic, since GlobalTravelMain nests no class of that name.
         */
        private List<CityDTOListDTO> cityDTOList;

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

        public Integer getLotteryGoldNum() {
            return lotteryGoldNum;
        }

        public void setLotteryGoldNum(Integer lotteryGoldNum) {
            this.lotteryGoldNum = lotteryGoldNum;
        }

        public Integer getRoundId() {
            return roundId;
        }

        public void setRoundId(Integer roundId) {
            this.roundId = roundId;
        }
    }

    /**
     * Only avatar and nick are text; erbanNo, gender, lotteryGoldNum and uid are boxed and read
     * null when absent. Outside this class it must be named GlobalTravelMain.UsersMvpListDTO.
     */
    public static class UsersMvpListDTO {
        /**
         * avatar : string
         * erbanNo : 0
         * gender : 0
         * lotteryGoldNum : 0
         * nick : string
         * uid : 0
         */

        private String avatar;
        private Integer erbanNo;
        private Integer gender;
        private Integer lotteryGoldNum;
        private String nick;
        private Integer uid;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Integer getErbanNo() {
            return erbanNo;
        }

        public void setErbanNo(Integer erbanNo) {
            this.erbanNo = erbanNo;
        }

        public Integer getGender() {
            return gender;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public Integer getLotteryGoldNum() {
            return lotteryGoldNum;
        }

        public void setLotteryGoldNum(Integer lotteryGoldNum) {
            this.lotteryGoldNum = lotteryGoldNum;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public Integer getUid() {
            return uid;
        }

        public void setUid(Integer uid) {
            this.uid = uid;
        }
    }

    /**
     * Field-for-field the same as LotteryCityDTO; each historyResult element is one of these.
     */
    public static class HistoryResultDTO {
        /**
         * cityId : 0
         * cityName : 0
         * cityPic : 0
         * goldNum : 0
         */

        private Integer cityId;
        private Integer cityName;
        private Integer cityPic;
        private Integer goldNum;

        public Integer getCityId() {
            return cityId;
        }

        public void setCityId(Integer cityId) {
            this.cityId = cityId;
        }

        public Integer getCityName() {
            return cityName;
        }

        public void setCityName(Integer cityName) {
            this.cityName = cityName;
        }

        public Integer getCityPic() {
            return cityPic;
        }

        public void setCityPic(Integer cityPic) {
            this.cityPic = cityPic;
        }

        public Integer getGoldNum() {
            return goldNum;
        }

        public void setGoldNum(Integer goldNum) {
            this.goldNum = goldNum;
        }
    }
}
