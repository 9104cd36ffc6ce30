/*
 * Mutable medal record that can move between Android components as a Parcelable or be
 * Java-serialized. Parcel reading starts from the no-argument defaults and then overwrites each
 * field in the same order writeToParcel writes them, so the two must change together.
 */
package com.torsafen.core.user.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class MedalInfo(

    /**
     * 父勋章id
     */
    var medalId: Long = 0L,

    /**
     * 星级
     */
    var star: Int = 0,

    /**
     * 等级
     */
    var level: Int = 0,

    /**
     * 勋章名称
     */
    var medalName: String? = "",

    /**
     * 勋章图片
     */
    var picUrl: String? = "",

    /**
     * 勋章等级图片
     */
    var levelPicUrl: String? = "",

    /**
     * 动态图
     */
    var svgaUrl: String? = "",

    var description: String? = ""
) : Serializable, Parcelable {

    /**
     * Reads fields in the exact order written below; a string written as null comes back null,
     * which the nullable types allow.
     */
    constructor(parcel: Parcel) : this() {
        medalId = parcel.readLong()
        star = parcel.readInt()
        level = parcel.readInt()
        medalName = parcel.readString()
        picUrl = parcel.readString()
        levelPicUrl = parcel.readString()
        svgaUrl = parcel.readString()
        description = parcel.readString()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(medalId)
        parcel.writeInt(star)
        parcel.writeInt(level)
        parcel.writeString(medalName)
        parcel.writeString(picUrl)
        parcel.writeString(levelPicUrl)
        parcel.writeString(svgaUrl)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable framework finds it when rebuilding MedalInfo
     * objects.
     */
    companion object CREATOR : Parcelable.Creator<MedalInfo> {
        override fun createFromParcel(parcel: Parcel): MedalInfo {
            return MedalInfo(parcel)
        }

        override fun newArray(size: Int): Array<MedalInfo?> {
            return arrayOfNulls(size)
        }
    }


}
