/*
 * Holds one moment picture URL and can travel as Serializable or as an Android Parcelable. The
 * parcel form writes and reads that single string in the same order.
 */
package com.torsafen.core.find;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 动态图片
 */
public class MomentsPicInfo implements Parcelable, Serializable {
    private String pic;

    public MomentsPicInfo() {
    }

    /**
     * Reads back the string that writeToParcel wrote; any added field must be written and read in
     * the same order in both methods.
     */
    protected MomentsPicInfo(Parcel in) {
        pic = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pic);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<MomentsPicInfo> CREATOR = new Creator<MomentsPicInfo>() {
        @Override
        public MomentsPicInfo createFromParcel(Parcel in) {
            return new MomentsPicInfo(in);
        }

        @Override
        public MomentsPicInfo[] newArray(int size) {
            return new MomentsPicInfo[size];
        }
    };

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
