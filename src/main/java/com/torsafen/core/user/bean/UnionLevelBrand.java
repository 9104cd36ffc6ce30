/*
 * Holds a union's brand image URL, title and union id as a stored entity that can also travel
 * through Java serialization or an Android Parcel. The Parcel constructor and writeToParcel must
 * handle the fields in the same order: url, then title, then unionId.
 */
package com.torsafen.core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

@Entity //公会勋章信息
public class UnionLevelBrand implements Serializable, Parcelable {
    /**
     * Key assigned by the store on put. A value of 0 marks an object not yet saved.
     */
    @Id
    public long id;

    public int unionId;
    private String unionBrandUrl;
    private String unionBrandTitle;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public UnionLevelBrand() {

    }


    public int getUnionId() {
        return unionId;
    }

    public void setUnionId(int unionId) {
        this.unionId = unionId;
    }

    public String getUnionBrandUrl() {
        return unionBrandUrl;
    }

    public void setUnionBrandUrl(String unionBrandUrl) {
        this.unionBrandUrl = unionBrandUrl;
    }

    public String getUnionBrandTitle() {
        return unionBrandTitle;
    }

    public void setUnionBrandTitle(String unionBrandTitle) {
        this.unionBrandTitle = unionBrandTitle;
    }


    /**
     * The key is not part of the parcel, so an object rebuilt here keeps id 0.
     */
    public UnionLevelBrand(Parcel in) {
        unionBrandUrl = in.readString();
        unionBrandTitle = in.readString();
        unionId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // same order as the Parcel constructor reads
        dest.writeString(unionBrandUrl);
        dest.writeString(unionBrandTitle);
        dest.writeInt(unionId);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    public static final Creator<UnionLevelBrand> CREATOR = new Creator<UnionLevelBrand>() {
        @Override
        public UnionLevelBrand createFromParcel(Parcel in) {
            return new UnionLevelBrand(in);
        }

        @Override
        public UnionLevelBrand[] newArray(int size) {
            return new UnionLevelBrand[size];
        }
    };
}
