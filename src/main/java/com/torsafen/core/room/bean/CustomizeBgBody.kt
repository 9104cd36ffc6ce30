/*
 * Carries a room id, a day count and a picture URL, all nullable.
 */
package com.torsafen.core.room.bean

data class CustomizeBgBody(
    val days: Int? = 0,
    val picUrl: String? = "",
    val roomId: Long? = 0L
)
