/*
 * Gson-mapped city entry in which each @SerializedName pins a Java field to its JSON key, so
 * renaming a field does not change the key it reads. cityId, cityName, cityPic and goldNum are
 * primitive ints, so an absent key leaves 0 and isPick stays false.
 */
package com.torsafen.core.global;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CityDTOListDTO implements Serializable {

    /**
     * cityId : 2
     * cityName : 2
     * cityPic : 2
     * goldNum : 2
     * isPick : true
     * pic : 丹东
     */

    @SerializedName("cityId")
    private int cityId;
    /**
     * cityName and cityPic are ints, so the JSON must carry numeric values for these keys; text
     * fits only the String field pic.
     */
    @SerializedName("cityName")
    private int cityName;
    @SerializedName("cityPic")
    private int cityPic;
    @SerializedName("goldNum")
    private int goldNum;
    /**
     * The annotation keeps the key "isPick" even though the accessors are named isPick() and
     * setPick().
     */
    @SerializedName("isPick")
    private boolean isPick;
    @SerializedName("pic")
    private String pic;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCityName() {
        return cityName;
    }

    public void setCityName(int cityName) {
        this.cityName = cityName;
    }

    public int getCityPic() {
        return cityPic;
    }

    public void setCityPic(int cityPic) {
        this.cityPic = cityPic;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public boolean isPick() {
        return isPick;
    }

    public void setPick(boolean pick) {
        isPick = pick;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
