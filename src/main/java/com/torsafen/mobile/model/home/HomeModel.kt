/*
 * Forwards each call to a matching endpoint declared in the nested Api interface and composes an
 * RxHelper transformer onto the resulting Single, so every public method is a thin adapter with no
 * state beyond the shared proxy. As the return types show, methods that compose handleCommon give
 * the caller the bare payload, while those composing handleSchedulers keep the ServiceResult
 * wrapper for the caller to inspect. Page sizes, ranking limits and a few query values are fixed
 * here rather than exposed, so the IHomeModel signatures stay short.
 */
package com.torsafen.mobile.model.home

import com.torsafen.core.bean.HomeActivityInfo
import com.torsafen.core.bean.HomeCPRankInfo
import com.torsafen.core.bean.HomeHotRoom
import com.torsafen.core.bean.HomeTalkInfo
import com.torsafen.core.bean.RankingInfo
import com.torsafen.core.bean.RankingResultInfo
import com.torsafen.core.global.GlobalTravel
import com.torsafen.core.global.GlobalTravelAllRecord
import com.torsafen.core.global.GlobalTravelMyRecord
import com.torsafen.core.global.GlobalTravelRankMain
import com.torsafen.core.home.RoomListBean
import com.torsafen.core.im.SquareChannel
import com.torsafen.core.room.bean.RechargeRewardInfo
import com.torsafen.core.room.bean.RoomInfo
import com.torsafen.core.room.bean.WeChatInfo
import com.torsafen.core.user.bean.CertTagList
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object HomeModel : IHomeModel {
    /**
     * Built once by RxNet.create from the Api interface on first use of any method, then shared by
     * every later call; Kotlin's default lazy initialiser is synchronised, so concurrent first
     * calls still get a single instance.
     */
    private val api by lazy { RxNet.create(Api::class.java) }

    /**
     * The url travels as a query parameter even though the request is a POST, and the reply keeps
     * its ServiceResult wrapper because only handleSchedulers is composed.
     */
    override fun uploadLogFile(url: String): Single<ServiceResult<String>> {
        return api.uploadLogFile(url, "")
            .compose(RxHelper.handleSchedulers())
    }

    override fun getWeChatInfo(): Single<WeChatInfo> {
        return api.getWeChatInfo()
            .compose(RxHelper.handleCommon())
    }

    /**
     * Always asks with roomType "3"; callers cannot choose another value through this method.
     */
    override fun getHomeGuessList(): Single<List<HomeHotRoom>> {
        return api.getHomeGuessList("3")
            .compose(RxHelper.handleCommon())
    }

    override fun getHomeGuessRoomStatistic(roomId: String): Single<ServiceResult<String>> {
        return api.getHomeGuessRoomStatistic(roomId)
            .compose(RxHelper.handleSchedulers())
    }

    override fun globalTravelToday(): Single<ServiceResult<GlobalTravelRankMain>> {
        return api.globalTravelToday()
            .compose(RxHelper.handleSchedulers())
    }

    /**
     * pageNum is passed through as text without checking, with pageSize fixed at "20", so the
     * caller is responsible for stepping pages, for example "1" then "2".
     */
    override fun globalTravelRecord(pageNum: String): Single<List<GlobalTravelMyRecord>> {
        return api.globalTravelRecord(pageNum, "20")
            .compose(RxHelper.handleCommon())
    }

    /**
     * Both values reach the server as query parameters on a POST, and the reply is left wrapped as
     * ServiceResult<Any> so the caller decides what success looks like.
     */
    override fun globalTravelConfirm(cityId: String, goldNum: String): Single<ServiceResult<Any>> {
        return api.globalTravelConfirm(cityId, goldNum)
            .compose(RxHelper.handleSchedulers())
    }

    override fun globalTravelAllRecord(pageNum: String): Single<List<GlobalTravelAllRecord>> {
        return api.globalTravelAllRecord(pageNum, "20")
            .compose(RxHelper.handleCommon())
    }

    override fun globalTravelInfo(roomId: String): Single<ServiceResult<GlobalTravel>> {
        return api.globalTravelInfo(roomId)
            .compose(RxHelper.handleSchedulers())
    }

    override fun getDailyPayAward(): Single<ServiceResult<RechargeRewardInfo>> {
        return api.getDailyPayAward()
            .compose(RxHelper.handleSchedulers())
    }

    override fun getClientChannel(): Single<SquareChannel> {
        return api.getClientChannel()
            .compose(RxHelper.handleCommon())
    }

    /**
     * Arguments keep their order in the query, so homeBodyByTag("5", "2", "1") requests
     * /home/homeBody?tagId=5&roomType=2&pageNum=1&pageSize=20.
     */
    override fun homeBodyByTag(tagId: String, roomType: String, pageNum: String): Single<RoomListBean> {
        return api.homeBodyByTag(tagId,  roomType, pageNum, "20")
            .compose(RxHelper.handleCommon())
    }

    override fun getHomeHeadV2(roomType: String, pageNum: String): Single<HomeTalkInfo> {
        return api.getHomeHeadV2(roomType , pageNum, "20")
            .compose(RxHelper.handleCommon())
    }

    /**
     * Pages by Int with a fixed pageSize of 20, the same size the String-based pagers send as
     * text; uid is passed through unchecked.
     */
    override fun getRoomAttentionList(uid: Long, pageNum: Int): Single<List<RoomInfo>> {
        return api.getRoomAttentionList(uid, pageNum, 20)
            .compose(RxHelper.handleCommon())
    }

    override fun getUserFootPrintRoom(uid: Long, pageNum: Int): Single<List<RoomInfo>> {
        return api.getUserFootPrintRoom(uid, pageNum, 20)
            .compose(RxHelper.handleCommon())
    }

    /**
     * Worked call: getHotRoomList(2) requests
     * /home/hotBody?pageNum=2&pageSize=20&roomType=3&tagId=1; only the page number comes from the
     * caller.
     */
    override fun getHotRoomList(pageNum: Int): Single<RoomListBean> {
        return api.getHotRoomList(pageNum, 20, "3", "1")
            .compose(RxHelper.handleCommon())
    }

    override fun getActivityList(): Single<List<HomeActivityInfo>> {
        return api.getActivityList()
            .compose(RxHelper.handleCommon())
    }

    /**
     * The type argument is sent under the query name rankType, and the limit is fixed at 50
     * entries.
     */
    override fun queryCurrentRankForDateType(dateType: Int, type: Int): Single<RankingResultInfo> {
        return api.queryCurrentRankForDateType(dateType, type, 50)
            .compose(RxHelper.handleCommon())
    }

    /**
     * Same parameters as the current-rank query but limited to 3 entries, and the unwrapped
     * payload is a plain list rather than a RankingResultInfo.
     */
    override fun queryLastRankForDateType(dateType: Int, type: Int): Single<List<RankingInfo>> {
        return api.queryLastRankForDateType(dateType, type, 3)
            .compose(RxHelper.handleCommon())
    }

    override fun getCPActivityRank(): Single<ServiceResult<HomeCPRankInfo>> {
        return api.getCPActivityRank()
            .compose(RxHelper.handleSchedulers())
    }

    override fun getRechargeActivityRank(): Single<ServiceResult<List<UserInfo>>> {
        return api.getRechargeActivityRank()
            .compose(RxHelper.handleSchedulers())
    }

    override fun getCertTagList(): Single<ServiceResult<List<CertTagList>>> {
        return api.getCertTagList()
            .compose(RxHelper.handleSchedulers())
    }
    interface Api {
        @POST("/client/log/upload")
        fun uploadLogFile(
            @Query("url") url: String,
            @Query("sn") sn: String
        ): Single<ServiceResult<String>>

        @GET("/client/configure")
        fun getWeChatInfo(): Single<ServiceResult<WeChatInfo>>

        @GET("/home/homeGuessRoom/v1")
        fun getHomeGuessList(@Query("roomType") roomType: String): Single<ServiceResult<List<HomeHotRoom>>>

        @GET("/home/homeGuessRoom/stat")
        fun getHomeGuessRoomStatistic(@Query("roomId") roomId: String): Single<ServiceResult<String>>

        @GET("/pongpong/luckyUserRank")
        fun globalTravelToday(): Single<ServiceResult<GlobalTravelRankMain>>

        @GET("/pongpong/myRank")
        fun globalTravelRecord(@Query("pageNum") pageNum: String, @Query("pageSize") pageSize: String): Single<ServiceResult<List<GlobalTravelMyRecord>>>

        @POST("/pongpong/travel")
        fun globalTravelConfirm(@Query("cityId") cityId: String, @Query("goldNum") goldNum: String): Single<ServiceResult<Any>>

        @GET("/pongpong/getCityRank")
        fun globalTravelAllRecord(@Query("pageNum") pageNum: String, @Query("pageSize") pageSize: String): Single<ServiceResult<List<GlobalTravelAllRecord>>>

        @GET("/pongpong/getInfo")
        fun globalTravelInfo(@Query("roomId") roomId: String): Single<ServiceResult<GlobalTravel>>

        @GET("/purse/dailyPayAward")
        fun getDailyPayAward(): Single<ServiceResult<RechargeRewardInfo>>

        @GET("/client/channel")
        fun getClientChannel(): Single<ServiceResult<SquareChannel>>

        @GET("/home/homeBody")
        fun homeBodyByTag(@Query("tagId") tagId: String, @Query("roomType") roomType: String, @Query("pageNum") pageNum: String, @Query("pageSize") pageSize: String): Single<ServiceResult<RoomListBean>>

        @GET("/home/v2/homeHead")
        fun getHomeHeadV2( @Query("roomType") roomType: String, @Query("pageNum") pageNum: String, @Query("pageSize") pageSize: String): Single<ServiceResult<HomeTalkInfo>>

        @GET("/room/attention/getRoomAttentionByUid")
        fun getRoomAttentionList(@Query("uid") uid: Long, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<List<RoomInfo>>>

        @GET("/room/getUserFootPrintRoom")
        fun getUserFootPrintRoom(@Query("uid") uid: Long, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<List<RoomInfo>>>

        @GET("/home/hotBody")
        fun getHotRoomList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,  @Query("roomType") roomType: String, @Query("tagId") tagId: String, ): Single<ServiceResult<RoomListBean>>

        @GET("/official/activity/getActivityList")
        fun getActivityList(): Single<ServiceResult<List<HomeActivityInfo>>>

        /**
         * The Kotlin parameter is named type but the wire name is rankType; renaming the parameter
         * leaves the request unchanged, because the annotation's string is what the server sees.
         */
        @GET("/allrank/queryCurrentRankForDateType")
        fun queryCurrentRankForDateType(@Query("dateType") dateType: Int, @Query("rankType") type: Int, @Query("limit") limit: Int): Single<ServiceResult<RankingResultInfo>>

        @GET("/allrank/queryLastRankForDateType")
        fun queryLastRankForDateType(@Query("dateType") dateType: Int, @Query("rankType") type: Int, @Query("limit") limit: Int): Single<ServiceResult<List<RankingInfo>>>

        @GET("/act/cp/app/activity/rank")
        fun getCPActivityRank(): Single<ServiceResult<HomeCPRankInfo>>

        @GET("/act/monthRecharge/app/activity/rank")
        fun getRechargeActivityRank(): Single<ServiceResult<List<UserInfo>>>

        @GET("/certTag/list  ")
        fun getCertTagList(): Single<ServiceResult<List<CertTagList>>>
    }
}
