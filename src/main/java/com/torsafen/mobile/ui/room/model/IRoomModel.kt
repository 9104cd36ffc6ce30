/*
 * Declares the room screen's server calls as RxJava Single values, each delivering one result or
 * one error to its subscriber. Return shapes differ per call: some keep the ServiceResult wrapper,
 * so callers read its fields themselves, while others hand back a bare String, list or bean. The
 * interface holds no state and sets no order between calls. Identifiers arrive as Long for some
 * calls and String for others, so callers convert to the type each signature asks for.
 */
package com.torsafen.mobile.ui.room.model

import android.content.Context

import com.google.gson.JsonElement
import com.torsafen.core.bean.IMChatRoomMember
import com.torsafen.core.bean.RankingXCInfo
import com.torsafen.core.bean.RecommendWorldsInfo
import com.torsafen.core.bean.RoomRedPackageInfo
import com.torsafen.core.find.VipListMultiItem
import com.torsafen.core.gift.GiftSendInfo
import com.torsafen.core.gift.RoomRecordInfo
import com.torsafen.core.gift.StarTrekInfo
import com.torsafen.core.im.custom.bean.GiftVOS
import com.torsafen.core.redpacket.bean.ActionDialogInfo
import com.torsafen.core.room.QuickReplyInfo
import com.torsafen.core.room.RoomBostRankParentInfo
import com.torsafen.core.room.bean.ChatSelectBgBean
import com.torsafen.core.room.bean.FreeBarragesBean
import com.torsafen.core.room.bean.RoomCashFlowBody
import com.torsafen.core.room.bean.RoomCashFlowInfo
import com.torsafen.core.room.bean.RoomHighQualityVOBean
import com.torsafen.core.room.bean.RoomInfo
import com.torsafen.core.room.bean.RoomLuckyBoxInfo
import com.torsafen.core.room.bean.TimeCountResult
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.net.ServiceResult

import io.reactivex.rxjava3.core.Single

import java.util.LinkedList

interface IRoomModel {

    /**
     * Room lookup keyed by a Long uid plus an Int type; the result stays wrapped in ServiceResult.
     */
    fun getCurrentRoomInfo(uid: Long,type: Int): Single<ServiceResult<RoomInfo>>

    fun getRecommendWorlds(): Single<ServiceResult<RecommendWorldsInfo>>
    /**
     * 房间背景列表
     * @param roomId
     */
    fun getRoomBackList(roomId: String): Single<ServiceResult<MutableList<ChatSelectBgBean>>>

    fun getTimeMachineContributeList(roomId: String): Single<ServiceResult<MutableList<GiftVOS>>>

    fun getRedBagDialogType(type: Int): Single<MutableList<ActionDialogInfo>>

    /**
     * Resolves to a plain String with no ServiceResult wrapper, as do the other Single<String>
     * calls, so only that string reaches the subscriber.
     */
    fun agreeCharmPK(pkId: String, roomId: Long, uid: Long): Single<String>

    /**
     * Several users travel in one uids String rather than a list, so the caller builds that string
     * before the call.
     */
    fun confirmCharmPK(expireSeconds: Int, opUid: Long, roomId: Long, uids: String): Single<String>

    fun openOrClosePigFight(roomId: Long, type: Int): Single<String>

    fun removeUserBlacklist(tgUid: String): Single<String>


    /**
     * 操作麦位解锁与锁定
     */
    fun operateMicroLockAndUnLock(micPosition: String, isLock: Boolean, roomUid: String, type: String): Single<String>

    /**
     * 操作麦位开启与关闭
     */
    fun operateMicroOpenOrClose(micPosition: String, isOpen: Boolean, roomUid: String, type: String): Single<ServiceResult<JsonElement>>

    /**
     * 黑名单列表添加用户
     */
    fun addUserBlackList( tgUid: String): Single<String>

    /**
     * Unlike most calls, this yields a TimeCountResult bean directly, with no wrapper to unpack.
     */
    fun getConfigUrl(): Single<TimeCountResult>

    /**
     * 送礼
     * @param targetUid 送给谁
     * @param giftId 礼物id
     * @param giftNum 多少个
     */
    fun sendGift(
            context: Context?,
            giftId: Int,
            targetUid: Long?,
            targetUids: List<Long>?,
            giftNum: Int,
            consumeType: Int,
            isLimit: Boolean,
            isSendAll: Boolean,
            giftType: Int
    ): Single<ServiceResult<GiftSendInfo>>


    fun getUserRoomInfo(uid: String): Single<ServiceResult<RoomInfo>>

    /**
     * 进房统计
     * @param roomId
     */
    fun inRoomStatistic(roomId: String): Single<String>

    /**
     * 获取房间在线用户
     * @param roomId
     */
    fun getRoomOnLineUserInfo(roomId: Long, pageNum: Int): Single<ServiceResult<List<UserInfo>>>

    /**
     * 获取当前座驾在房间的用户
     * @param roomId
     */
    fun getRoomCarUserInfo(roomId: Long): Single<ServiceResult<MutableList<UserInfo>>>

    /**
     * 获取当前房间管理员
     * @param roomId
     */
    fun getRoomManagerUserInfo( roomId: Long,  pageNum: Int): Single<ServiceResult<MutableList<UserInfo>>>

    /**
     * 获取贵人房在麦用户信息
     * @param roomId
     * @param vipType
     */
    fun getRoomVipUserInfo(roomId: Long,  vipType: Int): Single<ServiceResult<VipListMultiItem>>

    /**
     * pageNum is a String here, while the other paged calls in this interface take an Int.
     */
    fun getRoomRecord( roomUid: String,pageNum: String): Single<ServiceResult<RoomRecordInfo>>


    fun checkMicPullStreamState(roomId: Long): Single<ServiceResult<Boolean>>

    /**
     * Records come back in a LinkedList inside the wrapper rather than in a MutableList.
     */
    fun getSendRedPackageRecord(roomId:Long): Single<ServiceResult<LinkedList<RoomRedPackageInfo>>>

    fun getQuickReply(): Single<ServiceResult<QuickReplyInfo>>

    fun getRoomRecommendWorlds(id: String,content: String): Single<String>

    /**
     * The two Boolean flags are independent, so callers set each one explicitly.
     */
    fun addRoomBlackList(roomId: String, account: String, isAdd: Boolean, synPersonBlackList: Boolean): Single<String>
    /**
     * 禁言与取消禁言
     * @param account     用户accid
     */
    fun markChatRoomMute(isMute: String, account: String, room_id: String): Single<String>

    fun kickMember(account: String, room_id: String): Single<String>

    fun getFreeBarrage(): Single<FreeBarragesBean>

    fun sendBarrage(roomId: String, barrageMsg: String): Single<ServiceResult<FreeBarragesBean>>

    /**
     * Managers arrive as an unwrapped list of IMChatRoomMember, whereas the other user lookups
     * here return UserInfo inside ServiceResult.
     */
    fun getRoomManagers(roomId: String): Single<List<IMChatRoomMember>>


    /**
     * 发送房间现金流奖励
     * @param dto
     */
    fun roomCashFlowSendRewards(dto: RoomCashFlowBody): Single<ServiceResult<Boolean>>

    /**
     * 获取房间现金流奖励列表
     */
    fun getRoomCashFlowList(): Single<ServiceResult<RoomCashFlowInfo>>

    fun getLuckyBoxDetail(roomId: String): Single<RoomLuckyBoxInfo>

    /**
     * Targets one uid in the room; removeAllCharm below takes the same roomUid and roomType
     * without a uid. Both return an untyped JsonElement.
     */
    fun removeCharm(uid: String, roomUid: String, roomType: String): Single<ServiceResult<JsonElement>>

    fun removeAllCharm(roomUid: String, roomType: String): Single<ServiceResult<JsonElement>>

    /**
     * roomId is nullable here and in the two boost calls below, unlike the non-null ids elsewhere.
     */
    fun getRoostRank(roomId: String?): Single<ServiceResult<RoomBostRankParentInfo.MeInfo>>



    fun boostPurse(roomId: String?, type: String): Single<ServiceResult<String>>

    fun boostSpacePurse(roomId: String?, type: String): Single<ServiceResult<String>>


    /**
     * Of the five String arguments, only phoneNo may be null.
     */
    fun commitReport(
            reportType: String,
            type: String,
            phoneNo: String?,
            reportUid: String,
            uid: String
    ): Single<String>

    /**
     * The follow call returns a wrapped String while deleteAttention returns a bare String, so the
     * two results are read differently.
     */
    fun roomAttention(roomId: Long): Single<ServiceResult<String>>

    fun deleteAttention(roomId: Long): Single<String>

    fun checkAttention(roomUId: Long): Single<ServiceResult<Boolean>>

    fun assentRequest(recordId: String): Single<ServiceResult<Boolean>>

    fun rejectRequest(recordId: String): Single<ServiceResult<Boolean>>

    fun getStarTrekConf(roomId: Long):Single<ServiceResult<StarTrekInfo>>

    fun getRoomCountDown(roomId: String, second: String, type: String): Single<ServiceResult<String>>

    fun queryRichTopThree(roomId: Long): Single<ServiceResult<RankingXCInfo>>

    /**
     * Mind the parameter order: roomUid comes first here, while getRoomOnlineMembers below takes
     * roomId last. Both return unwrapped lists of RankingXCInfo.ListBean.
     */
    fun queryHourByType(roomUid: Long, dataType: Int, type: Int): Single<MutableList<RankingXCInfo.ListBean>>
    fun getRoomOnlineMembers(dataType: Int, type: Int, roomId: Long): Single<MutableList<RankingXCInfo.ListBean>>

    fun highQuality(roomId: Long): Single<ServiceResult<RoomHighQualityVOBean>>
}
