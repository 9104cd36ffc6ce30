/*
 * Data object for a hot topic with red and blue sides, carrying a title, picture, lead text,
 * ticket counts and a creation time. It supports both Java serialization and Android Parcel
 * transport. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, and CREATOR is how Android rebuilds instances from a parcel.
 */
package com.torsafen.core.find;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class HotTopicInfo implements Parcelable , Serializable {

    private int id;
    private String title;
    private String pic;
    private String lead;
    private int pk;
    /**
     * These Object-typed fields and momentsNum are left out of the parcel form, so a parcelled
     * copy has them null; under Java serialization they are written only if their runtime values
     * are Serializable, otherwise NotSerializableException is thrown.
     */
    private Object redDesc;
    private Object blueDesc;
    private Object redOption;
    private Object blueOption;
    private int examine;
    private int redTicket;
    private int blueTicket;
    private long createTime;
    private Object momentsNum;

   /**
    * Leaves every field at its default: zero for the numbers and null for the strings and Object
    * fields.
    */
   public HotTopicInfo() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLead() {
        return lead;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public int getPk() {
        return pk;
    }

    public void setPk(int pk) {
        this.pk = pk;
    }

    public Object getRedDesc() {
        return redDesc;
    }

    public void setRedDesc(Object redDesc) {
        this.redDesc = redDesc;
    }

    public Object getBlueDesc() {
        return blueDesc;
    }

    public void setBlueDesc(Object blueDesc) {
        this.blueDesc = blueDesc;
    }

    public Object getRedOption() {
        return redOption;
    }

    public void setRedOption(Object redOption) {
        this.redOption = redOption;
    }

    public Object getBlueOption() {
        return blueOption;
    }

    public void setBlueOption(Object blueOption) {
        this.blueOption = blueOption;
    }

    public int getExamine() {
        return examine;
    }

    public void setExamine(int examine) {
        this.examine = examine;
    }

    public int getRedTicket() {
        return redTicket;
    }

    public void setRedTicket(int redTicket) {
        this.redTicket = redTicket;
    }

    public int getBlueTicket() {
        return blueTicket;
    }

    public void setBlueTicket(int blueTicket) {
        this.blueTicket = blueTicket;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Object getMomentsNum() {
        return momentsNum;
    }

    public void setMomentsNum(Object momentsNum) {
        this.momentsNum = momentsNum;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.pic);
        dest.writeString(this.lead);
        dest.writeInt(this.pk);
        dest.writeInt(this.examine);
        dest.writeInt(this.redTicket);
        dest.writeInt(this.blueTicket);
        dest.writeLong(this.createTime);
    }

   public HotTopicInfo(Parcel in) {
        // Reads in exactly the write order; swapping two reads of the same kind, such as pk and
        // examine, would silently give each the other's value.
        this.id = in.readInt();
        this.title = in.readString();
        this.pic = in.readString();
        this.lead = in.readString();
        this.pk = in.readInt();
        this.examine = in.readInt();
        this.redTicket = in.readInt();
        this.blueTicket = in.readInt();
        this.createTime = in.readLong();
    }

    /**
     * Used by Android to rebuild instances from a parcel and to size arrays for typed-array reads.
     */
    public static final Creator<HotTopicInfo> CREATOR = new Creator<HotTopicInfo>() {
        @Override
        public HotTopicInfo createFromParcel(Parcel source) {
            return new HotTopicInfo(source);
        }

        @Override
        public HotTopicInfo[] newArray(int size) {
            return new HotTopicInfo[size];
        }
    };
}
