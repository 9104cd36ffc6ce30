/*
 * Holds a style record of image URLs, a colour string, a level, and a flag with a URL for vehicle
 * animation, plus erbanNo and uid. It is an ObjectBox entity, where an @Id of 0 marks an object
 * not yet stored, and it also travels as Parcelable or Serializable. erbanNo and uid have no
 * defaults, so every caller must pass them.
 */
package com.torsafen.core.user.bean

import android.os.Parcel
import android.os.Parcelable
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

@Entity
data class PrettyStyleInfo constructor(
    @Id
    var id: Long = 0,
    /**
     * 头饰的图片
     */
    val iconUrl: String? = "",

    /**
     * 判断是否是礼物车
     */
    val hasVap: Boolean = false,

    /**
     * 设置的车辆svga图
     */
    val vapUrl: String? = "",

    /**
     * 背影的图
     */
    val basicUrl: String? = "",

    /**
     * 头饰背景极颜色值
     */
    val color: String? = "",

    /**
     * 头饰的等级
     */
    val level: Int = 0,
    /**
     * erbanNo
     */
    var erbanNo: Long,
    /**
     * uid
     */
    var uid: Long,
) : Serializable, Parcelable {
    /**
     * Passes values by position, so the read order must match both the primary constructor's
     * parameters and writeToParcel; hasVap is stored as one byte, 1 for true, and any nonzero byte
     * reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(iconUrl)
        parcel.writeByte(if (hasVap) 1 else 0)
        parcel.writeString(vapUrl)
        parcel.writeString(basicUrl)
        parcel.writeString(color)
        parcel.writeInt(level)
        parcel.writeLong(erbanNo)
        parcel.writeLong(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrettyStyleInfo> {
        override fun createFromParcel(parcel: Parcel): PrettyStyleInfo {
            return PrettyStyleInfo(parcel)
        }

        override fun newArray(size: Int): Array<PrettyStyleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
