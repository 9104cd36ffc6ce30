/*
 * Groups a day price, a list of day counts and background entries.
 */
package com.torsafen.core.room.bean

data class CustomizeBgInfo(
    val dayPrice: Int? = 0,
    val dayList: ArrayList<Int> = ArrayList(),
    val bgList: List<CustomizeBgListInfo> = ArrayList()
)
