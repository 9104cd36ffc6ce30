/*
 * Holds one certificate tag's display data, with its name and way of getting in a default, an
 * Arabic and a Turkish variant. It can move between Android components by Parcelable or by Java
 * serialization. The parcel constructor reads fields in exactly the order writeToParcel writes
 * them. Two getters pick the text variant from the layout direction and the region.
 */
package com.torsafen.core.user.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.torsafen.framework.utils.AppUtils
import java.io.Serializable

class CertTagList() : Serializable, Parcelable {
    /**
     * 证书颜色
     */
    var color: String? = null

    var certTagUrl: String? = null

    var certShowUrl: String? = null

    var certTagVapUrl: String? = null

    /**
     * 备注
     */
    var remake: String? = null

    /**
     * 创建时间
     */
    var createTime: Long = 0

    /**
     * 证书名称
     */
    var certName: String? = null

    /**
     * 证书名称
     */
    var certNameAr: String? = null
    var certNameTr: String? = null

    /**
     * 获取方式
     */
    var getWay: String? = null

    /**
     * 获取方式
     */
    var getWayAr: String? = null
    var getWayTr: String? = null

    /**
     * Reads must match writeToParcel field for field. createTime is the only long, so reordering a
     * field on one side shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        color = parcel.readString()
        certTagUrl = parcel.readString()
        certShowUrl = parcel.readString()
        certTagVapUrl = parcel.readString()
        remake = parcel.readString()
        createTime = parcel.readLong()
        certName = parcel.readString()
        certNameAr = parcel.readString()
        certNameTr = parcel.readString()
        getWay = parcel.readString()
        getWayAr = parcel.readString()
        getWayTr = parcel.readString()
    }

    /**
     * A new field must be written here and read in the parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(certTagUrl)
        parcel.writeString(certShowUrl)
        parcel.writeString(certTagVapUrl)
        parcel.writeString(remake)
        parcel.writeLong(createTime)
        parcel.writeString(certName)
        parcel.writeString(certNameAr)
        parcel.writeString(certNameTr)
        parcel.writeString(getWay)
        parcel.writeString(getWayAr)
        parcel.writeString(getWayTr)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * RTL is checked first, then the Turkey region; a null or empty variant falls through, so
     * certName is the fallback. Example: RTL with empty certNameAr in the Turkey region returns
     * certNameTr.
     */
    val languageCertName: String? get() {
        return if (AppUtils.isRTL() && !TextUtils.isEmpty(certNameAr)) {
            certNameAr
        } else if (AppUtils.isCurrentRegionTurkey() && !TextUtils.isEmpty(certNameTr)) {
            certNameTr
        } else {
            certName
        }
    }

    /**
     * Uses the same selection order as languageCertName, applied to the getWay variants.
     */
    val languageWay: String? get() {
        return if (AppUtils.isRTL() && !TextUtils.isEmpty(getWayAr)) {
            getWayAr
        } else if (AppUtils.isCurrentRegionTurkey() && !TextUtils.isEmpty(getWayTr)) {
            getWayTr
        } else {
            getWay
        }
    }

    /**
     * Named CREATOR so the Parcelable framework finds it.
     */
    companion object CREATOR : Parcelable.Creator<CertTagList> {
        override fun createFromParcel(parcel: Parcel): CertTagList {
            return CertTagList(parcel)
        }

        override fun newArray(size: Int): Array<CertTagList?> {
            return arrayOfNulls(size)
        }
    }
}
