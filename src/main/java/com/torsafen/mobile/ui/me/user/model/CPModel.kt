/*
 * Wraps the server's CP endpoints as RxJava Singles: fetching one user's CP space, paged CP lists
 * and history, and posting relieve, agree-relieve and cancel-relieve requests. Each call goes
 * through the lazily built Api proxy. Read calls compose RxHelper.handleCommon(), which changes
 * their type from Single<ServiceResult<CPSpaceInfo>> to Single<CPSpaceInfo>. The three relieve
 * calls compose only RxHelper.handleSchedulers() and keep the ServiceResult wrapper, so callers
 * must check its success flag themselves.
 */
package com.torsafen.mobile.ui.me.user.model

import com.google.gson.JsonElement
import com.torsafen.core.im.custom.bean.CPSpaceInfo
import com.torsafen.core.user.bean.VisitBody
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Being a Kotlin object, there is one instance per process, and every caller shares the same api
 * proxy.
 */
object CPModel : ICPModel {

    interface Api {

        @GET("/user/cp/cpSpace")
        fun getUserCPSpace(@Query("queryUid") queryUid: Long?): Single<ServiceResult<CPSpaceInfo>>

        @GET("/user/cp/cpSpace/my")
        fun getMyUserCPSpace(@Query("cpUid") cpUid: Long?): Single<ServiceResult<CPSpaceInfo>>

        @GET("/user/cp/cpList/my")
        fun getCPSpaceList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<CPSpaceInfo>>

        @GET("/user/cp/cpList")
        fun getMyCPSpaceList(@Query("queryUid") queryUid: Long?, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<CPSpaceInfo>>

        @GET("/user/cp/cpHistory")
        fun getCPHistory(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<CPSpaceInfo>>

        @POST("/user/cp/relieve")
        fun relieveCP(@Body dto: VisitBody):  Single<ServiceResult<JsonElement>>

        @POST("/user/cp/agreeRelieve")
        fun agreeRelieveCP(@Body dto: VisitBody):  Single<ServiceResult<JsonElement>>

        @POST("/user/cp/cancelRelieve")
        fun cancelRelieve(@Body dto: VisitBody):  Single<ServiceResult<JsonElement>>
    }

    /**
     * The proxy is built on first access and then reused. Kotlin's default lazy is synchronized,
     * so concurrent first calls still create only one proxy.
     */
    private val api by lazy {
        RxNet.create(Api::class.java)
    }

    override fun getUserCPSpace(queryUid: Long?): Single<CPSpaceInfo> {
        return api.getUserCPSpace(queryUid).compose(RxHelper.handleCommon())
    }

    override fun getMyUserCPSpace(cpUid: Long?): Single<CPSpaceInfo> {
        return api.getMyUserCPSpace(cpUid).compose(RxHelper.handleCommon())
    }

    /**
     * @param pageNum 查询页码
     */
    override fun getCPSpaceList(pageNum: Int): Single<CPSpaceInfo> {
        // Callers choose only the page, while the page size is fixed at 20 here.
        return api.getCPSpaceList(pageNum, 20).compose(RxHelper.handleCommon())
    }

    override fun getMyCPSpaceList(queryUid: Long?, pageNum: Int): Single<CPSpaceInfo> {
        // This list uses a page size of 9, unlike the other paged calls, which use 20.
        return api.getMyCPSpaceList(queryUid, pageNum, 9).compose(RxHelper.handleCommon())
    }

    override fun getCPHistory(pageNum: Int): Single<CPSpaceInfo> {
        return api.getCPHistory(pageNum, 20).compose(RxHelper.handleCommon())
    }

    override fun relieveCP(dto: VisitBody): Single<ServiceResult<JsonElement>> {
        // The relieve result stays wrapped in ServiceResult, so a server-side failure arrives as a
        // normal emission rather than as an error.
        return api.relieveCP(dto).compose(RxHelper.handleSchedulers())
    }

    override fun agreeRelieveCP(dto: VisitBody): Single<ServiceResult<JsonElement>> {
        return api.agreeRelieveCP(dto).compose(RxHelper.handleSchedulers())
    }

    override fun cancelRelieve(dto: VisitBody): Single<ServiceResult<JsonElement>> {
        return api.cancelRelieve(dto).compose(RxHelper.handleSchedulers())
    }
}
