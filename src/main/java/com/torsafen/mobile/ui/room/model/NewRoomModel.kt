/*
 * Singleton network layer for room actions. Each IRoomModel method turns its arguments into the
 * query strings that the nested Retrofit Api interface expects, calls one endpoint, and composes
 * the resulting Single with an RxHelper transformer. The transformer chosen sets the return type:
 * handleSchedulers keeps the ServiceResult wrapper, handleIgnoreData and handleStringData give a
 * Single<String>, and handleCommon gives the bare payload, sometimes with a lambda that builds an
 * empty list. Besides the lazily built Api proxy, the object keeps no state. sendGift and
 * getRoomCashFlowList read the current room from AvRoomDataManager, and sendGift also posts an
 * EventBus event when it is called.
 */
package com.torsafen.mobile.ui.room.model

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.gson.JsonElement
import com.torsafen.core.R
import com.torsafen.core.bean.IMChatRoomMember
import com.torsafen.core.bean.RankingXCInfo
import com.torsafen.core.bean.RecommendWorldsInfo
import com.torsafen.core.bean.RoomRedPackageInfo
import com.torsafen.core.eventbus.ShowGiftDoubleHitEvent
import com.torsafen.core.find.VipListMultiItem
import com.torsafen.core.gift.GiftReceiveInfo
import com.torsafen.core.gift.GiftSendInfo
import com.torsafen.core.gift.RoomRecordInfo
import com.torsafen.core.gift.StarTrekInfo
import com.torsafen.core.im.custom.bean.GiftVOS
import com.torsafen.core.manager.AvRoomDataManager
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
import com.torsafen.framework.CommonApplication
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper
import io.reactivex.rxjava3.core.Single
import java.util.LinkedList
import org.greenrobot.eventbus.EventBus
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Because this is a Kotlin object, every caller of IRoomModel through NewRoomModel shares one
 * instance and therefore one Api proxy.
 */
object NewRoomModel : IRoomModel {

    /**
     * The proxy is created on first access, not when the object loads. Kotlin's default lazy mode
     * is synchronized, so concurrent first calls still build it only once.
     */
    private val api: Api by lazy {
        RxNet.create(Api::class.java)
    }

    /**
     * The ServiceResult is handed back intact, so the caller must inspect its code and data
     * itself.
     */
    override fun roomAttention(roomId: Long): Single<ServiceResult<String>> =
            api.roomAttention(roomId)
                    .compose(RxHelper.handleSchedulers())

    /**
     * handleStringData turns the Single<ServiceResult<String>> from the endpoint into a
     * Single<String>, so callers never see the wrapper.
     */
    override fun deleteAttention(roomId: Long): Single<String> =
            api.deleteAttention(roomId)
                    .compose(RxHelper.handleStringData())

    /**
     * The roomUId argument is sent under the query name isLikeUid, not as a room id parameter.
     */
    override fun checkAttention(roomUId: Long): Single<ServiceResult<Boolean>> =
            api.checkAttention(roomUId)
                    .compose(RxHelper.handleSchedulers())

    /**
     * Both flags are encoded as "1" for true and "0" for false. For example, isAdd = true with
     * synPersonBlackList = false sends is_add=1 and synPersonBlackList=0. The endpoint's
     * JsonElement payload never reaches the caller, because handleIgnoreData narrows the result to
     * Single<String>.
     */
    override fun addRoomBlackList(
            roomId: String,
            account: String,
            isAdd: Boolean,
            synPersonBlackList: Boolean
    ): Single<String> =
            api.addRoomBlackList(
                    roomId,
                    account,
                    if (isAdd) "1" else "0",
                    if (synPersonBlackList) "1" else "0"
            )
                    .compose(RxHelper.handleIgnoreData())

    /**
     * The synPersonBlackList query is always sent as "1", so callers cannot choose whether the
     * personal blacklist is synced.
     */
    override fun addUserBlackList(tgUid: String): Single<String> =
            api.addUserBlackList(tgUid, "1")
                    .compose(RxHelper.handleIgnoreData())

    /**
     * Only tgUid is sent. Unlike addUserBlackList, there is no synPersonBlackList parameter here.
     */
    override fun removeUserBlacklist(tgUid: String): Single<String> =
            api.removeUserBlacklist(tgUid)
                    .compose(RxHelper.handleIgnoreData())

    /**
     * Argument order matches the Api method, account first and then room_id. Both strings are
     * passed through unchanged.
     */
    override fun kickMember(account: String, room_id: String): Single<String> =
            api.kickMember(account, room_id)
                    .compose(RxHelper.handleIgnoreData())

    /**
     * isMute is passed through as a raw string with no boolean mapping, so the caller is
     * responsible for its encoding.
     */
    override fun markChatRoomMute(
            isMute: String,
            account: String,
            room_id: String
    ): Single<String> =
            api.markChatRoomMute(isMute, account, room_id)
                    .compose(RxHelper.handleIgnoreData())

    /**
     * The flag is inverted when encoded: isOpen = true sends state "0" and isOpen = false sends
     * state "1". The call goes to the lockmic endpoint, and the JsonElement result is kept in its
     * ServiceResult.
     */
    override fun operateMicroOpenOrClose(
            micPosition: String,
            isOpen: Boolean,
            roomUid: String,
            type: String
    ): Single<ServiceResult<JsonElement>> =
            api.operateMicroOpenOrClose(
                    micPosition,
                    if (isOpen) "0" else "1",
                    roomUid,
                    type
            )
                    .compose(RxHelper.handleSchedulers())

    /**
     * This mapping runs the other way from operateMicroOpenOrClose: isLock = true sends state "1"
     * and false sends "0". The call targets lockpos, not lockmic, and the payload is discarded
     * through handleIgnoreData.
     */
    override fun operateMicroLockAndUnLock(
            micPosition: String,
            isLock: Boolean,
            roomUid: String,
            type: String
    ): Single<String> =
            api.operateMicroLockAndUnLock(
                    micPosition,
                    if (isLock) "1" else "0",
                    roomUid,
                    type
            )
                    .compose(RxHelper.handleIgnoreData())

    /**
     * The FreeBarragesBean stays inside ServiceResult, so the caller can read the server's reply
     * alongside the result code.
     */
    override fun sendBarrage(
            roomId: String,
            barrageMsg: String
    ): Single<ServiceResult<FreeBarragesBean>> =
            api.sendBarrage(roomId, barrageMsg)
                    .compose(RxHelper.handleSchedulers())

    /**
     * Steps, in order: validate against the current room, optionally log an analytics event, post
     * a double-hit UI event, then build a query map for one of three gift endpoints. Steps up to
     * the event post run at call time, not when the Single is subscribed.
     */
    override fun sendGift(
        context: Context?,
        giftId: Int,
        targetUid: Long?,
        targetUids: List<Long>?,
        giftNum: Int,
        consumeType: Int,
        isLimit: Boolean,
        isSendAll: Boolean,
        giftType: Int,
    ): Single<ServiceResult<GiftSendInfo>> {
        // The room is read once. Both branches below use this same snapshot for roomUid and
        // roomType, even if the current room changes before subscription.
        val roomInfo = AvRoomDataManager.get().roomInfo
        // Because && binds tighter than ||, this reads as: no current room, OR (targetUid is
        // exactly 0 AND targetUids is null or empty). A null targetUid is treated the same as 0
        // here. For example, targetUid = 0 with targetUids = [] is rejected, but
        // targetUid = 0 with targetUids = [5] goes on to the multi-target branch.
        if (roomInfo == null || (targetUid == null || targetUid == 0L) && (targetUids?.isEmpty() ?: true) ) {
            // The rejection is built locally with code -1, and no request is made.
            val errorResult: ServiceResult<GiftSendInfo?> = ServiceResult()
            errorResult.code = -1
            // A null context gives an empty message rather than the localized failure text.
            errorResult.message = context?.getString(R.string.送礼失败) ?: ""
            // The cast changes only the static type argument; generics are erased at runtime, so
            // nothing is checked. This Single.just path skips handleSchedulers and emits on
            // whichever thread subscribes.
            return Single.just(errorResult as ServiceResult<GiftSendInfo>)
        }
        // Only giftType 8 logs the send_lucky_gift_event analytics event. Every other gift type
        // skips it.
        if (giftType == 8) {
            AppEventsLogger.newLogger(CommonApplication.getInstance()).logEvent("send_lucky_gift_event", Bundle().apply {
                // The uid is read from IAuthCore at call time and stored as a string alongside the
                // gift id.
                putString("uid", CoreManager.getCore(IAuthCore::class.java).currentUid.toString())
                putString("giftId", giftId.toString())
            })
        }

        // The event mirrors the raw arguments, with a null targetUid stored as 0, because
        // GiftReceiveInfo.targetUid is assigned through an elvis default.
        val eventInfo = GiftReceiveInfo()
        eventInfo.apply {
            this.giftId = giftId
            this.targetUid = targetUid ?: 0
            this.targetUids = targetUids
            this.giftNum = giftNum
            this.consumeType = consumeType
            this.locationLimit = isLimit
            this.isSendAll = isSendAll
            this.giftType = giftType
        }
        // The event is posted before the returned Single is subscribed. It is posted even if the
        // request later fails or the Single is never subscribed.
        EventBus.getDefault().post(ShowGiftDoubleHitEvent(eventInfo))

        // Given the guard above, the else branch is reached only when targetUids is null or empty.
        // In that case targetUid must be non-null and non-zero.
        val single = if (targetUids?.isNotEmpty() ?: false) {
            //发送礼物
            val sb = StringBuilder()
            // The ids are joined with commas. For example, [5, 7] first becomes "5,7,".
            for (i in targetUids!!.indices) {
                sb.append(targetUids[i]).append(",")
            }
            // Removes the trailing comma, turning "5,7," into "5,7". The list is non-empty in this
            // branch, so there is always a comma to remove.
            sb.deleteCharAt(sb.length - 1)
            // roomUid and roomType come from the room snapshot taken at the start, not from the
            // arguments.
            hashMapOf<String, String>().apply {
                this["giftId"] = giftId.toString()
                this["roomUid"] = roomInfo.uid.toString()
                this["giftNum"] = giftNum.toString()
                this["roomType"] = roomInfo.type.toString()
                this["consumeType"] = consumeType.toString()
                this["targetUids"] = sb.toString()
                // timeMachineLimit is added only when isLimit is true. Otherwise the key is absent
                // rather than sent as "0".
                if (isLimit) {
                    this["timeMachineLimit"] = "1"
                }
            }.let {
                // isSendAll chooses between the whole-mic endpoint and the multiple-target
                // endpoint. Both receive the same map.
                if (isSendAll) api.sendWholeMicroV3(it) else api.sendMultipleGift(it)
            }
        } else {
            // The single-target request uses targetUid and a type field in place of the
            // comma-joined targetUids.
            api.sendGiftV3(hashMapOf<String, String>().apply {
                this["giftId"] = giftId.toString()
                this["roomUid"] = roomInfo.uid.toString()
                this["giftNum"] = giftNum.toString()
                this["roomType"] = roomInfo.type.toString()
                this["consumeType"] = consumeType.toString()
                // targetUid cannot be null here because of the guard, so this yields a number
                // rather than the text "null".
                this["targetUid"] = targetUid.toString()
                // type is "1" when the target equals roomInfo.uid and "3" otherwise. For example,
                // with roomInfo.uid = 100, targetUid 100 sends "1" and targetUid 101 sends "3".
                this["type"] = if (targetUid == roomInfo.uid) "1" else "3"
                if (isLimit) {
                    this["timeMachineLimit"] = "1"
                }
            })
        }
        // Both branches go through the same transformer, so success and server errors reach the
        // caller as a ServiceResult.
        return single.compose(RxHelper.handleSchedulers())
    }

    /**
     * handleCommon unwraps the ServiceResult, so callers get the RoomLuckyBoxInfo itself.
     */
    override fun getLuckyBoxDetail(roomId: String): Single<RoomLuckyBoxInfo> =
            api.getLuckyBoxDetail(roomId)
                    .compose(RxHelper.handleCommon())

    /**
     * The lambda handed to handleCommon builds an empty list, so the declared element type stays
     * List<IMChatRoomMember>.
     */
    override fun getRoomManagers(roomId: String): Single<List<IMChatRoomMember>> =
            api.getRoomManagers(roomId)
                    .compose(RxHelper.handleCommon { return@handleCommon emptyList() })

    /**
     * The Int type is sent as its decimal string. The explicit type argument lets the empty-list
     * lambda produce a MutableList<ActionDialogInfo>.
     */
    override fun getRedBagDialogType(type: Int): Single<MutableList<ActionDialogInfo>> =
            api.getRedBagDialogType(type.toString())
                    .compose(RxHelper.handleCommon<MutableList<ActionDialogInfo>> { return@handleCommon mutableListOf() })

    override fun commitReport(
            reportType: String,
            type: String,
            phoneNo: String?,
            reportUid: String,
            uid: String
    ): Single<String> =
            api.commitReport(reportType, type, phoneNo, reportUid, uid)
                    .compose(RxHelper.handleIgnoreData())

    /**
     * All three numbers are converted to strings before the call. The room id goes out under the
     * query name room_id.
     */
    override fun getRoomOnlineMembers(
            dataType: Int,
            type: Int,
            roomId: Long
    ): Single<MutableList<RankingXCInfo.ListBean>> =
            api.getRoomOnlineMembers(dataType.toString(), type.toString(), roomId.toString())
                    .compose(RxHelper.handleCommon<MutableList<RankingXCInfo.ListBean>> { return@handleCommon mutableListOf() })

    /**
     * The room id is sent under the lowercase query name roomid. The LinkedList is kept inside
     * ServiceResult.
     */
    override fun getSendRedPackageRecord(roomId: Long): Single<ServiceResult<LinkedList<RoomRedPackageInfo>>> =
            api.getSendRedPackageRecord(roomId.toString())
                    .compose(RxHelper.handleSchedulers())

    /**
     * pkId is passed as given, while roomId and uid are converted from Long to decimal strings.
     */
    override fun agreeCharmPK(
            pkId: String,
            roomId: Long,
            uid: Long
    ): Single<String> =
            api.agreeCharmPK(pkId, roomId.toString(), uid.toString())
                    .compose(RxHelper.handleIgnoreData())

    override fun getRecommendWorlds(): Single<ServiceResult<RecommendWorldsInfo>> =
            api.getRecommendWorlds()
                    .compose(RxHelper.handleSchedulers())

    /**
     * The roomId argument is sent under the query name roomUid, so callers must pass the value
     * that endpoint expects under that name.
     */
    override fun inRoomStatistic(roomId: String): Single<String> =
            api.inRoomStatistic(roomId)
                    .compose(RxHelper.handleIgnoreData())

    /**
     * The Long room id is converted to a string before the call, and the result stays wrapped in
     * ServiceResult.
     */
    override fun highQuality(roomId: Long): Single<ServiceResult<RoomHighQualityVOBean>> =
            api.highQuality(roomId.toString())
                    .compose(RxHelper.handleSchedulers())

    /**
     * uid is sent twice, as uid and as roomUid, and visitorUid is the signed-in user read at call
     * time. For example, uid = 42 with a current user of 7 sends uid=42, visitorUid=7, roomUid=42.
     */
    override fun getCurrentRoomInfo(uid: Long, type: Int): Single<ServiceResult<RoomInfo>> =
            api.getCurrentRoomInfo(
                    uid.toString(),
                    CoreManager.getCore(IAuthCore::class.java).currentUid.toString(),
                    type.toString(),
                    uid.toString()
            )
                    .compose(RxHelper.handleSchedulers())

    /**
     * The type argument is sent as the "type" query parameter. The Api method names that parameter
     * pigSwitch.
     */
    override fun openOrClosePigFight(roomId: Long, type: Int): Single<String> =
            api.openOrClosePigFight(roomId.toString(), type.toString())
                    .compose(RxHelper.handleIgnoreData())

    /**
     * handleCommon unwraps the result, so callers receive the TimeCountResult directly.
     */
    override fun getConfigUrl(): Single<TimeCountResult> =
            api.getConfigUrl()
                    .compose(RxHelper.handleCommon())

    /**
     * All three ids are passed as strings without conversion. The JsonElement result is kept for
     * the caller.
     */
    override fun removeCharm(
            uid: String,
            roomUid: String,
            roomType: String
    ): Single<ServiceResult<JsonElement>> =
            api.removeCharm(uid, roomUid, roomType)
                    .compose(RxHelper.handleSchedulers())

    /**
     * This method and assentRequest take the same recordId and differ only in the endpoint they
     * call.
     */
    override fun rejectRequest(recordId: String): Single<ServiceResult<Boolean>> =
            api.rejectRequest(recordId).compose(RxHelper.handleSchedulers())

    override fun assentRequest(recordId: String): Single<ServiceResult<Boolean>> =
            api.assentRequest(recordId)
                    .compose(RxHelper.handleSchedulers())

    /**
     * Unlike removeCharm, no uid is sent, so the request covers the whole room given by roomUid
     * and roomType.
     */
    override fun removeAllCharm(
            roomUid: String,
            roomType: String
    ): Single<ServiceResult<JsonElement>> =
            api.removeAllCharm(roomUid, roomType)
                    .compose(RxHelper.handleSchedulers())

    /**
     * All three values are passed through unchanged as strings, including the number of seconds.
     */
    override fun getRoomCountDown(
            roomId: String,
            second: String,
            type: String
    ): Single<ServiceResult<String>> =
            api.getRoomCountDown(
                    roomId,
                    second,
                    type
            )
                    .compose(RxHelper.handleSchedulers())

    override fun getStarTrekConf(roomId: Long): Single<ServiceResult<StarTrekInfo>> =
            api.getStarTrekConf(roomId.toString())
                    .compose(RxHelper.handleSchedulers())

    /**
     * Numeric arguments are converted to decimal strings. uids is sent exactly as given, so the
     * caller must format the list.
     */
    override fun confirmCharmPK(
            expireSeconds: Int,
            opUid: Long,
            roomId: Long,
            uids: String
    ): Single<String> =
            api.confirmCharmPK(
                    expireSeconds.toString(),
                    opUid.toString(),
                    roomId.toString(),
                    uids
            )
                    .compose(RxHelper.handleIgnoreData())

    /**
     * Despite the get prefix, this calls a POST update endpoint. handleStringData reduces the
     * reply to a Single<String>.
     */
    override fun getRoomRecommendWorlds(id: String, content: String): Single<String> =
            api.getRoomRecommendWorlds(
                    id,
                    content
            ).compose(RxHelper.handleStringData())

    /**
     * handleCommon unwraps the result, so callers receive the FreeBarragesBean itself.
     */
    override fun getFreeBarrage(): Single<FreeBarragesBean> =
            api.getFreeBarrage()
                    .compose(RxHelper.handleCommon())

    override fun getRoomBackList(roomId: String): Single<ServiceResult<MutableList<ChatSelectBgBean>>> =
            api.getRoomBackList(roomId)
                    .compose(RxHelper.handleSchedulers())

    /**
     * This method uses the v3 recommendWorlds path, which differs from the one getRecommendWorlds
     * calls.
     */
    override fun getQuickReply(): Single<ServiceResult<QuickReplyInfo>> =
            api.getQuickReply()
                    .compose(RxHelper.handleSchedulers())

    /**
     * The page size is fixed at "20". Only the page number is chosen by the caller.
     */
    override fun getRoomRecord(
            roomUid: String,
            pageNum: String
    ): Single<ServiceResult<RoomRecordInfo>> =
            api.getRoomRecord(
                    roomUid,
                    pageNum,
                    "20"
            )
                    .compose(RxHelper.handleSchedulers())

    /**
     * This read is sent as a POST with roomId as a query parameter, matching the Api declaration.
     */
    override fun getTimeMachineContributeList(roomId: String): Single<ServiceResult<MutableList<GiftVOS>>> =
            api.getTimeMachineContributeList(roomId)
                    .compose(RxHelper.handleSchedulers())

    /**
     * A null roomId is accepted and, following Retrofit's handling of null query values, leaves
     * out the roomId parameter.
     */
    override fun getRoostRank(roomId: String?): Single<ServiceResult<RoomBostRankParentInfo.MeInfo>> =
            api.getRoostRank(roomId)
                    .compose(RxHelper.handleSchedulers())

    /**
     * This method has the same shape as boostSpacePurse. The two differ only in the endpoint path.
     */
    override fun boostPurse(
            roomId: String?,
            type: String
    ): Single<ServiceResult<String>> =
            api.boostPurse(roomId, type)
                    .compose(RxHelper.handleSchedulers())

    override fun getUserRoomInfo(uid: String): Single<ServiceResult<RoomInfo>> =
            api.getUserRoomInfo(uid)
                    .compose(RxHelper.handleSchedulers())

    /**
     * Unlike most methods here, the numbers are handed to the Api as Long and Int values, and
     * Retrofit converts them to text. The lambda yields an empty mutable list for handleCommon.
     */
    override fun queryHourByType(
            roomUid: Long,
            dataType: Int,
            type: Int
    ): Single<MutableList<RankingXCInfo.ListBean>> =
            api.queryHourByType(roomUid, dataType, type)
                    .compose(RxHelper.handleCommon<MutableList<RankingXCInfo.ListBean>> { mutableListOf() })

    override fun queryRichTopThree(roomId: Long): Single<ServiceResult<RankingXCInfo>> =
            api.queryRichTopThree(roomId)
                    .compose(RxHelper.handleSchedulers())

    /**
     * The page size is fixed at 10, and pageNum comes from the caller.
     */
    override fun getRoomManagerUserInfo(
            roomId: Long,
            pageNum: Int
    ): Single<ServiceResult<MutableList<UserInfo>>> =
            api.getRoomManagerUserInfo(roomId, pageNum, 10)
                    .compose(RxHelper.handleSchedulers())

    /**
     * Uses the same fixed page size of 10 as getRoomManagerUserInfo. The result is typed as a
     * read-only List.
     */
    override fun getRoomOnLineUserInfo(
            roomId: Long,
            pageNum: Int
    ): Single<ServiceResult<List<UserInfo>>> =
            api.getRoomOnLineUserInfo(roomId, pageNum, 10)
                    .compose(RxHelper.handleSchedulers())

    /**
     * The room id and vipType are sent as numbers, and the VipListMultiItem stays wrapped in
     * ServiceResult.
     */
    override fun getRoomVipUserInfo(
            roomId: Long,
            vipType: Int
    ): Single<ServiceResult<VipListMultiItem>> =
            api.getRoomVipUserInfo(roomId, vipType)
                    .compose(RxHelper.handleSchedulers())

    override fun getRoomCarUserInfo(roomId: Long): Single<ServiceResult<MutableList<UserInfo>>> =
            api.getRoomCarUserInfo(roomId)
                    .compose(RxHelper.handleSchedulers())

    /**
     * Passes the same nullable roomId and type as boostPurse, but to the spaceBoostPurse endpoint.
     */
    override fun boostSpacePurse(
            roomId: String?,
            type: String
    ): Single<ServiceResult<String>> =
            api.boostSpacePurse(roomId, type)
                    .compose(RxHelper.handleSchedulers())

    /**
     * The check is sent as a POST, and the Boolean answer stays inside ServiceResult.
     */
    override fun checkMicPullStreamState(roomId: Long): Single<ServiceResult<Boolean>> =
            api.checkMicPullStreamState(roomId)
                    .compose(RxHelper.handleSchedulers())

    /**
     * The room uid is read when the method is called. With no current room, 0 is sent instead of
     * skipping the request.
     */
    override fun getRoomCashFlowList(): Single<ServiceResult<RoomCashFlowInfo>> =
            api.getRoomCashFlowList(AvRoomDataManager.get().roomInfo?.uid ?: 0L)
                    .compose(RxHelper.handleSchedulers())

    /**
     * The whole dto is serialized into the request body, not into query parameters.
     */
    override fun roomCashFlowSendRewards(dto: RoomCashFlowBody): Single<ServiceResult<Boolean>> =
            api.roomCashFlowSendRewards(dto)
                    .compose(RxHelper.handleSchedulers())

    interface Api {
        /*订阅后台*/
        @POST("/room/attention/attentions")
        fun roomAttention(@Query("roomId") roomId: Long): Single<ServiceResult<String>>

        /*取消房间关注接口*/
        @POST("/room/attention/delAttentions")
        fun deleteAttention(@Query("roomId") roomId: Long): Single<ServiceResult<String>>

        /*检查是否已经关注该房主*/
        @GET("/fans/islike")
        fun checkAttention(@Query("isLikeUid") roomUId: Long): Single<ServiceResult<Boolean>>

        /*添加黑名单*/
        @POST("/imroom/v1/markChatRoomBlackList")
        fun addRoomBlackList(
                @Query("room_id") roomUId: String,
                @Query("account") account: String,
                @Query("is_add") isAdd: String,
                @Query("synPersonBlackList") synPersonBlackList: String
        ): Single<ServiceResult<JsonElement>>


        // The trailing comma after the last parameter is allowed Kotlin syntax and does not change
        // the request.
        @POST("/user/blacklist/add")
        fun addUserBlackList(
                @Query("tgUid") tgUid: String,
                @Query("synPersonBlackList") synPersonBlackList: String,
        ): Single<ServiceResult<JsonElement>>

        @POST("/user/blacklist/del")
        fun removeUserBlacklist(
                @Query("tgUid") tgUid: String,
        ): Single<ServiceResult<JsonElement>>

        /**
         * 踢用户出房间
         */
        @POST("/imroom/v1/kickMember")
        fun kickMember(
                @Query("account") account: String, @Query("room_id") room_id: String
        ): Single<ServiceResult<JsonElement>>

        /**
         * 禁言用户
         */
        @POST("/imroom/v1/markChatRoomMute")
        fun markChatRoomMute(
                @Query("is_mute") isMute: String,
                @Query("account") account: String,
                @Query("room_id") room_id: String
        ): Single<ServiceResult<JsonElement>>

        /**
         * 麦位上锁/解锁
         */
        @POST("/room/mic/lockmic")
        fun operateMicroOpenOrClose(
                @Query("position") micPosition: String,  //麦位
                @Query("state") state: String,  //锁麦:1 解锁:0
                @Query("roomUid") roomUid: String,
                @Query("type") type: String
        ): Single<ServiceResult<JsonElement>>

        /**
         * 麦位颜色启用/禁用
         */
        @POST("/room/mic/lockpos")
        fun operateMicroLockAndUnLock(
            @Query("position") micPosition: String,  //麦位
            @Query("state") state: String,  //站位启用:0 锁闭:1
            @Query("roomUid") roomUid: String,
            @Query("type") type: String
        ): Single<ServiceResult<JsonElement>>

        /**
         * 发送公屏
         */
        @POST("/imroom/v1/barrage/send")
        fun sendBarrage(
                @Query("room_id") roomId: String,
                @Query("barrage_msg") barrageMsg: String
        ): Single<ServiceResult<FreeBarragesBean>>

        @GET("/luckyTreasure/getLuckyTreasureDetail")
        fun getLuckyBoxDetail(@Query("roomId") roomId: String): Single<ServiceResult<RoomLuckyBoxInfo>>

        @POST("/imroom/v1/fetchRoomManagers")
        fun getRoomManagers(@Query("room_id") roomId: String): Single<ServiceResult<List<IMChatRoomMember>>>

        @GET("/activity/query")
        fun getRedBagDialogType(@Query("type") type: String): Single<ServiceResult<MutableList<ActionDialogInfo>>>

        @POST("/user/report/save")
        fun commitReport(
                @Query("reportType") reportType: String,
                @Query("type") type: String,
                @Query("phoneNo") phoneNo: String?,
                @Query("reportUid") reportUid: String,
                @Query("uid") uid: String
        ): Single<ServiceResult<JsonElement>>

        @GET("/roomctrb/queryByType")
        fun getRoomOnlineMembers(
                @Query("dataType") dataType: String,
                @Query("type") type: String,
                @Query("room_id") roomId: String
        ): Single<ServiceResult<MutableList<RankingXCInfo.ListBean>>>

        // The query name is the lowercase roomid, unlike the roomId used by most other endpoints.
        @GET("/redpack/v1/redPackList")
        fun getSendRedPackageRecord(@Query("roomid") roomId: String): Single<ServiceResult<LinkedList<RoomRedPackageInfo>>>

        @POST("/roomCharm/agree")
        fun agreeCharmPK(
                @Query("pkId") pkId: String,
                @Query("roomid") roomId: String,
                @Query("uid") uid: String
        ): Single<ServiceResult<JsonElement>>

        @GET("/room/v1/recommendWorlds")
        fun getRecommendWorlds(): Single<ServiceResult<RecommendWorldsInfo>>

        @GET("/room/inRoom")
        fun inRoomStatistic(@Query("roomUid") roomUid: String): Single<ServiceResult<JsonElement>>

        @GET("/room/highQuality/getRecommend")
        fun highQuality(@Query("roomId") roomId: String): Single<ServiceResult<RoomHighQualityVOBean>>

        // The four query names match getCurrentRoomInfo above, which supplies uid twice and the
        // signed-in user as visitorUid.
        @GET("/room/get")
        fun getCurrentRoomInfo(
                @Query("uid") uid: String,
                @Query("visitorUid") visitorUid: String,
                @Query("type") type: String,
                @Query("roomUid") roomUid: String
        ): Single<ServiceResult<RoomInfo>>

        // The pigSwitch parameter goes out under the query name type, which is the name the server
        // receives.
        @POST("/room/game/openOrClosePigFight")
        fun openOrClosePigFight(
                @Query("roomId") roomId: String,
                @Query("type") pigSwitch: String
        ): Single<ServiceResult<JsonElement>>

        @GET("/client/configure")
        fun getConfigUrl(): Single<ServiceResult<TimeCountResult>>

        @POST("/room/charm/clear")
        fun removeCharm(
                @Query("uid") uid: String,
                @Query("roomUid") roomUid: String,
                @Query("roomType") roomType: String
        ): Single<ServiceResult<JsonElement>>

        @POST("/user/greatFriend/refuse")
        fun rejectRequest(@Query("recordId") recordId: String): Single<ServiceResult<Boolean>>

        @POST("/user/greatFriend/agree")
        fun assentRequest(@Query("recordId") recordId: String): Single<ServiceResult<Boolean>>

        @POST("/room/charm/clearAllByAdmin")
        fun removeAllCharm(
                @Query("roomUid") roomUid: String,
                @Query("roomType") roomType: String
        ): Single<ServiceResult<JsonElement>>

        @GET("/room/timer")
        fun getRoomCountDown(
                @Query("roomId") roomId: String,
                @Query("second") second: String,
                @Query("type") type: String
        ): Single<ServiceResult<String>>

        @GET("/gift/starTrek/v2/getConf")
        fun getStarTrekConf(@Query("roomId") roomId: String): Single<ServiceResult<StarTrekInfo>>

        @POST("/roomCharm/savePK")
        fun confirmCharmPK(
                @Query("expireSeconds") expireSeconds: String,
                @Query("opUid") opUid: String,
                @Query("roomId") roomId: String,
                @Query("uids") uids: String
        ): Single<ServiceResult<JsonElement>>

        @POST("/room/v3/update/recommendWorlds")
        fun getRoomRecommendWorlds(
                @Query("id") id: String,
                @Query("content") content: String
        ): Single<ServiceResult<String>>

        @GET("/barrage/getFreeBarrage")
        fun getFreeBarrage(): Single<ServiceResult<FreeBarragesBean>>

        @GET("/room/bg/list")
        fun getRoomBackList(@Query("roomId") roomId: String): Single<ServiceResult<MutableList<ChatSelectBgBean>>>

        @GET("/room/v3/recommendWorlds")
        fun getQuickReply(): Single<ServiceResult<QuickReplyInfo>>

        // pageSize is a String here, so getRoomRecord passes "20" as text.
        @GET("/billgiftrecord/getHallRecvGiftRecord")
        fun getRoomRecord(
                @Query("roomUid") roomUid: String,
                @Query("pageNum") pageNum: String,
                @Query("pageSize") pageSize: String
        ): Single<ServiceResult<RoomRecordInfo>>

        @POST("/timeMachine/contributeList")
        fun getTimeMachineContributeList(@Query("roomId") roomId: String): Single<ServiceResult<MutableList<GiftVOS>>>

        @GET("/room/boost/getRoostRank")
        fun getRoostRank(@Query("roomId") roomId: String?): Single<ServiceResult<RoomBostRankParentInfo.MeInfo>>

        @POST("/room/boost/boostPurse")
        fun boostPurse(
                @Query("roomId") roomId: String?,
                @Query("type") type: String
        ): Single<ServiceResult<String>>

        @GET("/userroom/get")
        fun getUserRoomInfo(@Query("uid") uid: String): Single<ServiceResult<RoomInfo>>

        @GET("/roomctrb/queryHourByType")
        fun queryHourByType(
                @Query("roomUid") roomUid: Long,
                @Query("dataType") dataType: Int,
                @Query("type") type: Int
        ): Single<ServiceResult<MutableList<RankingXCInfo.ListBean>>>

        @GET("/roomctrb/queryRichTopThree")
        fun queryRichTopThree(@Query("roomId") roomId: Long): Single<ServiceResult<RankingXCInfo>>

        // pageNum and pageSize are Ints, which Retrofit converts to text when building the URL.
        @GET("/room/getRoomManagerUserInfo")
        fun getRoomManagerUserInfo(
                @Query("roomId") roomId: Long,
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<MutableList<UserInfo>>>

        @GET("/room/getRoomOnLineUserInfo")
        fun getRoomOnLineUserInfo(
                @Query("roomId") roomId: Long,
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<UserInfo>>>

        @GET("/room/getRoomVipUserInfo")
        fun getRoomVipUserInfo(
                @Query("roomId") roomId: Long,
                @Query("vipType") vipType: Int
        ): Single<ServiceResult<VipListMultiItem>>

        @GET("/room/getRoomCarUserInfo")
        fun getRoomCarUserInfo(@Query("roomId") roomId: Long): Single<ServiceResult<MutableList<UserInfo>>>

        @POST("/room/boost/spaceBoostPurse")
        fun boostSpacePurse(
                @Query("roomId") roomId: String?,
                @Query("type") type: String
        ): Single<ServiceResult<String>>

        @POST("/room/micAnomalyDetection")
        fun checkMicPullStreamState(@Query("roomId") roomId: Long): Single<ServiceResult<Boolean>>

        @GET("/act/roomCup/info")
        fun getRoomCashFlowList(@Query("roomUid") roomUid: Long): Single<ServiceResult<RoomCashFlowInfo>>

        // @Body sends the dto as the request body, using whatever converter RxNet installs.
        @POST("/act/roomCup/sendRewards")
        fun roomCashFlowSendRewards(@Body dto: RoomCashFlowBody): Single<ServiceResult<Boolean>>

        // sendGift fills this map for a single target. Each entry becomes a query parameter, so a
        // key that is left out, such as timeMachineLimit, is never sent.
        @POST("/gift/sendV3")
        fun sendGiftV3(@QueryMap params: Map<String, String>): Single<ServiceResult<GiftSendInfo>>

        // sendGift uses this endpoint when isSendAll is true. The map then carries comma-joined
        // targetUids instead of targetUid and type.
        @POST("/gift/sendWholeMicroV3")
        fun sendWholeMicroV3(@QueryMap params: Map<String, String>): Single<ServiceResult<GiftSendInfo>>

        /*发送礼物*/
        @POST("/gift/sendMultiple")
        fun sendMultipleGift(@QueryMap params: Map<String, String>): Single<ServiceResult<GiftSendInfo>>


        /*发送时光机礼物*/
        @POST("/gift/sendV3")
        fun sendTimeLimitGift(
            @Query("giftId") giftId: String,
            @Query("roomUid") roomUid: String,
            @Query("giftNum") giftNum: String,
            @Query("roomType") roomType: String,
            @Query("consumeType") consumeType: String,
            @Query("targetUid") targetUid: String,
            @Query("type") type: String,
            @Query("timeMachineLimit") timeMachineLimit: String
        ): Single<ServiceResult<GiftSendInfo>>


        /*向全麦发送时间机器礼物*/
        @POST("/gift/sendWholeMicroV3")
        fun sendTimeLimitWholeMicroV3(
            @Query("giftId") giftId: String,
            @Query("roomUid") roomUid: String,
            @Query("giftNum") giftNum: String,
            @Query("roomType") roomType: String,
            @Query("consumeType") consumeType: String,
            @Query("targetUids") targetUids: String,
            @Query("timeMachineLimit") timeMachineLimit: String
        ): Single<ServiceResult<GiftSendInfo>>
    }
}
