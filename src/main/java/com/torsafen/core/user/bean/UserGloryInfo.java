/*
 * Carries a user's glory totals (a total count and an obtained count) plus a list of GloryVOSBean
 * items, and moves them between Android components through Parcel. writeToParcel and the Parcel
 * constructor must stay in matching field order, and CREATOR rebuilds instances on the receiving
 * side.
 */
package com.torsafen.core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserGloryInfo implements Parcelable {

    private int gloryTotalNum;
    private int gloryGetNum;
    private List<GloryVOSBean> gloryVOS;

    public int getGloryTotalNum() {
        return gloryTotalNum;
    }

    public void setGloryTotalNum(int gloryTotalNum) {
        this.gloryTotalNum = gloryTotalNum;
    }

    public int getGloryGetNum() {
        return gloryGetNum;
    }

    public void setGloryGetNum(int gloryGetNum) {
        this.gloryGetNum = gloryGetNum;
    }

    public List<GloryVOSBean> getGloryVOS() {
        return gloryVOS;
    }

    public void setGloryVOS(List<GloryVOSBean> gloryVOS) {
        this.gloryVOS = gloryVOS;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.gloryTotalNum);
        dest.writeInt(this.gloryGetNum);
        // A null list is written as a -1 length marker, and createTypedArrayList turns that back
        // into null rather than an empty list.
        dest.writeTypedList(this.gloryVOS);
    }

    public UserGloryInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: two ints, then the typed list. Any change
     * to one side must be mirrored on the other, or the fields will be misread.
     */
    public UserGloryInfo(Parcel in) {
        this.gloryTotalNum = in.readInt();
        this.gloryGetNum = in.readInt();
        this.gloryVOS = in.createTypedArrayList(GloryVOSBean.CREATOR);
    }

    public static final Parcelable.Creator<UserGloryInfo> CREATOR = new Parcelable.Creator<UserGloryInfo>() {
        @Override
        public UserGloryInfo createFromParcel(Parcel source) {
            return new UserGloryInfo(source);
        }

        @Override
        public UserGloryInfo[] newArray(int size) {
            return new UserGloryInfo[size];
        }
    };
}
