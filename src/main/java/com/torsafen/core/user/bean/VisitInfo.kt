/*
 * Immutable visitor profile; every field defaults to zero or an empty string.
 */
package com.torsafen.core.user.bean

data class VisitInfo(
    val uid: Long = 0L,
    val nick: String = "",
    val avatar: String = "",
    val gender: Int = 0,
    val experLevelPic: String = "",
    val charmLevelPic: String = "",
    val countryCode: String = "",
    val nationalFlagUrl: String = "",
    val vipType: Int = 0,
    val vipPicUrl: String = "",
    val time: Long = 0L,
    val createTime: Long = 0L,
    val visitTime: String = ""
)
