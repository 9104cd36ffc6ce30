/*
 * Describes the heart picture shown for a mic slot, with the position and picture URLs all kept as
 * strings, and makes it a Parcelable for Android. writeToParcel and the Parcel constructor share
 * one fixed order of four strings, and CREATOR connects them.
 */
package com.torsafen.core.home;

import android.os.Parcel;
import android.os.Parcelable;

public class MicHearts implements Parcelable {
    private String micHeartPosition;
    private String position;
    private String micHeartPicUrl;
    private String cpMicHeartPicUrl;

    /**
     * Reads micHeartPosition, position, micHeartPicUrl, then cpMicHeartPicUrl, matching
     * writeToParcel. All four are strings, so a mismatch in order would swap values silently
     * rather than fail.
     */
    public MicHearts(Parcel in) {
        micHeartPosition = in.readString();
        position = in.readString();
        micHeartPicUrl = in.readString();
        cpMicHeartPicUrl = in.readString();
    }

    public String getMicHeartPosition() {
        return micHeartPosition;
    }

    public void setMicHeartPosition(String micHeartPosition) {
        this.micHeartPosition = micHeartPosition;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getMicHeartPicUrl() {
        return micHeartPicUrl;
    }

    public void setMicHeartPicUrl(String micHeartPicUrl) {
        this.micHeartPicUrl = micHeartPicUrl;
    }

    public String getCpMicHeartPicUrl() {
        return cpMicHeartPicUrl;
    }

    public void setCpMicHeartPicUrl(String cpMicHeartPicUrl) {
        this.cpMicHeartPicUrl = cpMicHeartPicUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added later must be written here and read in the constructor at the same position,
     * or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(micHeartPosition);
        dest.writeString(position);
        dest.writeString(micHeartPicUrl);
        dest.writeString(cpMicHeartPicUrl);
    }

    /**
     * Android locates CREATOR by name when unparcelling; it is the only path that builds a
     * MicHearts from a Parcel.
     */
    public static final Creator<MicHearts> CREATOR = new Creator<MicHearts>() {
        @Override
        public MicHearts createFromParcel(Parcel in) {
            return new MicHearts(in);
        }

        @Override
        public MicHearts[] newArray(int size) {
            return new MicHearts[size];
        }
    };

}
