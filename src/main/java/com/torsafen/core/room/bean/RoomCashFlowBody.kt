/*
 * Pairs a room uid with a list of manager uids that defaults to null.
 */
package com.torsafen.core.room.bean

data class RoomCashFlowBody(
    val roomManagerUidList: List<Long>? = null,
    val roomUid: Long? = 0L
)
