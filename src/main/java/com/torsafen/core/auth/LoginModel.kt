/*
 * Implements ILoginModel as a singleton that forwards each call to a Retrofit endpoint interface.
 * It returns the resulting Single after composing it with RxHelper.handleSchedulers. One Api proxy
 * is built on first use by RxNet.create, and every method shares it. Every parameter travels in
 * the URL query string, including on POST requests. Each value goes either under its own named key
 * or as one entry per map pair.
 */
package com.torsafen.core.auth

import com.google.gson.JsonElement
import com.torsafen.core.bean.SelectCountryInfo
import com.torsafen.framework.coremanager.AccountInfo
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

object LoginModel : ILoginModel {
    /**
     * Retrofit service description. Because each path starts with a slash, Retrofit resolves it
     * against the host of the base URL and drops any path that base URL carries.
     */
    interface Api {
        @POST("/acc/signup")
        fun getRegisterResourceUrl(
            @Query("phone") phone: String,
            @Query("smsCode") smsCode: String,
            @Query("password") password: String,
            @Query("globalRoaming") globalRoaming: String,
            @Query("countryCode") countryCode: String
        ): Single<ServiceResult<AccountInfo>>

        @POST("/oauth/token")
        fun getLoginResourceUrl(@QueryMap params: Map<String, String>): Single<ServiceResult<AccountInfo>>

        @GET("/oauth/ticket")
        fun getAuthTicket(@QueryMap params: Map<String, String>): Single<ServiceResult<TicketInfo>>

        @POST("/acc/third/login")
        fun requestWXLogin(@QueryMap params: Map<String, String>): Single<ServiceResult<AccountInfo>>

        @POST("/acc/google/idLogin")
        fun requestGoogleLogin(@QueryMap params: Map<String, String>): Single<ServiceResult<AccountInfo>>


        /**
         * @param accessToken access_token
         */
        @POST("/acc/logout")
        fun getAccLogoutUrl(@Query("access_token") accessToken: String): Single<ServiceResult<JsonElement>>

        @GET("/acc/sms")
        fun getSMSCode(@QueryMap params: Map<String, String>): Single<ServiceResult<JsonElement>>

        /**
         * The SMS code and both passwords are query parameters here as well, not body fields.
         */
        @POST("/acc/pwd/reset")
        fun modifyPsw(@Query("phone") phone: String, @Query("smsCode") smsCode: String, @Query("globalRoaming") globalRoaming: String, @Query("oldPwd") oldPwd: String, @Query("newPwd") newPwd: String): Single<ServiceResult<JsonElement>>


        @POST("/acc/facebook/idLogin")
        fun requestFacebookLogin(@QueryMap params: Map<String, String>): Single<ServiceResult<AccountInfo>>

        /***
         * country phone code list
         */
        @GET("/countryPhoneCode/list")
        fun getCountryList(): Single<ServiceResult<SelectCountryInfo>>

        /**
         * 解绑第三方账号
         */
        @POST("/acc/untiedThird")
        fun untiedThird(@Query("type") type: String): Single<ServiceResult<JsonElement>>

        /**
         * 绑定第三方账号
         */
        @POST("/acc/bindThird")
        fun bindTiedThird(@QueryMap params: Map<String, String>): Single<ServiceResult<JsonElement>>

    }

    /**
     * The lazy delegate defers RxNet.create until the first request. In Kotlin's default
     * synchronized mode, the proxy is built only once even if several threads reach it together.
     */
    private val api: Api by lazy { RxNet.create(Api::class.java) }

    /**
     * Every override follows this shape: it passes its arguments through unchanged, then applies
     * the same RxHelper.handleSchedulers transformer, so all callers receive identically composed
     * Singles.
     */
    override fun getRegisterResourceUrl(phone: String, smsCode: String, password: String, globalRoaming: String, countryCode: String): Single<ServiceResult<AccountInfo>> {
        return api.getRegisterResourceUrl(phone, smsCode, password, globalRoaming, countryCode).compose(RxHelper.handleSchedulers())
    }

    override fun getLoginResourceUrl(params: Map<String, String>): Single<ServiceResult<AccountInfo>> {
        return api.getLoginResourceUrl(params).compose(RxHelper.handleSchedulers())
    }

    override fun getAuthTicket(
        params: Map<String, String>
    ): Single<ServiceResult<TicketInfo>> {
        return api.getAuthTicket(params).compose(RxHelper.handleSchedulers())
    }

    override fun requestWXLogin(params: Map<String, String>): Single<ServiceResult<AccountInfo>> {
        return api.requestWXLogin(params).compose(RxHelper.handleSchedulers())
    }

    override fun requestGoogleLogin(params: Map<String, String>): Single<ServiceResult<AccountInfo>> {
        return api.requestGoogleLogin(params).compose(RxHelper.handleSchedulers())
    }

    /**
     * The interface name and the Api name differ here; the token is sent under the query key
     * access_token.
     */
    override fun accLogout(accessToken: String): Single<ServiceResult<JsonElement>> {
        return api.getAccLogoutUrl(accessToken).compose(RxHelper.handleSchedulers())
    }

    override fun getSMSCode(params: Map<String, String>): Single<ServiceResult<JsonElement>> {
        return api.getSMSCode(params).compose(RxHelper.handleSchedulers())
    }

    override fun modifyPsw(phone: String, smsCode: String, globalRoaming: String, oldPwd: String, newPwd: String): Single<ServiceResult<JsonElement>> {
        return api.modifyPsw(phone, smsCode, globalRoaming, oldPwd, newPwd).compose(RxHelper.handleSchedulers())
    }

    override fun requestFacebookLogin(params: Map<String, String>): Single<ServiceResult<AccountInfo>> {
        return api.requestFacebookLogin(params).compose(RxHelper.handleSchedulers())
    }

    override fun getCountryList(): Single<ServiceResult<SelectCountryInfo>> {
        return api.getCountryList().compose(RxHelper.handleSchedulers())
    }

    /**
     * The type string becomes the only query parameter, named type.
     */
    override fun untiedThird(type: String): Single<ServiceResult<JsonElement>> {
        return api.untiedThird(type).compose(RxHelper.handleSchedulers())
    }

    /**
     * The binding parameters are forwarded as given; each entry becomes one query parameter
     * through the Api's QueryMap.
     */
    override fun bindTiedThird(params: Map<String, String>): Single<ServiceResult<JsonElement>> {
        return api.bindTiedThird(params).compose(RxHelper.handleSchedulers())
    }


}
