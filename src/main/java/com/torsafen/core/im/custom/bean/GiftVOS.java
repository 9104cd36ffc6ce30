/*
 * Holds one prize or gift-win record with user and gift details, usable both as a
 * Java-serializable bean and as an Android Parcelable. Getters and setters expose each field.
 * writeToParcel writes all eighteen fields in one fixed order, and the Parcel constructor reads
 * them back in exactly that order, with CREATOR letting Android rebuild single instances and
 * arrays. Java serialization works from the fields themselves and does not depend on the parcel
 * order.
 */
package com.torsafen.core.im.custom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class GiftVOS implements Serializable, Parcelable {
    /**奖品类型*/
    private int prizeType;
    /**中奖通知礼物图片*/
    private String picUrl;
    /**中奖的礼物数量*/
    private int giftNum;
    /**中奖的礼物价格*/
    private int goldPrice;
    /**礼物ID*/
    private long giftId;
    /**类型*/
    private int type;
    /**礼物名称*/
    private String giftName;
    /**中奖用户id*/
    private long uid;
    private int rank;
    /**中奖用户昵称*/
    private String nick;
    /**用户头像*/
    private String avatar;
    /**礼物金币*/
    private int giftGold;
    /**经验等级图片*/
    private String experLevelPic;
    /**魅力等级图片*/
    private String charmLevelPic;
    private int val;
    /**用户 erban号*/
    private long erbanNo;
    /**幸运礼物状态*/
    private int luckyStatus;
    /**大奖状态*/
    private int bossStatus;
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

    public int getGoldPrice() {
        return goldPrice;
    }

    public void setGoldPrice(int goldPrice) {
        this.goldPrice = goldPrice;
    }

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }


    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGiftGold() {
        return giftGold;
    }

    public void setGiftGold(int giftGold) {
        this.giftGold = giftGold;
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

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public int getLuckyStatus() {
        return luckyStatus;
    }

    public void setLuckyStatus(int luckyStatus) {
        this.luckyStatus = luckyStatus;
    }

    public int getBossStatus() {
        return bossStatus;
    }

    public void setBossStatus(int bossStatus) {
        this.bossStatus = bossStatus;
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors; none of the fields here is one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel data carries no keys, only position. Each value here must be matched by a read of the
     * same type at the same position in GiftVOS(Parcel). Adding a field means adding a write and a
     * read at matching spots in both methods. giftId, uid and erbanNo are longs and need writeLong
     * and readLong; a type or order mismatch makes every later field read the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.prizeType);
        dest.writeString(this.picUrl);
        dest.writeInt(this.giftNum);
        dest.writeInt(this.goldPrice);
        dest.writeLong(this.giftId);
        dest.writeInt(this.type);
        dest.writeString(this.giftName);
        dest.writeLong(this.uid);
        dest.writeInt(this.rank);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
        dest.writeInt(this.giftGold);
        dest.writeString(this.experLevelPic);
        dest.writeString(this.charmLevelPic);
        dest.writeInt(this.val);
        dest.writeLong(this.erbanNo);
        dest.writeInt(this.luckyStatus);
        dest.writeInt(this.bossStatus);
    }

    /**
     * Leaves numbers at 0 and strings at null, so the object can be built empty and filled through
     * the setters.
     */
    public GiftVOS() {
    }

    /**
     * Reads in the same order writeToParcel writes. Strings written as null come back as null,
     * because writeString and readString both keep null.
     */
    public GiftVOS(Parcel in) {
        this.prizeType = in.readInt();
        this.picUrl = in.readString();
        this.giftNum = in.readInt();
        this.goldPrice = in.readInt();
        this.giftId = in.readLong();
        this.type = in.readInt();
        this.giftName = in.readString();
        this.uid = in.readLong();
        this.rank = in.readInt();
        this.nick = in.readString();
        this.avatar = in.readString();
        this.giftGold = in.readInt();
        this.experLevelPic = in.readString();
        this.charmLevelPic = in.readString();
        this.val = in.readInt();
        this.erbanNo = in.readLong();
        this.luckyStatus = in.readInt();
        this.bossStatus = in.readInt();
    }

    /**
     * Android looks up this public static field by the exact name CREATOR to unparcel the class,
     * so the name and modifiers must stay as they are.
     */
    public static final Creator<GiftVOS> CREATOR = new Creator<GiftVOS>() {
        @Override
        public GiftVOS createFromParcel(Parcel source) {
            return new GiftVOS(source);
        }

        @Override
        public GiftVOS[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the caller to fill.
            return new GiftVOS[size];
        }
    };
}
