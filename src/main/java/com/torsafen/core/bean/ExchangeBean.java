/*
 * Carries one gift exchange entry, a gift name, a count and a URL string, and moves between
 * Android components as a Parcelable.
 */
package com.torsafen.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExchangeBean  implements Parcelable {

    private String giftName;
    private int giftNum;
    private String giftUrl;


    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public static final Creator<ExchangeBean> CREATOR = new Creator<ExchangeBean>() {
        @Override
        public ExchangeBean createFromParcel(Parcel in) {
            return new ExchangeBean(in);
        }

        @Override
        public ExchangeBean[] newArray(int size) {
            return new ExchangeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Fields go out as name, count, URL; the Parcel constructor reads them back in that order,
        // so both must change together.
        parcel.writeString(giftName);
        parcel.writeInt(giftNum);
        parcel.writeString(giftUrl);
    }

    /**
     * Leaves name and URL null and the count 0 until set; a null string passes through writeString
     * and readString as null.
     */
    public ExchangeBean(){

    }
    public ExchangeBean(Parcel in){
        giftName = in.readString();
        giftNum = in.readInt();
        giftUrl = in.readString();
    }
}
