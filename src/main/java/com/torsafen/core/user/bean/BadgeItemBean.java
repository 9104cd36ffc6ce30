/*
 * Pairs a title with a list of BadgeInfo so both can travel together in a Parcel or through Java
 * serialization; the class carries no ObjectBox annotation.
 */
package com.torsafen.core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class BadgeItemBean implements Serializable, Parcelable {

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BadgeInfo> getBadgeInfoList() {
        return badgeInfoList;
    }

    public void setBadgeInfoList(List<BadgeInfo> badgeInfoList) {
        this.badgeInfoList = badgeInfoList;
    }

    String title;

    List<BadgeInfo> badgeInfoList;

    public BadgeItemBean() {
    }

    public BadgeItemBean(String title, List<BadgeInfo> badgeInfoList) {
        this.title = title;
        this.badgeInfoList = badgeInfoList;
    }

    /**
     * Reads the title and then the list, the order writeToParcel writes them; createTypedArrayList
     * builds a new list, or returns null when a null list was written.
     */
    public BadgeItemBean(Parcel parcel) {
        this.title = parcel.readString();
        badgeInfoList = parcel.createTypedArrayList(BadgeInfo.CREATOR);
    }

    public static final Creator<BadgeItemBean> CREATOR = new Creator<BadgeItemBean>() {
        @Override
        public BadgeItemBean createFromParcel(Parcel in) {
            return new BadgeItemBean(in);
        }

        @Override
        public BadgeItemBean[] newArray(int size) {
            return new BadgeItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        // writeTypedList records a null list as a count of -1, which the Parcel constructor turns
        // back into null.
        parcel.writeTypedList(badgeInfoList);

    }

}
