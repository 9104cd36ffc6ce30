/*
 * Wraps the user-related HTTP endpoints for the app's model layer. The nested Retrofit interface
 * describes each request, and the singleton creates one proxy for it through RxNet. Each public
 * method forwards its arguments to that proxy and composes the returned Single with a shared
 * RxHelper transformer before handing it to the caller. A few methods fill in parameters
 * themselves: fixed page sizes, a fixed close type, or the current uid read from the auth core.
 * Fetching a user's info also pushes the result into the user core as a side effect.
 */
package com.torsafen.mobile.model.user

import com.google.gson.JsonElement
import com.torsafen.core.room.bean.RoomHighQualityVOBean
import com.torsafen.core.user.IUserCore
import com.torsafen.core.user.MallInfo
import com.torsafen.core.user.bean.BindPhoneInfo
import com.torsafen.core.user.bean.MedalDetail
import com.torsafen.core.user.bean.NewRecommendBean
import com.torsafen.core.user.bean.UserGloryInfo
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.core.user.bean.VisitBody
import com.torsafen.core.user.bean.VisitInfo
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * A Kotlin object, so every caller of IUserModel shares this one instance and its single lazily
 * built proxy.
 */
object UserModel : IUserModel {
    /**
     * The proxy is built by RxNet on the first method call rather than at object initialisation.
     * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
     * proxy.
     */
    private val api by lazy { RxNet.create(Api::class.java) }
    /**
     * Nearly every method follows this shape: the proxy call is composed with
     * RxHelper.handleSchedulers(), and the ServiceResult envelope is returned unchanged for the
     * caller to inspect.
     */
    override fun getInviteCode(): Single<ServiceResult<JsonElement>> {
        return api.getInviteCode()
            .compose(RxHelper.handleSchedulers())
    }

    override fun getCheckCode(code: String): Single<ServiceResult<JsonElement>> {
        return api.getCheckCode(code)
            .compose(RxHelper.handleSchedulers())
    }

    override fun newUserGiftCart(): Single<ServiceResult<String>> {
        return api.newUserGiftCart()
            .compose(RxHelper.handleSchedulers())
    }

    /**
     * This is the only method using handleCommon instead. The proxy yields
     * Single<ServiceResult<NewRecommendBean>>, but this returns Single<NewRecommendBean>, so that
     * transformer must unwrap the envelope down to its payload.
     */
    override fun getNewUserRecommend(): Single<NewRecommendBean> {
        return api.newUserRecommend
            .compose(RxHelper.handleCommon())
    }

    override fun checkBindPhone(): Single<ServiceResult<JsonElement>> {
        return api.checkBindPhone()
            .compose(RxHelper.handleSchedulers())
    }

    override fun checkBindPwd(): Single<ServiceResult<Boolean>> {
        return api.checkBindPwd()
            .compose(RxHelper.handleSchedulers())
    }

    override fun checkBindPwdAndPhone(): Single<ServiceResult<BindPhoneInfo>> {
        return api.checkBindPwdAndPhone()
            .compose(RxHelper.handleSchedulers())
    }

    override fun bindPhone(code: String, phone: String, globalRoaming: String) : Single<ServiceResult<Boolean>> {
        return api.bindPhone(code, phone, globalRoaming)
            .compose(RxHelper.handleSchedulers())
    }

    override fun setPassWord(password: String, confirmPwd: String): Single<ServiceResult<JsonElement>> {
        return api.setPassWord(password, confirmPwd)
            .compose(RxHelper.handleSchedulers())
    }

    override fun qrCodeScan(qrCode: String): Single<ServiceResult<JsonElement>> {
        return api.qrCodeScan(qrCode)
            .compose(RxHelper.handleSchedulers())
    }

    override fun getUserInfo(queryUid: String): Single<ServiceResult<UserInfo>> {
        return api.getUserInfo(queryUid)
            .compose(RxHelper.handleSchedulers())
            .doOnSuccess {
                // Whatever queryUid was requested, the response payload is handed to the user
                // core, so subscribing to this call also refreshes the cached user info.
                CoreManager.getCore(IUserCore::class.java).updateCurrentUserInfo(it.data)
            }
    }

    override fun getSendSms(phone: String, globalRoaming: String): Single<ServiceResult<String>> {
        return api.getSendSms(phone, globalRoaming)
            .compose(RxHelper.handleSchedulers())
    }

    override fun getModifyPhoneSMSCode(phone: String, type: String, globalRoaming: String): Single<ServiceResult<String>> {
        return api.getModifyPhoneSMSCode(phone, type, globalRoaming)
            .compose(RxHelper.handleSchedulers())
    }

    override fun getSMSCode(phone: String, globalRoaming: String): Single<ServiceResult<String>> {
        return api.getSMSCode(phone, globalRoaming)
            .compose(RxHelper.handleSchedulers())
    }

    override fun verifierPhone(phone: String, code: String, globalRoaming: String): Single<ServiceResult<String>> {
        return api.verifierPhone(phone, code, globalRoaming)
            .compose(RxHelper.handleSchedulers())
    }

    override fun modifyBinderNewPhone(phone: String, code: String, globalRoaming: String): Single<ServiceResult<String>> {
        return api.modifyBinderNewPhone(phone, code, globalRoaming)
            .compose(RxHelper.handleSchedulers())
    }

    override fun withDrawPhone(phone: String, code: String, globalRoaming: String): Single<ServiceResult<String>> {
        return api.withDrawPhone(phone, code, globalRoaming)
            .compose(RxHelper.handleSchedulers())
    }

    override fun commitFeedback(contact: String, feedbackDesc: String): Single<ServiceResult<String>> {
        return api.commitFeedback(contact, feedbackDesc)
            .compose(RxHelper.handleSchedulers())
    }

    override fun getHighQualityList(roomId:String,pageNum: String): Single<ServiceResult<List<RoomHighQualityVOBean>>> {
        // The page size is fixed at "20", so callers control only the room and page number. For
        // example, page "2" asks the server for the second block of 20 entries.
        return api.getHighQualityList(roomId,pageNum,"20")
            .compose(RxHelper.handleSchedulers())
    }

    override fun updateHighQuality(optType: String, optUid: String, roomId: String): Single<ServiceResult<String>> {
        return api.updateHighQuality(optType, optUid, roomId)
            .compose(RxHelper.handleSchedulers())
    }

    override fun modifyBinderPhone(phone: String, code: String, globalRoaming: String): Single<ServiceResult<String>> {
        return api.modifyBinderPhone(phone, code, globalRoaming)
            .compose(RxHelper.handleSchedulers())
    }

    override fun addClosBosomFriend(gfUid: String): Single<ServiceResult<Any>> {
        // The close type is always sent as "1". Callers supply only the friend's uid.
        return api.addClosBosomFriend(gfUid, "1")
            .compose(RxHelper.handleSchedulers())
    }

    override fun getInvite(inviteCode: String): Single<ServiceResult<Any>> {
        return api.getInvite(inviteCode)
            .compose(RxHelper.handleSchedulers())
    }

    override fun getGlory(queryUid: String, type: String): Single<ServiceResult<UserGloryInfo>> {
        return api.getGlory(queryUid, type)
            .compose(RxHelper.handleSchedulers())
    }


    override fun getMedalDetailList(queryUid: Long, showType: Int): Single<ServiceResult<MedalDetail>> {
        return api.getMedalDetailList(queryUid, showType)
            .compose(RxHelper.handleSchedulers())
    }

    override fun userVisitRecord(body: VisitBody): Single<ServiceResult<JsonElement>> {
        return api.userVisitRecord(body).compose(RxHelper.handleSchedulers())
    }

    override fun getUserVisitRecordList(pageNum: Int,pageSize:Int): Single<ServiceResult<List<VisitInfo>>> {
        // The visit list is always queried for the signed-in account: visitUid comes from
        // IAuthCore.currentUid at call time, not from a parameter.
        return api.getUserVisitRecordList(CoreManager.getCore(IAuthCore::class.java).currentUid,pageNum,pageSize).compose(RxHelper.handleSchedulers())
    }

    override fun getDressMallList(pageNum: Int,url:String): Single<ServiceResult<List<MallInfo>>> {
        // Both the endpoint path and the page size are decided here. The caller supplies the URL,
        // the uid comes from the auth core, and the page size is fixed at 20.
        return api.getDressMallList(url,CoreManager.getCore(IAuthCore::class.java).currentUid,pageNum,20).compose(RxHelper.handleSchedulers())
    }

    override fun onMallBuyOrSendOrWear(url: String, map: Map<String, Long>): Single<ServiceResult<JsonElement>> {
        // The caller picks both the endpoint and the parameters. Each map entry becomes one query
        // parameter, so an empty map sends a request with no query string.
        return api.onMallBuyOrSendOrWear(url,map).compose(RxHelper.handleSchedulers())
    }

    interface Api{
        @GET("/user/v3/get")
        fun getUserInfo(@Query("queryUid") queryUid: String): Single<ServiceResult<UserInfo>>

        @POST("/withDraw/checkCode")
        fun getCheckCode(@Query("code") code: String): Single<ServiceResult<JsonElement>>

        @GET("/withDraw/getSms")
        fun getInviteCode(): Single<ServiceResult<JsonElement>>

        /**
         * Declared as a property with a getter annotation, so Retrofit sees a
         * getNewUserRecommend() method. Each read of the property builds a new, unsubscribed
         * Single.
         */
        @get:GET("/room/rcmd/get")
        val newUserRecommend: Single<ServiceResult<NewRecommendBean>>

        @GET("/user/get/newUserGiftCart")
        fun newUserGiftCart(): Single<ServiceResult<String>>

        /**
         * A GET whose three arguments all become query parameters. The order here has to match the
         * call in bindPhone above.
         */
        @GET("/user/boundPhone")
        fun bindPhone(@Query("code") code: String
                      ,@Query("phone") phone: String
                      ,@Query("globalRoaming") globalRoaming: String
        ): Single<ServiceResult<Boolean>>

        @GET("/user/isBindPhone")
        fun checkBindPhone(): Single<ServiceResult<JsonElement>>

        @GET("/user/checkPwd")
        fun checkBindPwd(): Single<ServiceResult<Boolean>>

        @GET("/user/v2/checkPwd")
        fun checkBindPwdAndPhone(): Single<ServiceResult<BindPhoneInfo>>

        @POST("/user/setPwd")
        fun setPassWord(@Query("password") password: String
                        ,@Query("confirmPwd") confirmPwd: String
        ): Single<ServiceResult<JsonElement>>

        @POST("/acc/qrCode/scan")
        fun qrCodeScan(@Query("qrCode") qrCode: String): Single<ServiceResult<JsonElement>>

        //验证码相关
        @POST("/user/getSendSms")
        fun getSendSms(@Query("phone") phone: String, @Query("globalRoaming") globalRoaming: String): Single<ServiceResult<String>>

        /**
         * Same path as getSendSms but sent with GET and an extra type parameter, so the two calls
         * produce different requests.
         */
        @GET("/user/getSendSms")
        fun getModifyPhoneSMSCode(@Query("phone") phone: String, @Query("type") type: String, @Query("globalRoaming") globalRoaming: String): Single<ServiceResult<String>>

        @GET("/withDraw/phoneCode")
        fun getSMSCode(@Query("phone") phone: String, @Query("globalRoaming") globalRoaming: String): Single<ServiceResult<String>>

        @GET("/user/validateCode")
        fun verifierPhone(@Query("phone") phone: String, @Query("code") code: String, @Query("globalRoaming") globalRoaming: String): Single<ServiceResult<String>>

        @POST("/user/replace")
        fun modifyBinderNewPhone(@Query("phone") phone: String, @Query("smsCode") code: String, @Query("globalRoaming") globalRoaming: String): Single<ServiceResult<String>>

        @POST("/user/confirm")
        fun modifyBinderPhone(@Query("phone") phone: String, @Query("smsCode") code: String, @Query("globalRoaming") globalRoaming: String): Single<ServiceResult<String>>

        @POST("/withDraw/phone")
        fun withDrawPhone(@Query("phone") phone: String, @Query("code") code: String, @Query("globalRoaming") globalRoaming: String): Single<ServiceResult<String>>


        @POST("/feedback")
        fun commitFeedback(@Query("contact") contact: String, @Query("feedbackDesc") feedbackDesc: String): Single<ServiceResult<String>>


        @GET("/room/highQuality/list")
        fun getHighQualityList(@Query("roomId") roomId: String,@Query("pageNum") pageNum: String,@Query("pageSize") pageSize: String): Single<ServiceResult<List<RoomHighQualityVOBean>>>

        @GET("/room/highQuality/setRecommend")
        fun updateHighQuality(@Query("optType") optType: String, @Query("optUid") optUid: String, @Query("roomId") roomId: String): Single<ServiceResult<String>>


        @POST("/user/greatFriend/addClose")
        fun addClosBosomFriend(@Query("gfUid") gfUid: String, @Query("closeType") closeType: String): Single<ServiceResult<Any>>


        @POST("/user/setInvite")
        fun getInvite(@Query("inviteCode") inviteCode: String): Single<ServiceResult<Any>>



        @GET("/glory/getUser")
        fun getGlory(@Query("queryUid") queryUid: String, @Query("type") type: String): Single<ServiceResult<UserGloryInfo>>




        @GET("/medal/homePageMedal")
        fun getMedalDetailList(@Query("queryUid") queryUid: Long, @Query("showType") showType: Int): Single<ServiceResult<MedalDetail>>

        @POST("/userVisitRecord/visit")
        fun userVisitRecord(@Body body: VisitBody): Single<ServiceResult<JsonElement>>


        @GET("/userVisitRecord/getUserVisitRecordList")
        fun getUserVisitRecordList(@Query("visitUid")uid:Long,@Query("pageNum")pageNum: Int,@Query("pageSize")pageSize:Int ): Single<ServiceResult<List<VisitInfo>>>

        @POST
        fun getDressMallList(@Url url:String,@Query("queryUid")queryUid:Long,@Query("pageNum")pageNum: Int,@Query("pageSize")pageSize:Int  ): Single<ServiceResult<List<MallInfo>>>

        @POST
        fun onMallBuyOrSendOrWear(@Url url: String,@QueryMap params:Map<String,Long>): Single<ServiceResult<JsonElement>>


    }
}
