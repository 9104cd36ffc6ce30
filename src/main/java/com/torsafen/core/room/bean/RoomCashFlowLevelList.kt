/*
 * One level entry that pairs a level type with a weekly flow value.
 */
package com.torsafen.core.room.bean

data class RoomCashFlowLevelList(
    val levelType: Int? = 0,
    val roomWeekFlow: Int? = 0
)
