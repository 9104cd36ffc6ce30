/*
 * One background entry pairing an id and a day count with a picture URL.
 */
package com.torsafen.core.room.bean

data class CustomizeBgListInfo(
    val id: Long? = 0L,
    val days: Int? = 0,
    val picUrl: String? = ""
)
