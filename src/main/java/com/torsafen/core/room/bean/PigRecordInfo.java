/*
 * Holds one int, winingPidNum, that can be written to an Android Parcel and rebuilt from one.
 */
package com.torsafen.core.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PigRecordInfo implements Parcelable {
    private int winingPidNum;

    public int getWiningPidNum() {
        return winingPidNum;
    }

    public void setWiningPidNum(int winingPidNum) {
        this.winingPidNum = winingPidNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the only field; the Parcel constructor must read fields back in the same order,
        // so any new field needs a matching write here and read there.
        dest.writeInt(this.winingPidNum);
    }

    public PigRecordInfo() {
    }

    public PigRecordInfo(Parcel in) {
        this.winingPidNum = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable looks up this public static CREATOR; createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an array of the given size.
     */
    public static final Parcelable.Creator<PigRecordInfo> CREATOR = new Parcelable.Creator<PigRecordInfo>() {
        @Override
        public PigRecordInfo createFromParcel(Parcel source) {
            return new PigRecordInfo(source);
        }

        @Override
        public PigRecordInfo[] newArray(int size) {
            return new PigRecordInfo[size];
        }
    };
}
