/*
 * Implements IDynamicModel as a singleton. Each override calls the matching method of the nested
 * Retrofit interface and composes an RxHelper transformer onto the Single it returns. The declared
 * return types show each transformer turning the ServiceResult wrapper into its bare payload: a
 * String for the greeting, one GiftBannerInfo for getKing and a list for getWall.
 */
package com.torsafen.mobile.model.dynamic

import com.torsafen.core.gift.GiftBannerInfo
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

object DynamicModel : IDynamicModel {

    /**
     * The proxy is built through RxNet on first access. Kotlin's default lazy delegate
     * synchronizes that first creation, so all callers share one instance.
     */
    private val api: Api by lazy { RxNet.create(Api::class.java) }

    override fun newUserGreeting(targetUid: String): Single<String> {
        return api.newUserGreeting(targetUid)
            .compose(RxHelper.handleStringData())
    }

    override fun getKing(): Single<GiftBannerInfo> {
        return api.getKing()
            .compose(RxHelper.handleCommon())
    }

    override fun getWall(pageNum: Int): Single<List<GiftBannerInfo>> {
        // Page size is fixed at 20, so pageNum counts pages of 20 wall entries.
        return api.getWall(pageNum,20)
            .compose(RxHelper.handleCommon())
    }





    interface Api{

        @GET("/user/newUserGreeting")
        fun newUserGreeting(@Query("targetUid") targetUid: String): Single<ServiceResult<String>>


        @GET("/confessionWall/getKing")
        fun getKing(): Single<ServiceResult<GiftBannerInfo>>


        @GET("/confessionWall/getWall")
        fun getWall(@Query("pageNum") pageNum: Int,
                    @Query("pageSize") pageSize: Int): Single<ServiceResult<List<GiftBannerInfo>>>
    }
}
