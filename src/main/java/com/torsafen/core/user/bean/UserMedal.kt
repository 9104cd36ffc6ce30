/*
 * Immutable user record whose every field defaults to zero or empty.
 */
package com.torsafen.core.user.bean

data class UserMedal(
    val uid: Long = 0L,
    val erbanNo: Long = 0L,
    val star: Int = 0,
    val nick: String = "",
    val avatar: String = "",
    val seqNo: String = ""
)
