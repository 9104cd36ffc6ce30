/*
 * Declares the contract HomeModel fulfils: each method returns an RxJava Single for one remote
 * query or action. Return types split into two kinds, bare payloads such as List<RoomInfo> and
 * values still wrapped in ServiceResult, and callers must handle each kind differently, reading
 * status from the wrapper only where it is kept.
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

import io.reactivex.rxjava3.core.Single

/**
 * Page sizes and ranking limits are absent from these signatures because the implementation fixes
 * them, so changing a size means editing HomeModel, not callers.
 */
interface IHomeModel {
    fun uploadLogFile(
        url: String
    ): Single<ServiceResult<String>>

    fun getWeChatInfo(): Single<WeChatInfo>

    fun getHomeGuessList(): Single<List<HomeHotRoom>>

    fun getHomeGuessRoomStatistic(
        roomId: String
    ): Single<ServiceResult<String>>

    fun globalTravelToday(): Single<ServiceResult<GlobalTravelRankMain>>

    /**
     * Pagination here takes the page number as a String while the room-list methods below take an
     * Int; the two styles are not interchangeable at call sites.
     */
    fun globalTravelRecord(pageNum: String): Single<List<GlobalTravelMyRecord>>

    fun globalTravelConfirm(cityId: String, goldNum: String): Single<ServiceResult<Any>>

    fun globalTravelAllRecord(pageNum: String): Single<List<GlobalTravelAllRecord>>

    fun globalTravelInfo(roomId: String): Single<ServiceResult<GlobalTravel>>

    fun getDailyPayAward(): Single<ServiceResult<RechargeRewardInfo>>

    fun getClientChannel(): Single<SquareChannel>

    fun homeBodyByTag(tagId: String, roomType: String, pageNum: String): Single<RoomListBean>

    fun getHomeHeadV2(roomType: String,  pageNum: String): Single<HomeTalkInfo>

    fun getRoomAttentionList(uid: Long, pageNum: Int): Single<List<RoomInfo>>

    fun getUserFootPrintRoom(uid: Long, pageNum: Int): Single<List<RoomInfo>>

    fun getHotRoomList(pageNum: Int): Single<RoomListBean>

    fun getActivityList(): Single<List<HomeActivityInfo>>

    fun queryCurrentRankForDateType(dateType: Int, type: Int): Single<RankingResultInfo>

    fun queryLastRankForDateType(dateType: Int, type: Int): Single<List<RankingInfo>>

    fun getCPActivityRank(): Single<ServiceResult<HomeCPRankInfo>>

    fun getRechargeActivityRank(): Single<ServiceResult<List<UserInfo>>>

    fun getCertTagList(): Single<ServiceResult<List<CertTagList>>>
}
