package com.torsafen.core.im.custom.bean

/**
 * CP历史信息
 */
data class CPHistoryInfo(
    val uid: Long? = 0,
    val cpUid: Long? = 0,
    val erbanNo: Long? = 0,
    val cpErbanNo: Long? = 0,
    val avatar: String? = "",
    val nick: String? = "",
    val cpAvatar: String? = "",
    val cpNick: String? = "",
    var autoRelieveSurplusMs: Long? = 0,
    var autoRelieveTime: Long? = 0,
    var locationCountTime: String? = "",
    val cpIntimate: Long? = 0,
    val days: Long? = 0,
    val initiateRelieveUid: Long? = 0,
    val dynamicWingBigPic: String? = "",
    val initiateRelieveTime: String? = "",
    val relieveTime: String? = "",
    val initiateRelieveFlag: Boolean?   = false,
    val level: Int? = 0

)
