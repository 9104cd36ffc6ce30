/*
 * Fetches pages of hot topics through a lazily created Retrofit interface. Unlike most calls in
 * this package, it keeps the ServiceResult wrapper in the returned type, so callers read its
 * fields themselves.
 */
package com.torsafen.mobile.model.dynamic

import com.torsafen.core.find.HotTopicInfo
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

object HotTopicModel : IHotTopicModel {

    private val api: Api by lazy { RxNet.create(Api::class.java) }

    override fun getHotTopics(pageNum :Int): Single<ServiceResult<List<HotTopicInfo>>> {
        // The caller's pageNum is sent under the query name currPage, with page size fixed at 20.
        return api.getHotTopics(pageNum, 20)
            .compose(RxHelper.handleSchedulers())
    }

    interface Api{
        @GET("/circle/topic/getTopics")
        fun getHotTopics(@Query("currPage") currPage: Int,
                         @Query("pageSize") pageSize: Int): Single<ServiceResult<List<HotTopicInfo>>>
    }
}
