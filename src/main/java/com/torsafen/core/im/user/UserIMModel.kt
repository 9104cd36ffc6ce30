/*
 * Implements IUserIMModel as a process-wide singleton that forwards every call to a lazily created
 * Api instance and post-processes the returned Single with an RxHelper transformer. The caller's
 * arguments flow into Retrofit annotations, which map them to the HTTP method, path and query
 * string, and the response comes back as a ServiceResult. The three client-setup calls compose
 * handleCommon, which by its types turns Single<ServiceResult<T>> into Single<T>. All others
 * compose handleSchedulers, which keeps the ServiceResult for the caller. No state is shared
 * besides the api field.
 */
package com.torsafen.core.im.user

import com.google.gson.JsonElement
import com.torsafen.core.bean.LoginConf
import com.torsafen.core.initial.ClientConfigure
import com.torsafen.core.initial.InitInfo
import com.torsafen.core.redpacket.bean.ShareRedBagInfo
import com.torsafen.core.user.bean.CheckBannedInfo
import com.torsafen.core.user.bean.CheckUpdataBean
import com.torsafen.core.user.bean.FansInfo
import com.torsafen.core.user.bean.InBlackList
import com.torsafen.core.user.bean.LimitChatInfo
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.core.withdraw.bean.ExchangerInfo
import com.torsafen.core.withdraw.bean.WithdrawInfo
import com.torsafen.core.withdraw.bean.WithdrwaListInfo
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

object UserIMModel : IUserIMModel {
    /**
     * Built by RxNet.create on first access and reused by all later calls; Kotlin's default lazy
     * is synchronized, so concurrent first calls still get one instance.
     */
    private val api: Api by lazy { RxNet.create(Api::class.java) }

    /**
     * handleCommon changes the element type from ServiceResult<ClientConfigure> to
     * ClientConfigure, which is why this signature differs from Api.getConfigUrl.
     */
    override fun getConfigUrl(): Single<ClientConfigure> =
        api.getConfigUrl().compose(RxHelper.handleCommon())

    override fun getLoginIndexConf(): Single<List<LoginConf>> =
        api.getLoginIndexConf().compose(RxHelper.handleCommon())

    override fun getInit(): Single<InitInfo> =
        api.getInit().compose(RxHelper.handleCommon())

    /**
     * handleSchedulers leaves the element type unchanged, so the caller must examine the
     * ServiceResult itself; the same holds for every method below.
     */
    override fun checkUserBlacklist(tgUid: String?): Single<ServiceResult<InBlackList>> =
        api.checkUserBlacklist(tgUid).compose(RxHelper.handleSchedulers())

    override fun getUserInfoListUrl(uids: String): Single<ServiceResult<List<UserInfo>>> =
        api.getUserInfoListUrl(uids).compose(RxHelper.handleSchedulers())

    override fun updateUserInfo(params: Map<String, String>): Single<ServiceResult<UserInfo>> =
        api.updateUserInfo(params).compose(RxHelper.handleSchedulers())

    override fun addPhoto(photoStr: String): Single<ServiceResult<JsonElement>> =
        api.addPhoto(photoStr).compose(RxHelper.handleSchedulers())

    override fun deletePhoto(pid: String): Single<ServiceResult<JsonElement>> =
        api.deletePhoto(pid).compose(RxHelper.handleSchedulers())

    override fun getWithdrawList(type: String): Single<ServiceResult<List<WithdrwaListInfo>>> =
        api.getWithdrawList(type).compose(RxHelper.handleSchedulers())

    override fun getWithdrawInfo(): Single<ServiceResult<WithdrawInfo>> =
        api.getWithdrawInfo().compose(RxHelper.handleSchedulers())

    override fun requestExchangeV2(params: Map<String, String>): Single<ServiceResult<ExchangerInfo>> =
        api.requestExchangeV2(params).compose(RxHelper.handleSchedulers())

    override fun checkBanned(): Single<ServiceResult<CheckBannedInfo>> =
        api.checkBanned().compose(RxHelper.handleSchedulers())

    override fun checkUpGradation(): Single<ServiceResult<CheckUpdataBean>> =
        api.checkUpGradation().compose(RxHelper.handleSchedulers())

    override fun getSensitiveWord(): Single<ServiceResult<String>> =
        api.getSensitiveWord().compose(RxHelper.handleSchedulers())


    override fun getShareRedPacket(shareType: String, sharePageId: String, token: String): Single<ServiceResult<ShareRedBagInfo>> =
        api.getShareRedPacket(shareType, sharePageId, token).compose(RxHelper.handleSchedulers())


    override fun getCheckUserFansAndBlack(tgUid: String): Single<ServiceResult<FansInfo>> =
        api.getCheckUserFansAndBlack(tgUid).compose(RxHelper.handleSchedulers())

    override fun getUserChatRestriction(): Single<ServiceResult<LimitChatInfo>> =
        api.getUserChatRestriction().compose(RxHelper.handleSchedulers())

    override fun checkUserOperation(params: Map<String, String>): Single<ServiceResult<JsonElement>> =
        api.checkUserOperation(params).compose(RxHelper.handleSchedulers())


    interface Api {

        @GET("/client/configure")
        fun getConfigUrl(): Single<ServiceResult<ClientConfigure>>

        @GET("/client/get/loginindexconf")
        fun getLoginIndexConf(): Single<ServiceResult<List<LoginConf>>>

        @GET("/client/init")
        fun getInit(): Single<ServiceResult<InitInfo>>

        // Retrofit omits a query parameter whose value is null, so a null tgUid sends no tgUid
        // parameter at all.
        @GET("/user/blacklist/checkBothSides")
        fun checkUserBlacklist(@Query("tgUid") tgUid: String?): Single<ServiceResult<InBlackList>>

        @GET("/user/list")
        fun getUserInfoListUrl(@Query("uids") uids: String): Single<ServiceResult<List<UserInfo>>>

        // Every entry of params travels in the URL, so the update carries no request body.
        @POST("/user/update")
        fun updateUserInfo(@QueryMap params: Map<String, String>): Single<ServiceResult<UserInfo>>

        // photoStr is sent as a query parameter, so its full content becomes part of the URL.
        @POST("/photo/upload")
        fun addPhoto(@Query("photoStr") photoStr: String): Single<ServiceResult<JsonElement>>

        @POST("/photo/delPhoto")
        fun deletePhoto(@Query("pid") pid: String): Single<ServiceResult<JsonElement>>

        @GET("/withDraw/findList")
        fun getWithdrawList(@Query("type") type: String): Single<ServiceResult<List<WithdrwaListInfo>>>

        @GET("/withDraw/exchange")
        fun getWithdrawInfo(): Single<ServiceResult<WithdrawInfo>>

        // Versioned path; requestExchangeV2 above is its only caller here, and the whole params
        // map is encoded into the query string.
        @POST("/withDraw/v2/withDrawCash")
        fun requestExchangeV2(@QueryMap params: Map<String, String>): Single<ServiceResult<ExchangerInfo>>

        @GET("/banned/checkBanned")
        fun checkBanned(): Single<ServiceResult<CheckBannedInfo>>

        @GET("/version/get")
        fun checkUpGradation(): Single<ServiceResult<CheckUpdataBean>>

        // 敏感词API
        @GET("sensitiveWord/regex")
        fun getSensitiveWord() : Single<ServiceResult<String>>

        // Sent as a POST, with shareType, sharePageId and token as separate query parameters.
        @POST("/usershare/save")
        fun getShareRedPacket(@Query("shareType") shareType: String, @Query("sharePageId") sharePageId: String, @Query("token") token: String): Single<ServiceResult<ShareRedBagInfo>>


        @GET("/user/checkUserFansAndBlack")
        fun getCheckUserFansAndBlack(@Query("tgUid") tgUid: String ): Single<ServiceResult<FansInfo>>

        @GET("/client/userChatRestriction")
        fun getUserChatRestriction(): Single<ServiceResult<LimitChatInfo>>


        // Like updateUserInfo, this posts the params map entirely as query parameters and returns
        // an unparsed JsonElement inside the result.
        @POST("/user/checkUserOperation")
        fun checkUserOperation(@QueryMap params: Map<String, String>): Single<ServiceResult<JsonElement>>


    }
}
