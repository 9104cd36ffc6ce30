/*
 * Declares room-setting operations, each returning a Single of ServiceResult so a subscriber gets
 * one reply or one error.
 */
package com.torsafen.core.room.model

import com.torsafen.core.home.TabInfo
import com.torsafen.core.room.bean.CustomizeBgBody
import com.torsafen.core.room.bean.CustomizeBgInfo
import com.torsafen.core.room.bean.RoomInfo
import com.torsafen.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single

interface IRoomSettingModel {

            fun updateRoomInfo(params: Map<String, String>): Single<ServiceResult<RoomInfo>>
            /**
             * Takes the same parameter map and returns the same result type as updateRoomInfo, but
             * through a separate operation.
             */
            fun updateByAdmin(params: Map<String, String>): Single<ServiceResult<RoomInfo>>

            fun getRoomCustomizeBgList(roomId: Long): Single<ServiceResult<CustomizeBgInfo>>
            fun buyRoomCustomizeBg(dto: CustomizeBgBody): Single<ServiceResult<Any>>

            fun requestTagAll(): Single<ServiceResult<List<TabInfo>>>
}
