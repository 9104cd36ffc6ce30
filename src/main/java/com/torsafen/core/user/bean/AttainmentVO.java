/*
 * Holds a user's badge counts and five lists of BadgeInfo, which ObjectBox stores and which can
 * also pass between Android components through a Parcel or Java serialization. Each list field
 * starts as a ToMany bound to this object through the matching relation in AttainmentVO_, so the
 * store can load and save the badges linked to it. AttainmentVOCursor persists the three int
 * fields and the five relations, then sets __boxStore. The Parcel constructor and writeToParcel
 * must handle the fields in the same order.
 */
package com.torsafen.core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

import java.io.Serializable;
import java.util.List;

/**
 * 成就
 */

@Entity
public class AttainmentVO implements Serializable, Parcelable {

    /**
     * Set by AttainmentVOCursor.put after a save; being transient, Java serialization leaves it
     * out, so a deserialized copy has it null.
     */
    transient BoxStore __boxStore;

    /**
     * ObjectBox id, 0 on a new object until a put writes back the id the store assigns.
     */
    @Id
    public long id;

    private int ownNum;             //当前拥有

    private int totalNum;           //总共拥有

    /**
     * Field initializers run before any constructor body, so each ToMany already exists when the
     * Parcel constructor fills it.
     */
    private List<BadgeInfo> generalList = new ToMany<>(this, AttainmentVO_.generalList);

    private List<BadgeInfo> expertList = new ToMany<>(this, AttainmentVO_.expertList);

    private List<BadgeInfo> wearList = new ToMany<>(this, AttainmentVO_.wearList);

    private List<BadgeInfo> specialList = new ToMany<>(this, AttainmentVO_.specialList);

    private List<BadgeInfo> badgeList = new ToMany<>(this, AttainmentVO_.badgeList);
    private int badgeType;

    public AttainmentVO() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: ownNum, totalNum and badgeType, then the
     * general, expert, wear, special and badge lists; swapping any two would hand data to the
     * wrong field.
     */
    public AttainmentVO(Parcel parcel) {
        this.ownNum = parcel.readInt();
        this.totalNum = parcel.readInt();
        this.badgeType = parcel.readInt();

        if (generalList != null) {
            // readTypedList fills the existing list in place instead of creating a new one, so
            // each field keeps its ToMany.
            parcel.readTypedList(generalList, BadgeInfo.CREATOR);
        }
        if (expertList != null) {
            parcel.readTypedList(expertList, BadgeInfo.CREATOR);
        }
        if (wearList != null) {
            parcel.readTypedList(wearList, BadgeInfo.CREATOR);
        }
        if (specialList != null) {
            parcel.readTypedList(specialList, BadgeInfo.CREATOR);
        }
        if (badgeList != null) {
            parcel.readTypedList(badgeList, BadgeInfo.CREATOR);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.ownNum);
        parcel.writeInt(this.totalNum);
        parcel.writeInt(this.badgeType);

        // writeTypedList writes the element count, then each BadgeInfo through its own
        // writeToParcel.
        parcel.writeTypedList(this.generalList);
        parcel.writeTypedList(this.expertList);
        parcel.writeTypedList(this.wearList);
        parcel.writeTypedList(this.specialList);
        parcel.writeTypedList(this.badgeList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getOwnNum() {
        return ownNum;
    }

    public void setOwnNum(int ownNum) {
        this.ownNum = ownNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getBadgeType() {
        return badgeType;
    }

    public void setBadgeType(int badgeType) {
        this.badgeType = badgeType;
    }

    public static Creator<AttainmentVO> getCREATOR() {
        return CREATOR;
    }

    /**
     * Android uses CREATOR to rebuild AttainmentVO objects and arrays of them from a Parcel;
     * getCREATOR returns this same instance.
     */
    public static final Creator<AttainmentVO> CREATOR = new Creator<AttainmentVO>() {
        @Override
        public AttainmentVO createFromParcel(Parcel in) {
            return new AttainmentVO(in);
        }

        @Override
        public AttainmentVO[] newArray(int size) {
            return new AttainmentVO[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<BadgeInfo> getGeneralList() {
        return generalList;
    }

    /**
     * Replacing a list drops the ToMany created at construction, and AttainmentVOCursor.put then
     * applies whatever list is set here.
     */
    public void setGeneralList(List<BadgeInfo> generalList) {
        this.generalList = generalList;
    }

    public List<BadgeInfo> getExpertList() {
        return expertList;
    }

    public void setExpertList(List<BadgeInfo> expertList) {
        this.expertList = expertList;
    }

    public List<BadgeInfo> getWearList() {
        return wearList;
    }

    public void setWearList(List<BadgeInfo> wearList) {
        this.wearList = wearList;
    }

    public List<BadgeInfo> getSpecialList() {
        return specialList;
    }

    public void setSpecialList(List<BadgeInfo> specialList) {
        this.specialList = specialList;
    }

    public List<BadgeInfo> getBadgeList() {
        return badgeList;
    }

    public void setBadgeList(List<BadgeInfo> badgeList) {
        this.badgeList = badgeList;
    }
}
