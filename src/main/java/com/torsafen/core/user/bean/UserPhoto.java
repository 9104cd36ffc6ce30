/*
 * Photo record that ObjectBox stores under the key pid, and that can also travel in an Android
 * Parcel or through Java serialization. A list adapter reads it as a multi-type item through
 * getItemType. itemType chooses between TYPE_PHOTO and TYPE_UPLOAD and defaults to TYPE_PHOTO.
 */
package com.torsafen.core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

@Entity
public class UserPhoto implements Serializable, Parcelable, MultiItemEntity {

    public final static int TYPE_PHOTO = 0;
    public final static int TYPE_UPLOAD = 1;

    /**
     * A pid of 0 marks an object not yet stored. UserPhotoCursor.put writes the key it gets back
     * into this field.
     */
    @Id
    private long pid;

    private String photoUrl;

    private int itemType = 0;

    private boolean OccupyingBoolean;

    public boolean isOccupyingBoolean() {
        return OccupyingBoolean;
    }

    public void setOccupyingBoolean(boolean OccupyingBoolean) {
        this.OccupyingBoolean = OccupyingBoolean;
    }

    public long getPid() {
        return this.pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public UserPhoto() {
    }

    public UserPhoto(long pid, String photoUrl) {
        this.pid = pid;
        this.photoUrl = photoUrl;
    }

    /**
     * Sets only the item type, leaving pid at 0 and photoUrl null.
     */
    public UserPhoto(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Must read in exactly the order writeToParcel writes: long, then String, then int.
     */
    public UserPhoto(Parcel in) {
        pid = in.readLong();
        photoUrl = in.readString();
        itemType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be read at the same point in the Parcel constructor, otherwise
     * every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(pid);
        dest.writeString(photoUrl);
        dest.writeInt(itemType);
    }

    public static final Creator<UserPhoto> CREATOR = new Creator<UserPhoto>() {
        @Override
        public UserPhoto createFromParcel(Parcel in) {
            return new UserPhoto(in);
        }

        @Override
        public UserPhoto[] newArray(int size) {
            return new UserPhoto[size];
        }
    };
}
