/*
 * Carries one home square entry (avatar, content, nick and uid) and lets Android pass it between
 * components as a Parcelable. writeToParcel flattens the four fields in a fixed order, and CREATOR
 * rebuilds an instance through the Parcel constructor, which reads them back in that same order.
 */
package com.torsafen.core.home;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeSquareInfo implements Parcelable {

    private String avatar;
    private String content;
    private String nick;
    private int uid;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Returns 0 because the parcel holds only strings and an int, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is avatar, content, nick, then uid, and the Parcel constructor must read in
     * exactly this order. Adding a field means appending it in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeString(this.content);
        dest.writeString(this.nick);
        dest.writeInt(this.uid);
    }

    @Override
    public String toString() {
        return "HomeSquareInfo{" +
                "avatar='" + avatar + '\'' +
                ", content='" + content + '\'' +
                ", nick='" + nick + '\'' +
                ", uid=" + uid +
                '}';
    }

    public HomeSquareInfo() {
    }

    /**
     * Mirrors writeToParcel: three readString calls followed by readInt. A null string written by
     * writeString comes back as null.
     */
    public HomeSquareInfo(Parcel in) {
        this.avatar = in.readString();
        this.content = in.readString();
        this.nick = in.readString();
        this.uid = in.readInt();
    }

    /**
     * Android finds this static field by name to unmarshal the class; newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Parcelable.Creator<HomeSquareInfo> CREATOR = new Parcelable.Creator<HomeSquareInfo>() {
        @Override
        public HomeSquareInfo createFromParcel(Parcel source) {
            return new HomeSquareInfo(source);
        }

        @Override
        public HomeSquareInfo[] newArray(int size) {
            return new HomeSquareInfo[size];
        }
    };
}
