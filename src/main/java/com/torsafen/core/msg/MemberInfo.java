/*
 * Member record that is parcelable and usable as a multi-type adapter entity, where itemType
 * separates member rows from title header rows. The two-argument constructor builds a header that
 * carries only a type and a title. Member data arrives only through a parcel, since there are no
 * setters.
 */
package com.torsafen.core.msg;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MemberInfo implements Parcelable, MultiItemEntity {
    public static final byte NORMAL_TYPE = 0;
    public static final byte TITLE_TYPE = 1;

    private long uid;
    private long erbanNo;  // toes号
    private String nike;  // 昵称
    private String avatar;  // 头像
    private int roleStatus; // 角色 1：普通成员，2：管理员，3：圈主
    private int mute; // 禁言; 0 不禁言 1 禁言
    private byte itemType = NORMAL_TYPE; // 类型 0：普通 1：标题颜色分类
    private String title;   // 圈主师傅管理员

    public MemberInfo(byte itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    /**
     * Reads uid, erbanNo, nike, avatar, roleStatus and mute in the order writeToParcel writes
     * them. itemType and title are not in the parcel, so a rebuilt copy gets NORMAL_TYPE from the
     * field initializer and a null title.
     */
    public MemberInfo(Parcel in) {
        uid = in.readLong();
        erbanNo = in.readLong();
        nike = in.readString();
        avatar = in.readString();
        roleStatus = in.readInt();
        mute = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeLong(erbanNo);
        dest.writeString(nike);
        dest.writeString(avatar);
        dest.writeInt(roleStatus);
        dest.writeInt(mute);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getUid() {
        return uid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public String getNike() {
        return nike;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getRoleStatus() {
        return roleStatus;
    }

    public int getMute() {
        return mute;
    }

    public String getTitle() {
        return title;
    }


    /**
     * Returns 0 for member rows and 1 for headers built with TITLE_TYPE, widened from the stored
     * byte.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Leaves out itemType and title, so header rows print with zero ids and null strings.
     */
    @Override
    public String toString() {
        return "MemberInfo{" +
                "uid=" + uid +
                ", erbanNo=" + erbanNo +
                ", nike='" + nike + '\'' +
                ", avatar='" + avatar + '\'' +
                ", roleStatus=" + roleStatus +
                ", mute=" + mute +
                '}';
    }

    public static final Creator<MemberInfo> CREATOR = new Creator<MemberInfo>() {

        @Override
        public MemberInfo createFromParcel(Parcel in) {
            return new MemberInfo(in);
        }

        @Override
        public MemberInfo[] newArray(int size) {
            return new MemberInfo[size];
        }
    };

}
