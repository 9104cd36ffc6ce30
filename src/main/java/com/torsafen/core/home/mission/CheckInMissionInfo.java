/*
 * Holds an int coin count and a picture URL string, and lets the object be passed between Android
 * components in two ways: through a Parcel or through Java serialization. The getters and setters
 * do nothing beyond reading and writing the fields.
 */
package com.torsafen.core.home.mission;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CheckInMissionInfo implements Parcelable, Serializable {

    private int mcoinNum;
    private String picUrl;

    public int getMcoinNum() {
        return mcoinNum;
    }

    public void setMcoinNum(int mcoinNum) {
        this.mcoinNum = mcoinNum;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int is written before the string. The Parcel constructor reads them back in this
        // same order, and changing one side alone would misread both values.
        dest.writeInt(this.mcoinNum);
        dest.writeString(this.picUrl);

    }

    public CheckInMissionInfo() {
    }

    /**
     * Rebuilds an instance from data written by writeToParcel. A null picUrl is written as null
     * and read back as null.
     */
    public CheckInMissionInfo(Parcel in) {
        this.mcoinNum = in.readInt();
        this.picUrl = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR in order to unparcel the class. newArray
     * returns an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<CheckInMissionInfo> CREATOR = new Parcelable.Creator<CheckInMissionInfo>() {
        @Override
        public CheckInMissionInfo createFromParcel(Parcel source) {
            return new CheckInMissionInfo(source);
        }

        @Override
        public CheckInMissionInfo[] newArray(int size) {
            return new CheckInMissionInfo[size];
        }
    };

    @Override
    public String toString() {
        return "CheckInMissionInfo{" +
                "mcoinNum=" + mcoinNum +
                ", picUrl='" + picUrl + '\'' +
                '}';
    }
}
