/*
 * Implements the message operations as a singleton that forwards each call to an annotated HTTP
 * interface built by RxNet, then applies one of two RxHelper transformers. Arguments become query
 * parameters, the response comes back as a Single, and handleCommon turns the ServiceResult
 * wrapper into its payload type while handleSchedulers keeps the wrapper's type. The only shared
 * state is the lazily created api proxy, so methods can be called in any order.
 */
package com.torsafen.mobile.model.message

import com.google.gson.JsonElement
import com.torsafen.core.bean.PublicTopInfo
import com.torsafen.core.home.HomeSquareInfo
import com.torsafen.core.home.PublicTopResultInfo
import com.torsafen.core.msg.BlackListInfo
import com.torsafen.core.user.bean.BosomFriendInfo
import com.torsafen.core.user.bean.BosomFriendMsg
import com.torsafen.core.user.bean.CPInvitationStatusInfo
import com.torsafen.core.user.bean.CheckChatInfo
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * As a Kotlin object, a single instance serves the whole process, and its api field is shared by
 * every caller.
 */
object MessageModel: IMessageModel {

    /**
     * Every endpoint, including the POST ones, sends its arguments as URL query parameters rather
     * than a body, and every response is declared as ServiceResult.
     */
    interface Api {
        /**
         * 获取黑名单列表
         */
        @GET("/user/blacklist/list")
        fun getUserBlacklist(
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<BlackListInfo>>

        /**
         * 查询cp
         */
        @GET("/user/cp/status")
        fun statusCPInvitation(
            @Query("recordId") recordId: String
        ):Single<ServiceResult<CPInvitationStatusInfo>>

        /**
         * 同意邀请加入挚友会
         */
        @POST("/user/greatFriend/agree")
        fun agreeFriendRequest(@Query("recordId") recordId: String): Single<ServiceResult<Boolean>>

        /**
         * 拒绝邀请加入挚友会
         */
        @POST("/user/greatFriend/refuse")
        fun refuseFriendRequest(@Query("recordId") recordId: String): Single<ServiceResult<Boolean>>

        /**
         * 同意邀请加入CP
         */
        @POST("/user/cp/agree")
        fun agreeCPRequest(@Query("recordId") recordId: String): Single<ServiceResult<Boolean>>

        /**
         * 拒绝邀请加陪CP
         */
        @POST("/user/cp/refuse")
        fun refuseCPRequest(@Query("recordId") recordId: String): Single<ServiceResult<Boolean>>

        /**
         * 查询挚友会
         */
        @GET("/user/greatFriend/status")
        fun statusBosomFriend(@Query("recordId") recordId: String): Single<ServiceResult<BosomFriendInfo>>

        /**
         * 检查是否能与用户结成挚友会
         */
        @GET("/user/greatFriend/check")
        fun checkGreatFriend(@Query("gfUid") gfUid: String): Single<ServiceResult<BosomFriendMsg>>
        /**
         * 关注时检查是否可以开启消息
         */
        @POST("/user/setting/v1/get")
        fun getFocusMsgSwitch(@Query("queryUid") queryUid: String): Single<ServiceResult<CheckChatInfo>>
        /**
         * 获取用户公聊置顶标签富文本
         */
        @GET("/publicTop/purse")
        fun pursePublicTop(@Query("msg") msg:String?):Single<ServiceResult<PublicTopResultInfo>>

        /**
         * 修改消息开关
         */
        @POST("/user/setting/v1/save")
        fun saveFocusMsgSwitch(@Query("chatPermission") chatPermission: String): Single<ServiceResult<JsonElement>>

        /*
        * 获取静态置顶配置和动态置顶配置
        */
        @GET("/publicTop/getConf")
        fun getConfPublicTop():Single<ServiceResult<PublicTopInfo>>

        /**
         * 发红包
         */
        @POST("/redpack/v1/sendRedPack")
        fun sendRedPackage(
                @Query("amount") amount: String,
                @Query("num") num: String,
                @Query("roomid") roomid: String,
                @Query("redpackType") redpackType: String,
                @Query("noticeAll") noticeAll: String
        ): Single<ServiceResult<JsonElement>>


        /**
         * 获取用户公聊置顶标签
         */
        @GET("/publicTop/get")
        fun getPublicTop():Single<ServiceResult<PublicTopResultInfo>>

        /**
         * 获取聊天信息
         */
        @GET("/room/getLobbyChatInfo")
        fun getLobbyChatInfo(): Single<ServiceResult<List<HomeSquareInfo>>>

    }

    /**
     * Built when any method first needs it and, with Kotlin's default synchronized lazy, built
     * only once even under concurrent first calls; later calls reuse the same proxy.
     */
    private val api: Api by lazy { RxNet.create(Api::class.java) }

    /**
     * The page size is fixed at 20, so pageNum 3 requests pageNum=3&pageSize=20. handleCommon
     * unwraps the result so that the inferred return type matches the interface's
     * Single<BlackListInfo>.
     */
    override fun getUserBlacklist(pageNum: Int) =
        api.getUserBlacklist(pageNum, 20).compose(RxHelper.handleCommon())

    /**
     * handleSchedulers keeps the ServiceResult wrapper, so the caller receives the server's
     * envelope; the agree, refuse and status methods below follow the same pattern.
     */
    override fun statusCPInvitation(recordId: String): Single<ServiceResult<CPInvitationStatusInfo>> {
        return api.statusCPInvitation(recordId).compose(RxHelper.handleSchedulers())
    }

    override fun agreeFriendRequest(recordId: String): Single<ServiceResult<Boolean>> {
        return api.agreeFriendRequest(recordId).compose(RxHelper.handleSchedulers())
    }

    override fun refuseFriendRequest(recordId: String): Single<ServiceResult<Boolean>> {
        return api.refuseFriendRequest(recordId).compose(RxHelper.handleSchedulers())
    }

    override fun agreeCPRequest(recordId: String): Single<ServiceResult<Boolean>> {
        return api.agreeCPRequest(recordId).compose(RxHelper.handleSchedulers())
    }

    override fun refuseCPRequest(recordId: String): Single<ServiceResult<Boolean>> {
        return api.refuseCPRequest(recordId).compose(RxHelper.handleSchedulers())
    }

    override fun statusBosomFriend(recordId: String): Single<ServiceResult<BosomFriendInfo>> {
        return api.statusBosomFriend(recordId).compose(RxHelper.handleSchedulers())
    }

    /**
     * The return type is inferred from handleCommon's output, so that output must be
     * Single<BosomFriendMsg> or this override will not compile.
     */
    override fun checkGreatFriend(gfUid: String)=
        api.checkGreatFriend(gfUid).compose(RxHelper.handleCommon())

    override fun getFocusMsgSwitch(queryUid: String): Single<ServiceResult<CheckChatInfo>> {
        return api.getFocusMsgSwitch(queryUid).compose(RxHelper.handleSchedulers())
    }

    override fun pursePublicTop(msg: String?)=
        api.pursePublicTop(msg).compose(RxHelper.handleSchedulers())

    override fun saveFocusMsgSwitch(chatPermission: String): Single<ServiceResult<JsonElement>> {
        return api.saveFocusMsgSwitch(chatPermission).compose(RxHelper.handleSchedulers())
    }

    override fun getConfPublicTop(): Single<ServiceResult<PublicTopInfo>> {
        return api.getConfPublicTop().compose(RxHelper.handleSchedulers())
    }

    /**
     * Arguments are passed by position, and roomId goes out under the lowercase query name roomid.
     * All five values, amount and num included, are sent as strings exactly as given.
     */
    override fun sendRedPackage(amount: String,num:String,roomId:String,redpackType:String,noticeAll:String): Single<ServiceResult<JsonElement>> {
        return api.sendRedPackage(amount,num,roomId,redpackType,noticeAll).compose(RxHelper.handleSchedulers())
    }

    /**
     * Calls /publicTop/get with no arguments and unwraps the result, whereas pursePublicTop sends
     * msg to /publicTop/purse and keeps the wrapper.
     */
    override fun getPublicTop()=
        api.getPublicTop().compose(RxHelper.handleCommon())

    /**
     * handleCommon unwraps the HomeSquareInfo list from ServiceResult, so callers receive the list
     * directly.
     */
    override fun getLobbyChatInfo()=
        api.getLobbyChatInfo().compose(RxHelper.handleCommon())
}
