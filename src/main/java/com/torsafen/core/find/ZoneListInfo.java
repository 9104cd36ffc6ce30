/*
 * Parcelable container pairing a list of ZoneInfo moments with a list of HotTopicInfo topics; the
 * setters store the given lists by reference without copying them.
 */
package com.torsafen.core.find;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ZoneListInfo implements Parcelable {

    private List<ZoneInfo> moments;
    private List<HotTopicInfo> topics;

    public List<ZoneInfo> getMoments() {
        return moments;
    }

    public void setMoments(List<ZoneInfo> moments) {
        this.moments = moments;
    }

    public List<HotTopicInfo> getTopics() {
        return topics;
    }

    public void setTopics(List<HotTopicInfo> topics) {
        this.topics = topics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Lets Android rebuild ZoneListInfo from a parcel through the Parcel constructor, and size
     * arrays for typed-array reads.
     */
    public static final Creator<ZoneListInfo> CREATOR = new Creator<ZoneListInfo>() {
        @Override
        public ZoneListInfo createFromParcel(Parcel source) {
            return new ZoneListInfo(source);
        }

        @Override
        public ZoneListInfo[] newArray(int size) {
            return new ZoneListInfo[size];
        }
    };

    /**
     * The only constructor, so every instance, even one built directly in code, needs a Parcel to
     * be passed in.
     */
    public ZoneListInfo(Parcel in) {

    }
}
