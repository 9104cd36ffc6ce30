/*
 * Declares the gift, prize-draw, record and lucky-rabbit data calls as RxJava Single sources, each
 * delivering one value or an error once subscribed. Most calls wrap their payload in
 * ServiceResult, but the prize pool, draw config, rank, trek record and lucky-rabbit calls return
 * the bare payload, so callers unwrap the two groups differently. Paged calls take the page number
 * as a String. The interface keeps no state and sets no call order.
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
import com.torsafen.core.pay.bean.WalletInfo
import com.torsafen.core.room.startravel.GiftPrizeInfo
import com.torsafen.core.user.bean.GiftWallInfo
import com.torsafen.core.user.bean.VisitBody
import com.torsafen.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single

interface IGiftModel {
    /**
     * 获取普通礼物
     */
    fun getNormalGiftList(): Single<ServiceResult<GiftListInfo>>

    /**
     * 获取好友专属礼物
     */
    fun getCPGiftList(): Single<ServiceResult<GiftListInfo>>

    /**
     * 获取旗帜礼物
     */
    fun getFlagGiftList(): Single<ServiceResult<GiftListInfo>>

    /**
     * 获取幸运礼物
     */
    fun getLuckGiftList(): Single<ServiceResult<GiftListInfo>>

    /**
     * 获取定制礼物
     */
     fun getCustomizedGiftList(): Single<ServiceResult<GiftListInfo>>

    /**
     * 获取vip礼物
     */
    fun getVIPGiftList(): Single<ServiceResult<GiftListInfo>>

    /**
     * 获得背包礼物
     */
     fun getBackPackGiftList(): Single<ServiceResult<List<GiftInfo>>>

     /**
      * Bare list with no ServiceResult wrapper, so there is no result code to check and failures
      * show up as the Single's error.
      */
     fun getPrizePoolGift(): Single<List<GiftPrizeInfo>>

     /**
      * Same bare-list shape as getPrizePoolGift.
      */
     fun getSpacePrizePoolGift(): Single<List<GiftPrizeInfo>>

    /**
     * Also unwrapped; the DrawInfo arrives directly.
     */
    fun getGiftDrawConf(): Single<DrawInfo>

    /**
     * All three arguments, the page number included, are Strings; one call returns one page of
     * received-gift records.
     */
    fun getSendGiftRecord(
        roomType: String,
        roomUid: String,
        pageNum: String
    ): Single<ServiceResult<List<GiftReceiveInfo>>>

     /**
      * Unwrapped rank list, taking no arguments.
      */
     fun getStarTrekUserRank() : Single<List<TravelRankInfo>>

    /**
     *星空探险
     */
    fun getStarTrekTravel(
        roomId:String?,
        stNum: String?) : Single<ServiceResult<TravelInfo>>

    /**
     *太空探险
     */
    fun getSpaceTrekTravel(
        roomId:String?,
        stNum: String?) : Single<ServiceResult<TravelInfo>>

    /**
     * 礼物墙
     */
    fun giftWall(uid:String,orderType:String) : Single<ServiceResult<List<GiftWallInfo>>>


    /**
     *星空记录
     */
    fun getStarTrekTravelRecord(pageNum: String): Single<List<GiftRecordInfo>>

    /**
     *太空记录
     */
    fun getStarTrekSpaceRecord(pageNum: String): Single<List<GiftRecordInfo>>

    /**
     * 时空霹雳炸弹，抽奖
     */
    fun giftBombRoomBombDraw(body: VisitBody):Single<ServiceResult<GiftBombInfo>>

    /**
     * 时空霹雳炸弹，信息
     */
    fun giftBombRoomBombInfo(roomId: Long, uid: Long):Single<ServiceResult<GiftBombInfo>>

    /**
     * 幸运兔，信息
     */
    fun luckyRabbitInfo(roomId: String) : Single<LuckyRabbitPkg>

    /**
     * 幸运兔,抽奖
     */
    fun luckyRabbitTravel(roomId:String,stNum: String) : Single<LuckyRabbitResultPkg>
    /**
     * 幸运兔,中奖记录
     */
    fun luckyRabbitLuckyRecord(pageNum: String) : Single<List<LuckyRabbitRecord>>
    /**
     * 幸运兔,抽奖记录
     */
    fun luckyRabbitRecord(pageNum: String) : Single<List<LuckyRabbitRecord>>

    /**
     * Both arguments are plain Strings, bubbleDate included, so its format is set by the caller;
     * the payload is a String.
     */
    fun getBubblePurse(type:String,bubbleDate:String) : Single<ServiceResult<String>>

    /**
     * Takes a free-form String map, so parameter names are not checked when compiling.
     */
    fun sendMoonBox(params:Map<String,String>) : Single<ServiceResult<GiftSendInfo>>

    /**
     * The count and ids go in as Strings, and the result type is the same GiftSendInfo that
     * sendMoonBox returns.
     */
    fun openMoonBox(giftNum:String,giftId: String,roomId: String) : Single<ServiceResult<GiftSendInfo>>

    /**
     * WalletInfo comes wrapped in ServiceResult, unlike the bare prize and rank calls.
     */
    fun getStarlightDetail(): Single<ServiceResult<WalletInfo>>

    /**
     *时光机器结算排行榜
     */
    fun timeMachineSettleRank(roomId: String):Single<ServiceResult<TimeTravelSettlementInfo>>

    /**
     *时光机器历史记录
     */
    fun timeMachineHistoryList(roomId: String,pageNum: String):Single<ServiceResult<List<TimeTravelHistoryInfo>>>
}
