/*
 * Implements ISpinWheelModel as a singleton that forwards each query to a network interface built
 * by RxNet.create. Each call passes the room id to the matching GET endpoint and runs the
 * resulting Single through RxHelper.handleSchedulers() before returning it.
 */
package com.torsafen.mobile.ui.room.spinwheel.model

import com.torsafen.core.spinwheel.SpinWheelRecordInfo
import com.torsafen.core.spinwheel.SpinWheelWinRankInfo
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

object SpinWheelModel :ISpinWheelModel {

    /**
     * The interface is only built when api.value is first read, and Kotlin's default lazy builds
     * it once even across threads.
     */
    private val api = lazy {
        RxNet.create(Api::class.java)
    }

    override fun getUserLotteryRecord(roomId: Long?): Single<ServiceResult<List<SpinWheelRecordInfo>>> =
        api.value.getUserLotteryRecord(roomId)
            .compose(RxHelper.handleSchedulers())


    override fun getWinRank(roomId: Long?): Single<ServiceResult<SpinWheelWinRankInfo>> =
        api.value.getWinRank(roomId)
            .compose(RxHelper.handleSchedulers())


    interface Api {
        // A null roomId leaves the query parameter out, because Retrofit skips null @Query values.
        @GET("/luckySeven/userLotteryRecord")
        fun getUserLotteryRecord(
            @Query("roomId") roomId: Long?
        ): Single<ServiceResult<List<SpinWheelRecordInfo>>>


        @GET("/luckySeven/winRank")
        fun getWinRank(
            @Query("roomId") roomId: Long?
        ): Single<ServiceResult<SpinWheelWinRankInfo>>
    }

}
