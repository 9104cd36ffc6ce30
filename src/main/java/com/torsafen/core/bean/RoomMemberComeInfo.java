/*
 * Carries what is shown when a member enters a room: the member's nick, level badges and VIP info,
 * the car with its image and several animation file URLs, and the cp fields for a partner's
 * avatar, nick and pictures. It is a plain holder with one getter and setter per field. It has no
 * validation, no equals or hashCode, and does not implement Serializable. Every field except
 * vipType starts at zero or null.
 */
package com.torsafen.core.bean;

public class RoomMemberComeInfo {
    private String nickName;
    private String carName;
    private String carImgUrl;
    /**
     * Unlike the other fields, this name begins with a capital C. The accessors getCarFloatVggUrl
     * and setCarFloatVggUrl map to it, so reflection that reads fields directly sees
     * CarFloatVggUrl, while property access through the accessors sees carFloatVggUrl.
     */
    private String  CarFloatVggUrl;
    /**
     * The car animation URLs come in a plain and a Float variant for each of Vgg, Vap and Pag.
     * Each of the six has its own field, and setting one never fills another.
     */
    private String carVapUrl;
    private String carFloatVapUrl;
    private String carPagUrl;
    private String carFloatPagUrl;
    private long account;
    private String sonicVggUrl;
    /**
     * experLevel has a numeric value and a picture, but charm has only charmLevelPic here, with no
     * numeric charm level.
     */
    private int experLevel;
    private String experLevelPic;
    private String charmLevelPic;
    private int videoRoomExperLevel;
    private String videoRoomExperLevelPic;
    /**
     * The cp fields, inRoomNick and inRoomAvatar are independent strings. Nothing here requires
     * cpNick to be set when cpAvatar is.
     */
    private String cpAvatar;
    private String cpInRoomPicUrl;
    private String inRoomNick;
    private String inRoomAvatar;
    private String cpTitlePicUrl;
    private String cpNick;
    /**
     * Starts at -1 instead of 0, so an instance whose vipType was never set reads -1, the same
     * default as in RankingXCInfo.ListBean.
     */
    private int vipType = -1;
    private String vipPicUrl;

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public String getVipPicUrl() {
        return vipPicUrl;
    }

    public void setVipPicUrl(String vipPicUrl) {
        this.vipPicUrl = vipPicUrl;
    }

    public int getExperLevel() {
        return experLevel;
    }

    public void setExperLevel(int experLevel) {
        this.experLevel = experLevel;
    }

    public String getExperLevelPic() {
        return experLevelPic;
    }

    public void setExperLevelPic(String experLevelPic) {
        this.experLevelPic = experLevelPic;
    }

    public String getCharmLevelPic() {
        return charmLevelPic;
    }

    public void setCharmLevelPic(String charmLevelPic) {
        this.charmLevelPic = charmLevelPic;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarImgUrl() {
        return carImgUrl;
    }

    public void setCarImgUrl(String carImgUrl) {
        this.carImgUrl = carImgUrl;
    }

    public String getCarFloatVggUrl() {
        return CarFloatVggUrl;
    }

    /**
     * The parameter name differs from the field only in the case of its first letter, so the
     * assignment needs no this qualifier.
     */
    public void setCarFloatVggUrl(String carFloatVggUrl) {
        CarFloatVggUrl = carFloatVggUrl;
    }

    public int getVideoRoomExperLevel() {
        return videoRoomExperLevel;
    }

    public void setVideoRoomExperLevel(int videoRoomExperLevel) {
        this.videoRoomExperLevel = videoRoomExperLevel;
    }

    public String getSonicVggUrl() {
        return sonicVggUrl;
    }

    public void setSonicVggUrl(String sonicVggUrl) {
        this.sonicVggUrl = sonicVggUrl;
    }

    public String getVideoRoomExperLevelPic() {
        return videoRoomExperLevelPic;
    }

    public void setVideoRoomExperLevelPic(String videoRoomExperLevelPic) {
        this.videoRoomExperLevelPic = videoRoomExperLevelPic;
    }

    public String getCpAvatar() {
        return cpAvatar;
    }

    public void setCpAvatar(String cpAvatar) {
        this.cpAvatar = cpAvatar;
    }

    public String getCpInRoomPicUrl() {
        return cpInRoomPicUrl;
    }

    public void setCpInRoomPicUrl(String cpInRoomPicUrl) {
        this.cpInRoomPicUrl = cpInRoomPicUrl;
    }

    public String getInRoomNick() {
        return inRoomNick;
    }

    public void setInRoomNick(String inRoomNick) {
        this.inRoomNick = inRoomNick;
    }

    public String getInRoomAvatar() {
        return inRoomAvatar;
    }

    public void setInRoomAvatar(String inRoomAvatar) {
        this.inRoomAvatar = inRoomAvatar;
    }

    public String getCpTitlePicUrl() {
        return cpTitlePicUrl;
    }

    public void setCpTitlePicUrl(String cpTitlePicUrl) {
        this.cpTitlePicUrl = cpTitlePicUrl;
    }

    public String getCpNick() {
        return cpNick;
    }

    public void setCpNick(String cpNick) {
        this.cpNick = cpNick;
    }

    public String getCarFloatVapUrl() {
        return carFloatVapUrl;
    }

    public void setCarFloatVapUrl(String carFloatVapUrl) {
        this.carFloatVapUrl = carFloatVapUrl;
    }

    public String getCarVapUrl() {
        return carVapUrl;
    }

    public void setCarVapUrl(String carVapUrl) {
        this.carVapUrl = carVapUrl;
    }

    public long getAccount() {
        return account;
    }

    public void setAccount(long account) {
        this.account = account;
    }

    public String getCarFloatPagUrl() {
        return carFloatPagUrl;
    }

    public void setCarFloatPagUrl(String carFloatPagUrl) {
        this.carFloatPagUrl = carFloatPagUrl;
    }

    public String getCarPagUrl() {
        return carPagUrl;
    }

    public void setCarPagUrl(String carPagUrl) {
        this.carPagUrl = carPagUrl;
    }
}
