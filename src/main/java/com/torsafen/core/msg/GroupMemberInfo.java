/*
 * Group member row passed between Android components as a Parcelable and shown through a
 * multi-type adapter, where getItemType chooses the row kind. There are no setters, so avatar,
 * nick and uid come only from a parcel. The byte constructor builds a row that carries just a
 * type.
 */
package com.torsafen.core.msg;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GroupMemberInfo implements Parcelable, MultiItemEntity {
    public static final byte NORMAL_TYPE = 0;
    public static final byte ADD_MEMBER_TYPE = 1;

    private String avatar;
    private String nick;
    private int uid;
    private byte itemType = NORMAL_TYPE;

    public GroupMemberInfo(byte itemType) {
        this.itemType = itemType;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them (avatar, nick, uid, itemType);
     * changing one side without the other shifts every later value.
     */
    public GroupMemberInfo(Parcel in) {
        avatar = in.readString();
        nick = in.readString();
        uid = in.readInt();
        itemType = in.readByte();
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public int getUid() {
        return uid;
    }


    /**
     * Widens the stored byte to int, so 0 and 1 reach the adapter unchanged.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(nick);
        dest.writeInt(uid);
        dest.writeByte(itemType);
    }

    @Override
    public String toString() {
        return "GroupMemberInfo{" +
                "avatar='" + avatar + '\'' +
                ", nick='" + nick + '\'' +
                ", uid=" + uid +
                '}';
    }

    public static final Creator<GroupMemberInfo> CREATOR = new Creator<GroupMemberInfo>() {

        @Override
        public GroupMemberInfo createFromParcel(Parcel in) {
            return new GroupMemberInfo(in);
        }

        @Override
        public GroupMemberInfo[] newArray(int size) {
            return new GroupMemberInfo[size];
        }
    };
}
