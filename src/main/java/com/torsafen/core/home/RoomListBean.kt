/*
 * Serializable wrapper holding a mutable room list, empty by default.
 */
package com.torsafen.core.home

import com.torsafen.core.bean.HomeHotRoom
import java.io.Serializable

 data class RoomListBean(
    var roomList: MutableList<HomeHotRoom> = ArrayList()
) : Serializable
