/*
 * Pairs a title with an integer imgRes, which default to an empty string and zero.
 */
package com.torsafen.core.bean

data class RoomGameInfo(
    var title: String = "",
    var imgRes: Int = 0
)
