/*
 * Holds one record pairing a sender, a receiver and a cp user, with their uids, nicknames,
 * avatars, levels and image or animation URLs. ObjectBox stores it as an entity, and Java
 * serialization can pass it whole.
 */
package com.torsafen.core.im.custom.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

/**
 * Keeping id at 0 lets ObjectBox treat the object as new and assign an id on put. The string
 * fields default to empty but still accept null.
 */
@Entity
data class CPInfo(
    @Id
    var id: Long=0,
    val cpWingBannerPic: String? = "",
    var sendAvatar: String? = "",
    val cpLovePic: String? = "",
    var giftPic: String? = "",
    val receiveNick: String? = "",
    val sendNick: String? = "",
    var receiveAvatar: String? = "",
    val cpLevel: Int = 0,
    val receiveUid: Long = 0,
    val sendErbanNo: Long = 0,
    val receiveErbanNo: Long = 0,
    val sendUid: Long = 0,
    var roomUid: Long = 0,
    val cpUid: Long = 0,
    val cpErbanNo: Long = 0,
    val cpIntimate: Int = 0,
    val level: Int = 0,
    val days: Int = 0,
    val cpNick: String? = "",
    var cpAvatar: String? = "",
    val cpMarryGiftPic: String? = "",
    val dynamicWingBigPic: String? = "",
    val dynamicWingSmallPic: String? = "",
    val personDatePic: String? = "",
    val cpHeadwearUrl: String? = "",
    val cpHeadwearVggUrl: String? = "",
    var avatar: String? = "",
    val nick: String? = "",
    val uid: Long = 0,
    var assetSvgaUrl: String? = "",
    var showLevel: Boolean? = false,
    var giftUrl: String? = ""
) : Serializable
