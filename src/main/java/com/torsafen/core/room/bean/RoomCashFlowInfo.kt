/*
 * Holds a room's current level type and weekly flow, its level list, flags and the manager uids
 * already rewarded.
 */
package com.torsafen.core.room.bean

data class RoomCashFlowInfo(
    val currentLevelType: Int? = 0,
    val currentRoomWeekFlow: Int? = 0,
    val levelList: List<RoomCashFlowLevelList>? = null,
    val hasManager: Boolean? = false,
    val hideFlag: Boolean? = false,
    val alreadyRewardManagerUidList: List<Long>? = null,
    var isHeightLight: Boolean? = false
)
