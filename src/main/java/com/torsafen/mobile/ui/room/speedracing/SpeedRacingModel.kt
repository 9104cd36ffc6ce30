/*
 * Exposes the speed racing HTTP queries as Singles, each built on a lazily created Retrofit API
 * and passed through RxHelper.handleSchedulers. The user's wager records and the round records use
 * a fixed page size of 20, while the win rank lets the caller choose the page size.
 */
package com.torsafen.mobile.ui.room.speedracing

import com.torsafen.core.speedracing.SpeedRacingRankListBean
import com.torsafen.core.speedracing.SpeedRacingRankMainBean
import com.torsafen.core.speedracing.SpeedRacingUserWagerInfoBean
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

object SpeedRacingModel {

    /**
     * Created on the first call to any query and reused by every call after that.
     */
    private val api by lazy {
        RxNet.create(Api::class.java)
    }

    /**
     * 我的投注记录
     */
    fun speedRacingUserWagerRecord(pageNumber: Int) = api.speedRacingUserWagerRecord(pageNumber, 20).compose(RxHelper.handleSchedulers())

    /**
     * 中奖榜
     *  @param isToday  是否今天 today  yesterday
     *  @param pageSize  多少条
     */
    fun speedRacingWinRank(isToday: Boolean, pageSize: Int) = api.speedRacingWinRank(if (isToday) 0 else -1, pageSize).compose(RxHelper.handleSchedulers())

    /**
     *  所有开奖记录
     */
    fun speedRacingAllRecord(pageNumber: Int) = api.speedRacingAllRecord(pageNumber, 20).compose(RxHelper.handleSchedulers())


    /**
     * Retrofit endpoint declarations that send paging and day values as query parameters on
     * absolute paths.
     */
    interface Api {
        @GET("/speedRacing/userWagerRecord")
        fun speedRacingUserWagerRecord(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int ): Single<ServiceResult<List<SpeedRacingUserWagerInfoBean>>>

        // dayOffset is 0 for today and -1 for yesterday, mapped from isToday in
        // speedRacingWinRank.
        @GET("/speedRacing/winRank")
        fun speedRacingWinRank(@Query("dayOffset") dayOffset: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<SpeedRacingRankMainBean>>

        // Returns all drawn rounds as rank list beans, paged like the user wager record.
        @GET("/speedRacing/roundRecord")
        fun speedRacingAllRecord(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<List<SpeedRacingRankListBean>>>

    }
}
