/*
 * Carries a flat record of fifteen fields (ids, names, image urls, counts, an int with its string
 * form and a series name) and moves it between Android components as a Parcelable. writeToParcel
 * and the parcel constructor must list the fields in the same order and types. CREATOR is what
 * Android and GloryVOSBean's typed lists use to rebuild instances.
 */
package com.torsafen.core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GloryBean implements  Parcelable{

    /**
     * Plain fields with no validation; each setter stores its argument as given, and nothing here
     * keeps ids and names consistent with each other.
     */
    private long giftId;
    private String giftName;
    private int goldPrice;
    private String  picUrl;
    private String vggUrl;
    private int num;
    private int levelSeq;
    private int leftNum;
    /**
     * The field is named getType, so its accessors are getGetType and setGetType; getTypeStr is a
     * separate string, not derived from it.
     */
    private int getType;
    private String getTypeStr;
    private long headwearId;
    private String headwearName;
    private long carId;
    private String carName;


    /**
     * seriesName is the last value in the parcel, so a new field can be appended after it in both
     * writeToParcel and the parcel constructor without moving the others.
     */
    private String seriesName;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(giftId);
        dest.writeString(giftName);
        dest.writeInt(goldPrice);
        dest.writeString(picUrl);
        dest.writeString(vggUrl);
        dest.writeInt(num);
        dest.writeInt(levelSeq);
        dest.writeInt(leftNum);
        dest.writeInt(getType);
        dest.writeString(getTypeStr);
        dest.writeLong(headwearId);
        dest.writeString(headwearName);
        dest.writeLong(carId);
        dest.writeString(carName);
        dest.writeString(seriesName);
    }

    /**
     * Leaves every id and count at 0 and every string null.
     */
    public GloryBean() {
    }


    /**
     * Mirrors writeToParcel field for field: long, string, int, string, string, four ints, string,
     * then long/string pairs for headwear and car, then the series name string.
     */
    public GloryBean(Parcel source) {
        this.giftId = source.readLong();
        this.giftName = source.readString();
        this.goldPrice = source.readInt();
        this.picUrl = source.readString();
        this.vggUrl = source.readString();
        this.num = source.readInt();
        this.levelSeq = source.readInt();
        this.leftNum = source.readInt();
        this.getType = source.readInt();
        this.getTypeStr = source.readString();
        this.headwearId = source.readLong();
        this.headwearName = source.readString();
        this.carId = source.readLong();
        this.carName = source.readString();
        this.seriesName = source.readString();
    }
    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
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

    public String getVggUrl() {
        return vggUrl;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getLevelSeq() {
        return levelSeq;
    }

    public void setLevelSeq(int levelSeq) {
        this.levelSeq = levelSeq;
    }

    public int getLeftNum() {
        return leftNum;
    }

    public void setLeftNum(int leftNum) {
        this.leftNum = leftNum;
    }

    public int getGetType() {
        return getType;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public long getHeadwearId() {
        return headwearId;
    }

    public void setHeadwearId(long headwearId) {
        this.headwearId = headwearId;
    }

    public String getHeadwearName() {
        return headwearName;
    }

    public void setHeadwearName(String headwearName) {
        this.headwearName = headwearName;
    }

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getGetTypeStr() {
        return getTypeStr;
    }

    public void setGetTypeStr(String getTypeStr) {
        this.getTypeStr = getTypeStr;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }


    /**
     * Android finds this by the name CREATOR; it must stay public static final for unparcelling
     * and for createTypedArrayList in GloryVOSBean.
     */
    public static final Parcelable.Creator<GloryBean> CREATOR = new Parcelable.Creator<GloryBean>() {
        @Override
        public GloryBean createFromParcel(Parcel source) {
            return new GloryBean(source);
        }

        @Override
        public GloryBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new GloryBean[size];
        }
    };
}
