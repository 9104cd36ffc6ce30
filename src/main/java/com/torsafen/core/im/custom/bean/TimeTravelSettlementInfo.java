/*
 * Settlement data made of a text, a type and a list of GiftVOS. It supports both Java
 * serialization and Android Parcel. TimeMachineGiftListRespVOs binds it through Gson by the field
 * names comtext, type and list. writeToParcel and the Parcel constructor must handle the fields in
 * the same order.
 */
package com.torsafen.core.im.custom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class TimeTravelSettlementInfo implements Serializable, Parcelable {
    String comtext;
    int type;
    List<GiftVOS> list;

    public String getComtext() {
        return comtext;
    }

    public void setComtext(String comtext) {
        this.comtext = comtext;
    }

    public List<GiftVOS> getList() {
        return list;
    }

    public void setList(List<GiftVOS> list) {
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    /**
     * Android uses CREATOR to rebuild instances through the Parcel constructor and to size arrays.
     */
    public static final Creator<TimeTravelSettlementInfo> CREATOR = new Creator<TimeTravelSettlementInfo>() {
        @Override
        public TimeTravelSettlementInfo createFromParcel(Parcel source) {
            return new TimeTravelSettlementInfo(source);
        }
        @Override
        public TimeTravelSettlementInfo[] newArray(int size) {
            return new TimeTravelSettlementInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comtext);
        // The write order comtext, list, type must match the read order in the Parcel constructor.
        // Changing one side alone misreads every field that follows.
        dest.writeTypedList(this.list);
        dest.writeInt(this.type);
    }

    public TimeTravelSettlementInfo() {
    }

    public TimeTravelSettlementInfo(Parcel in) {
        this.comtext = in.readString();
        // createTypedArrayList relies on GiftVOS.CREATOR, so the list elements are rebuilt as
        // GiftVOS through that creator.
        this.list = in.createTypedArrayList(GiftVOS.CREATOR);
        this.type = in.readInt();
    }
}
