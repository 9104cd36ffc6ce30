/*
 * Declares the two spin wheel queries, lottery records and the win rank, each returning a Single
 * of a ServiceResult for an optional room id.
 */
package com.torsafen.mobile.ui.room.spinwheel.model

import com.torsafen.core.spinwheel.SpinWheelRecordInfo
import com.torsafen.core.spinwheel.SpinWheelWinRankInfo
import com.torsafen.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single

interface ISpinWheelModel {
    fun getUserLotteryRecord(roomId: Long?): Single<ServiceResult<List<SpinWheelRecordInfo>>>
    fun getWinRank(roomId: Long?): Single<ServiceResult<SpinWheelWinRankInfo>>
}
