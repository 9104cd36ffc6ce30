/*
 * Contract for the ferris wheel data calls: two paged list queries that take only a page number,
 * and a win rank query, each returning a Single of ServiceResult.
 */
package com.torsafen.mobile.ui.room.ferriswheel.model

import com.torsafen.core.ferriswheel.FerrisWheelInfo
import com.torsafen.core.ferriswheel.FerrisWheelWinRankInfo
import com.torsafen.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single

interface IFerrisWheelModel {

    fun getFerrisWheelRoundRecord(pageNum: Int): Single<ServiceResult<MutableList<FerrisWheelInfo>>>

    fun getUserWagerRecord(pageNum: Int): Single<ServiceResult<MutableList<FerrisWheelInfo>>>

    fun getFerrisWheelWinRank(): Single<ServiceResult<FerrisWheelWinRankInfo>>
}
