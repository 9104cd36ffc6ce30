/*
 * Holds a bill filter's choices: two integer selections, a nickname text and a start and end
 * timestamp, with both dates starting at 0 and the text empty. It can pass between Android
 * components as a Parcelable, where writeToParcel and the Parcel constructor must handle the five
 * fields in the same order, and it is also Serializable.
 */
package com.torsafen.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BillSelectorBean  implements Parcelable, Serializable {

    private int giftSel;
    private int typeSel;
    private String peopleInput = "";//用户输入的人物昵称
    private long dateStart = 0;//开始日期是TimeStamp类型
    private long dateEnd = 0;//结束日期是TimeStamp类型

    public BillSelectorBean(){

    }
    public int getGiftSel() {
        return giftSel;
    }

    public void setGiftSel(int giftSel) {
        this.giftSel = giftSel;
    }

    public int getTypeSel() {
        return typeSel;
    }

    public void setTypeSel(int typeSel) {
        this.typeSel = typeSel;
    }

    public String getPeopleInput() {
        return peopleInput;
    }

    public void setPeopleInput(String peopleInput) {
        this.peopleInput = peopleInput;
    }

    public long getDateStart() {
        return dateStart;
    }

    public void setDateStart(long dateStart) {
        this.dateStart = dateStart;
    }

    public long getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(long dateEnd) {
        this.dateEnd = dateEnd;
    }
    /**
     * Android uses this creator to rebuild an instance through the Parcel constructor and to
     * allocate typed arrays.
     */
    public static final Creator<BillSelectorBean> CREATOR = new Creator<BillSelectorBean>() {
        @Override
        public BillSelectorBean createFromParcel(Parcel in) {
            return new BillSelectorBean(in);
        }

        @Override
        public BillSelectorBean[] newArray(int size) {
            return new BillSelectorBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Order here is giftSel, typeSel, peopleInput, dateStart, dateEnd; the Parcel constructor
        // reads them back by position, so changing one side alone shifts every later field.
        parcel.writeInt(giftSel);
        parcel.writeInt(typeSel);
        parcel.writeString(peopleInput);
        parcel.writeLong(dateStart);
        parcel.writeLong(dateEnd);
    }
    public BillSelectorBean(Parcel in){
        giftSel = in.readInt();
        typeSel = in.readInt();
        // A null set through setPeopleInput is written and read back as null, so the empty default
        // does not hold after that.
        peopleInput = in.readString();
        dateStart = in.readLong();
        dateEnd = in.readLong();
    }


}
