/*
 * Fetches ferris wheel round records, the user's wager records and the win rank over HTTP, through
 * a Retrofit interface that RxNet creates. Each public method calls its matching endpoint and
 * composes RxHelper.handleSchedulers() onto the returned Single. Being an object, it shares one
 * api instance among all callers.
 */
package com.torsafen.mobile.ui.room.ferriswheel.model

import com.torsafen.core.ferriswheel.FerrisWheelInfo
import com.torsafen.core.ferriswheel.FerrisWheelWinRankInfo
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

object FerrisWheelModel : IFerrisWheelModel {

    /**
     * Created on first use and reused afterwards, so RxNet.create runs at most once.
     */
    private val api: Api by lazy {
        RxNet.create(Api::class.java)
    }

    interface Api {

        @GET("/ferrisWheel/ferrisWheelRoundRecord")
        fun getFerrisWheelRoundRecord(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<MutableList<FerrisWheelInfo>>>

        @GET("/ferrisWheel/userWagerRecord")
        fun getUserWagerRecord(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<MutableList<FerrisWheelInfo>>>

        @GET("/ferrisWheel/winRank")
        fun getFerrisWheelWinRank(): Single<ServiceResult<FerrisWheelWinRankInfo>>
    }

    /**
     * Page size is fixed at 20, so callers pick only the page number, which is passed through
     * unchanged as pageNum.
     */
    override fun getFerrisWheelRoundRecord(pageNum: Int) = api.getFerrisWheelRoundRecord(pageNum, 20).compose(RxHelper.handleSchedulers())

    override fun getUserWagerRecord(pageNum: Int) = api.getUserWagerRecord(pageNum, 20).compose(RxHelper.handleSchedulers())

    override fun getFerrisWheelWinRank() = api.getFerrisWheelWinRank().compose(RxHelper.handleSchedulers())

}
