/*
 * Exposes the gift, star-trek, time-machine, moon-box, lucky-rabbit and gift-bomb HTTP endpoints
 * to callers as RxJava Singles behind the IGiftModel contract. Each public method forwards its
 * arguments to the matching Retrofit method on the nested Api interface, sometimes adding a fixed
 * page size or a type code, and then applies one of two RxHelper transformers. Methods composed
 * with handleCommon return the bare payload type, so callers never see the ServiceResult wrapper.
 * Methods composed with handleSchedulers hand the whole ServiceResult back for the caller to
 * inspect. The only state is the lazily built Api proxy, which every call shares.
 */
package com.torsafen.core.gift.model

import com.torsafen.core.draw.DrawInfo
import com.torsafen.core.gift.GiftBombInfo
import com.torsafen.core.gift.GiftInfo
import com.torsafen.core.gift.GiftListInfo
import com.torsafen.core.gift.GiftReceiveInfo
import com.torsafen.core.gift.GiftRecordInfo
import com.torsafen.core.gift.GiftSendInfo
import com.torsafen.core.gift.TravelInfo
import com.torsafen.core.gift.TravelRankInfo
import com.torsafen.core.im.custom.bean.TimeTravelHistoryInfo
import com.torsafen.core.im.custom.bean.TimeTravelSettlementInfo
import com.torsafen.core.luckyrabbit.LuckyRabbitPkg
import com.torsafen.core.luckyrabbit.LuckyRabbitRecord
import com.torsafen.core.luckyrabbit.LuckyRabbitResultPkg
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.core.pay.bean.WalletInfo
import com.torsafen.core.room.startravel.GiftPrizeInfo
import com.torsafen.core.user.bean.GiftWallInfo
import com.torsafen.core.user.bean.VisitBody
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * A Kotlin object, so one instance serves the whole process and every caller goes through the same
 * Api proxy.
 */
object GiftModel : IGiftModel {
    /**
     * Built on first use through RxNet.create rather than when the object loads; Kotlin's default
     * lazy is synchronized, so concurrent first calls still end up with a single proxy.
     */
    private val api: Api by lazy { RxNet.create(Api::class.java) }

    /**
     * handleCommon changes Single<ServiceResult<DrawInfo>> into Single<DrawInfo>, so the caller
     * gets only the draw configuration, not the wrapper.
     */
    override fun getGiftDrawConf(): Single<DrawInfo> {
        return api.getGiftDrawConf().compose(RxHelper.handleCommon())
    }

    /**
     * handleSchedulers keeps the ServiceResult type, so the caller must read the wrapper itself;
     * uid and orderType go out unchanged as query parameters.
     */
    override fun giftWall(uid: String, orderType: String): Single<ServiceResult<List<GiftWallInfo>>> {
        return api.giftWall(uid, orderType).compose(RxHelper.handleSchedulers())
    }

    override fun getSendGiftRecord(
        roomType: String,
        roomUid: String,
        pageNum: String
    ): Single<ServiceResult<List<GiftReceiveInfo>>> {
        // Page size is fixed at "20", so pageNum is the only paging control callers have; the same
        // constant appears in every other paged call below.
        return api.getSendGiftRecord(roomType, roomUid, pageNum, "20")
            .compose(RxHelper.handleSchedulers())
    }

    override fun getSpaceTrekTravel(
        roomId: String?,
        stNum: String?
    ): Single<ServiceResult<TravelInfo>> {
        // Both arguments are nullable; Retrofit leaves out a @Query parameter whose value is null,
        // so a null roomId or stNum becomes a missing parameter rather than the text "null".
        return api.getSpaceTrekTravel(roomId, stNum)
            .compose(RxHelper.handleSchedulers())
    }

    override fun getStarlightDetail(): Single<ServiceResult<WalletInfo>> {
        return api.getStarlightDetail().compose(RxHelper.handleSchedulers())
    }

    override fun timeMachineSettleRank(roomId: String): Single<ServiceResult<TimeTravelSettlementInfo>> {
        return api.timeMachineSettleRank(roomId).compose(RxHelper.handleSchedulers())
    }

    override fun timeMachineHistoryList(
        roomId: String,
        pageNum: String
    ): Single<ServiceResult<List<TimeTravelHistoryInfo>>> {
        // Paged with 20 rows per page like getSendGiftRecord, and like it keeps the ServiceResult
        // wrapper, unlike the star-trek record lists.
        return api.timeMachineHistoryList(roomId, pageNum, "20").compose(RxHelper.handleSchedulers())
    }

    override fun getBubblePurse(type: String, bubbleDate: String): Single<ServiceResult<String>> {
        return api.getBubblePurse(type, bubbleDate).compose(RxHelper.handleSchedulers())
    }

    override fun getStarTrekTravel(
        roomId: String?,
        stNum: String?
    ): Single<ServiceResult<TravelInfo>> {
        return api.getStarTrekTravel(roomId, stNum).compose(RxHelper.handleSchedulers())
    }

    /**
     * Unwrapped via handleCommon, so the caller receives the list directly; for example pageNum
     * "2" sends pageNum=2&pageSize=20.
     */
    override fun getStarTrekTravelRecord(pageNum: String): Single<List<GiftRecordInfo>> {
        return api.getStarTrekTravelRecord(pageNum, "20").compose(RxHelper.handleCommon())
    }

    override fun getStarTrekSpaceRecord(pageNum: String): Single<List<GiftRecordInfo>> {
        return api.getStarTrekSpaceRecord(pageNum, "20").compose(RxHelper.handleCommon())
    }

    override fun getPrizePoolGift(): Single<List<GiftPrizeInfo>> {
        return api.getPrizePoolGift().compose(RxHelper.handleCommon())
    }

    override fun getSpacePrizePoolGift(): Single<List<GiftPrizeInfo>> {
        return api.getSpacePrizePoolGift().compose(RxHelper.handleCommon())
    }

    /**
     * Each map entry becomes a query parameter on the POST URL, so the keys must match the names
     * the server expects; nothing here checks or adds to them.
     */
    override fun sendMoonBox(params: Map<String, String>): Single<ServiceResult<GiftSendInfo>> {
        return api.sendMoonBox(params).compose(RxHelper.handleSchedulers())
    }

    override fun openMoonBox(
        giftNum: String,
        giftId: String,
        roomId: String,
    ): Single<ServiceResult<GiftSendInfo>> {
        // Retrofit matches arguments by their @Query names, not by position, so the order giftNum,
        // giftId, roomId only has to line up with the Api signature.
        return api.openMoonBox(giftNum, giftId, roomId).compose(RxHelper.handleSchedulers())
    }

    /**
     * Unwrapped result; the caller receives the LuckyRabbitResultPkg directly, with roomId and
     * stNum sent as query parameters.
     */
    override fun luckyRabbitTravel(roomId: String,stNum: String): Single<LuckyRabbitResultPkg> {
        return api.luckyRabbitTravel(roomId,stNum).compose(RxHelper.handleCommon())
    }
    override fun luckyRabbitInfo(roomId: String): Single<LuckyRabbitPkg> {
        return api.luckyRabbitInfo(roomId).compose(RxHelper.handleCommon())
    }
    override fun luckyRabbitLuckyRecord(pageNum: String): Single<List<LuckyRabbitRecord>> {
        // Same fixed page size of 20 as the other paged lists.
        return api.luckyRabbitLuckyRecord(pageNum, "20").compose(RxHelper.handleCommon())
    }

    override fun luckyRabbitRecord(pageNum: String): Single<List<LuckyRabbitRecord>> {
        return api.luckyRabbitRecord(pageNum,"20").compose(RxHelper.handleCommon())
    }

    /**
     * Always asks for rank type 1; this method gives callers no way to request another type.
     */
    override fun getStarTrekUserRank(): Single<List<TravelRankInfo>> {
        return api.getStarTrekUserRank(1).compose(RxHelper.handleCommon())
    }

    /**
     * Both ids are Long, so they are written into the query string as plain numbers.
     */
    override fun giftBombRoomBombInfo(roomId: Long, uid: Long): Single<ServiceResult<GiftBombInfo>> {
        return api.giftBombRoomBombInfo(roomId, uid).compose(RxHelper.handleSchedulers())
    }

    /**
     * The VisitBody is serialized into the request body by the Retrofit converter; every other
     * call here sends its data as query parameters instead.
     */
    override fun giftBombRoomBombDraw(body: VisitBody): Single<ServiceResult<GiftBombInfo>> {
        return api.giftBombRoomBombDraw(body).compose(RxHelper.handleSchedulers())
    }

    /**
     * 获取普通礼物列表
     */
    override fun getNormalGiftList(): Single<ServiceResult<GiftListInfo>> {
        // All six list getters call the same /gift/listV4 endpoint and differ only in the type
        // code, 1 to 6. The room id is read from AvRoomDataManager at call time; if there is no
        // room info or no room id, 0 is sent, so outside a room this method requests
        // roomId=0&type=1.
        return api.getNormalGiftList(AvRoomDataManager.get().roomInfo?.roomId ?: 0L, 1).compose(RxHelper.handleSchedulers())
    }

    /**
     * 幸运礼物 2
     */
    override fun getLuckGiftList(): Single<ServiceResult<GiftListInfo>> {
        // Same endpoint and room-id fallback as getNormalGiftList, with type 2.
        return api.getNormalGiftList(AvRoomDataManager.get().roomInfo?.roomId ?: 0L, 2).compose(RxHelper.handleSchedulers())
    }

    /**
     * 贵族礼物 3
     */
    override fun getVIPGiftList(): Single<ServiceResult<GiftListInfo>> {
        // Type 3, same endpoint and fallback.
        return api.getNormalGiftList(AvRoomDataManager.get().roomInfo?.roomId ?: 0L, 3).compose(RxHelper.handleSchedulers())
    }

    /**
     * 定制礼物 4
     */
    override fun getCustomizedGiftList(): Single<ServiceResult<GiftListInfo>> {
        // Type 4, same endpoint and fallback.
        return api.getNormalGiftList(AvRoomDataManager.get().roomInfo?.roomId ?: 0L, 4).compose(RxHelper.handleSchedulers())
    }

    /**
     * 旗帜礼物 5
     */
    override fun getFlagGiftList(): Single<ServiceResult<GiftListInfo>> {
        // Type 5, same endpoint and fallback.
        return api.getNormalGiftList(AvRoomDataManager.get().roomInfo?.roomId ?: 0L, 5).compose(
            RxHelper.handleSchedulers())
    }

    /**
     * CP 6
     */
    override fun getCPGiftList(): Single<ServiceResult<GiftListInfo>> {
        // Type 6, same endpoint and fallback.
        return api.getNormalGiftList(AvRoomDataManager.get().roomInfo?.roomId ?: 0L, 6).compose(
            RxHelper.handleSchedulers())
    }

    /**
     * Takes no room id or type code and calls a separate endpoint, keeping the ServiceResult
     * wrapper.
     */
    override fun getBackPackGiftList(): Single<ServiceResult<List<GiftInfo>>> {
        return api.getBackPackGiftList().compose(RxHelper.handleSchedulers())
    }

    /**
     * Retrofit service whose implementation RxNet.create builds at runtime. Every method returns
     * Single<ServiceResult<T>>, which the model above either unwraps or passes through. The paths
     * begin with "/", so Retrofit resolves them against the host root of the base URL.
     */
    interface Api {
        @GET("/gift/randomDraw/getDrawConf")
        fun getGiftDrawConf(): Single<ServiceResult<DrawInfo>>

        /**
         * 礼物墙
         */
        @GET("/giftwall/get")
        fun giftWall(
            @Query("uid") uid: String,
            @Query("orderType") orderType: String
        ): Single<ServiceResult<List<GiftWallInfo>>>

        /**
         * 送礼物记录
         */
        @GET("/gift/getSendGiftRecord")
        fun getSendGiftRecord(
            @Query("roomType") roomType: String,
            @Query("roomUid") roomUid: String,
            @Query("pageNum") pageNum: String,
            @Query("pageSize") pageSize: String
        ): Single<ServiceResult<List<GiftReceiveInfo>>>

        @POST("/gift/starTrek/spaceTravel")
        fun getSpaceTrekTravel(
            @Query("roomId") roomId: String?,
            @Query("stNum") stNum: String?
        ): Single<ServiceResult<TravelInfo>>

        /**
         * 星光详情
         */
        @GET("/gift/starTrek/purse")
        fun getStarlightDetail(): Single<ServiceResult<WalletInfo>>

        /**
         * 时光机结算排行榜
         */
        @POST("/timeMachine/settleRank")
        fun timeMachineSettleRank(@Query("roomId") roomId: String): Single<ServiceResult<TimeTravelSettlementInfo>>

        /**
         * 时光机历史榜单
         */
        @POST("/timeMachine/historyList")
        fun timeMachineHistoryList(
            @Query("roomId") roomId: String,
            @Query("pageNum") pageNum: String,
            @Query("pageSize") pageSize: String
        ): Single<ServiceResult<List<TimeTravelHistoryInfo>>>

        /**
         * Same POST-with-query-string pattern as spaceTravel; type and bubbleDate are passed
         * through as given.
         */
        @POST("/gift/starTrek/bubblePurse")
        fun getBubblePurse(
            @Query("type") type: String,
            @Query("bubbleDate") bubbleDate: String
        ): Single<ServiceResult<String>>

        /**
         * Same argument shape and return type as getSpaceTrekTravel, but a different path, so the
         * two can't be swapped.
         */
        @POST("/gift/starTrek/travel")
        fun getStarTrekTravel(
            @Query("roomId") roomId: String?,
            @Query("stNum") stNum: String?
        ): Single<ServiceResult<TravelInfo>>

        /**
         * 星际航行历史
         */
        @GET("/gift/starTrek/record")
        fun getStarTrekTravelRecord(
            @Query("pageNum") pageNum: String,
            @Query("pageSize") pageSize: String
        ): Single<ServiceResult<List<GiftRecordInfo>>>

        /**
         * 空间星系历史
         */
        @GET("/gift/starTrek/spaceRecord")
        fun getStarTrekSpaceRecord(
            @Query("pageNum") pageNum: String,
            @Query("pageSize") pageSize: String
        ): Single<ServiceResult<List<GiftRecordInfo>>>

        /**
         * 星际航行奖池礼物
         */
        @GET("/gift/starTrek/getPrizePoolGift")
        fun getPrizePoolGift(): Single<ServiceResult<List<GiftPrizeInfo>>>

        /**
         * 空间星系奖池礼物
         */
        @GET("/gift/starTrek/getSpacePrizePoolGift")
        fun getSpacePrizePoolGift(): Single<ServiceResult<List<GiftPrizeInfo>>>

        /**
         * 赠送月芽盲盒
         */
        @POST("/gift/moonBox/giveV2")
        fun sendMoonBox(@QueryMap params: Map<String, String>): Single<ServiceResult<GiftSendInfo>>

        /**
         * 开月芽盲盒
         */
        @POST("/gift/moonBox/openBox")
        fun openMoonBox(
            @Query("giftNum") giftNum: String,
            @Query("giftId") giftId: String,
            @Query("roomId") roomId: String
        ): Single<ServiceResult<GiftSendInfo>>
        /**
         * 兔子转动
         */
        @POST("/lucky/rabbit/travel")
        fun luckyRabbitTravel(@Query("roomId") roomId: String,@Query("stNum") stNum: String): Single<ServiceResult<LuckyRabbitResultPkg>>

        /**
         * 兔子信息
         */
        @GET("/lucky/rabbit/getInfo")
        fun luckyRabbitInfo(@Query("roomId") roomId: String): Single<ServiceResult<LuckyRabbitPkg>>

        /**
         * 幸运榜
         */
        @GET("/lucky/rabbit/luckyRecord")
        fun luckyRabbitLuckyRecord(@Query("pageNum") pageNum: String,@Query("pageSize") pageSize: String): Single<ServiceResult<List<LuckyRabbitRecord>>>

        /**
         * 最近转动的
         */
        @GET("/lucky/rabbit/record")
        fun luckyRabbitRecord(@Query("pageNum") pageNum: String,@Query("pageSize") pageSize: String): Single<ServiceResult<List<LuckyRabbitRecord>>>

        /**
         * 获取私房礼物列表
         */
        @GET("/gift/getBackPackGift")
        fun getBackPackGiftList(): Single<ServiceResult<List<GiftInfo>>>

        /**
         * 排行榜
         */
        @GET("/gift/starTrek/userRank")
        fun getStarTrekUserRank(@Query("type") type: Int): Single<ServiceResult<List<TravelRankInfo>>>

        /**
         * 宇宙爆炸
         */
        @GET("/gift/bomb/roomBombInfo")
        fun giftBombRoomBombInfo(
            @Query("roomId") roomId: Long, @Query("uid") uid: Long
        ): Single<ServiceResult<GiftBombInfo>>

        @POST("/gift/bomb/draw")
        fun giftBombRoomBombDraw(@Body body: VisitBody): Single<ServiceResult<GiftBombInfo>>

        /**
         * 普通礼物
         */
        @GET("/gift/listV4")
        fun getNormalGiftList(@Query("roomId") roomId: Long, @Query("type") type: Int): Single<ServiceResult<GiftListInfo>>
    }
}
