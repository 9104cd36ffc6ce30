/*
 * Implements IMomentModel as a singleton: each override forwards to the matching Api method and
 * composes an RxHelper transformer. By the types, handleCommon turns ServiceResult<T> into T and
 * handleSchedulers keeps ServiceResult<T>. handleIgnoreData turns the report's
 * ServiceResult<JsonElement> into a String. Every paged call fixes the page size at 20, except the
 * three-argument getZoneList.
 */
package com.torsafen.mobile.model.dynamic

import com.google.gson.JsonElement
import com.torsafen.core.find.CommentInto
import com.torsafen.core.find.PublicBody
import com.torsafen.core.find.ZoneInfo
import com.torsafen.core.find.ZoneListInfo
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 动态Model
 */
object MomentModel : IMomentModel {

    /**
     * Created on first use through RxNet. The lazy delegate keeps one shared proxy for all calls.
     */
    private val api: Api by lazy { RxNet.create(Api::class.java) }

    /**
     * Pages of 20; type is passed through unchanged as the type query parameter.
     */
    override fun getTopicDetails(topicId:String,type:String,pageNum:Int): Single<List<ZoneInfo>> {
        return api.getTopicDetails(topicId, type, pageNum, 20).compose(RxHelper.handleCommon())
    }

    /**
     * The request carries only momentsId, so nothing on the client chooses between liking and
     * cancelling.
     */
    override fun praiseOrCancel(momentsId: String): Single<ServiceResult<String>> {
        return api.praiseOrCancel(momentsId).compose(RxHelper.handleSchedulers())
    }

    override fun getMomentsComments(
        momentId: String,
        currPage: Int
    ): Single<ServiceResult<List<CommentInto>>> {
        // The query name here is momentId, singular, unlike the momentsId used by the other moment
        // endpoints.
        return api.getMomentsComments(momentId, currPage, 20).compose(RxHelper.handleSchedulers())
    }

    override fun praiseOrCancelComment(momentsId: String,commentId:String): Single<ServiceResult<String>> {
        // Like praiseOrCancel, no direction is sent; the comment is named by both ids.
        return api.praiseOrCancelComment(momentsId,commentId).compose(RxHelper.handleSchedulers())
    }

    /**
     * The comment text travels as a URL query parameter of the POST, so long content lengthens the
     * URL.
     */
    override fun getReviewComment(content: String,momentsId: String,commentId:String): Single<ServiceResult<String>> {
        return api.getReviewComment(content,momentsId,commentId).compose(RxHelper.handleSchedulers())
    }

    override fun getReviewMoments(content: String,momentsId:String): Single<ServiceResult<String>> {
        return api.getReviewMoments(content,momentsId).compose(RxHelper.handleSchedulers())
    }

    /**
     * Removal is identified by commentId alone; no moment id is sent.
     */
    override fun onDetReview(commentId: String): Single<ServiceResult<String>> {
        return api.onDetReview(commentId).compose(RxHelper.handleSchedulers())
    }

    override fun reportFindUrl(
        commentId: String,
        momentsId: String,
        type: String,
        reason: String
    ): Single<String> {
        // Api returns ServiceResult<JsonElement>, and this transformer adapts it to
        // Single<String>, so callers receive a String, not the JSON data.
        return api.reportFindUrl(commentId, momentsId, type, reason)
            .compose(RxHelper.handleIgnoreData())
    }

    override fun deleteReviewMoments(momentsId: String): Single<ServiceResult<JsonElement>> {
        return api.deleteReviewMoments(momentsId).compose(RxHelper.handleSchedulers())
    }

    /**
     * Targets /circle/moments/getMoments for one user, in pages of 20, and returns the list
     * directly.
     */
    override fun getUidZoneList(queryUid: String, currPage: Int): Single<List<ZoneInfo>> {
        return api.getUidZoneList(queryUid, currPage,20).compose(RxHelper.handleCommon())
    }

    /**
     * The value named queryUid is sent to the server under the query name type, not as a user id
     * parameter.
     */
    override fun getZoneList(queryUid: String, pageNum: Int): Single<ZoneListInfo> {
        return api.getZoneList(queryUid, pageNum,20).compose(RxHelper.handleCommon())
    }

    override fun getZoneList(queryUid: String, pageNum: Int,pageSize: Int): Single<ZoneListInfo> {
        return api.getZoneList(queryUid, pageNum,pageSize).compose(RxHelper.handleCommon())
    }

    /**
     * Each map entry becomes a query parameter of the POST, so the whole post is carried in the
     * URL.
     */
    override fun publicDynamic(params: Map<String, String>): Single<ServiceResult<String>> {
        return api.publicDynamic(params).compose(RxHelper.handleSchedulers())
    }

    /**
     * Publishes through the v2 path; Retrofit's converter serializes PublicBody as the request
     * body.
     */
    override fun publicDynamicV2(body: PublicBody): Single<ServiceResult<String>> {
        return api.publicDynamicV2(body).compose(RxHelper.handleSchedulers())
    }

    /**
     * A null momentsId makes Retrofit leave the parameter out of the URL rather than send an empty
     * value.
     */
    override fun getMomentInfo(momentsId: String?): Single<ServiceResult<ZoneInfo>> {
        return api.getMomentInfo(momentsId).compose(RxHelper.handleSchedulers())
    }


    /**
     * Every path starts with '/', so Retrofit resolves it from the host root of RxNet's base URL
     * and drops any path segment that base URL has.
     */
    interface Api {

        @GET("/circle/moments/getMomentInfo")
        fun getMomentInfo(
            @Query("momentsId") momentsId: String?,
        ): Single<ServiceResult<ZoneInfo>>

        @GET("/circle/topic/topicDetail")
        fun getTopicDetails( @Query("topicId") topicId: String,
                             @Query("type") type: String,
                             @Query("pageNum") pageNum:Int,
                             @Query("pageSize") pageSize:Int): Single<ServiceResult<List<ZoneInfo>>>

        @POST("/circle/moments/praiseOrCancel")
        fun praiseOrCancel(@Query("momentsId") momentsId: String): Single<ServiceResult<String>>

        @GET("/circle/moments/comment/getMomentsComments")
        fun getMomentsComments(
            @Query("momentId") momentId: String, @Query("currPage") currPage: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<CommentInto>>>

        @GET("/circle/moments/getMoments")
        fun getUidZoneList(
            @Query("queryUid") queryUid: String, @Query("currPage") currPage: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<ZoneInfo>>>

        /**
         * The Kotlin parameter queryUid is bound to the query name type.
         */
        @GET("/circle/list")
        fun getZoneList(
            @Query("type") queryUid: String, @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<ZoneListInfo>>

        @POST("/circle/moments/comment/praiseOrCancel")
        fun praiseOrCancelComment(@Query("momentsId") momentsId: String,@Query("commentId") commentId: String): Single<ServiceResult<String>>

        @POST("/circle/moments/comment/reviewComment")
        fun getReviewComment(@Query("content") content: String,@Query("momentsId") momentsId: String,@Query("commentId") commentId: String): Single<ServiceResult<String>>

        @POST("/circle/moments/releaseDynamics")
        fun publicDynamic(@QueryMap params: Map<String, String>): Single<ServiceResult<String>>

        @POST("/circle/moments/v2/releaseDynamics")
        fun publicDynamicV2(@Body body: PublicBody): Single<ServiceResult<String>>


        @POST("/circle/moments/comment/reviewMoments")
        fun getReviewMoments(@Query("content") content: String,@Query("momentsId") momentsId: String): Single<ServiceResult<String>>

        @POST("/circle/moments/comment/removeComment")
        fun onDetReview(@Query("commentId") commentId: String): Single<ServiceResult<String>>

        /**
         * The reply's data is JsonElement, but MomentModel exposes only a String to its callers.
         */
        @POST("/circle/moments/report")
        fun reportFindUrl(
            @Query("commentId") commentId: String, @Query("momentsId") momentsId: String,
            @Query("type") type: String, @Query("reason") reason: String,
        ): Single<ServiceResult<JsonElement>>

        @POST("/circle/moments/removeMoments")
        fun deleteReviewMoments(@Query("momentsId") momentsId: String): Single<ServiceResult<JsonElement>>

    }


}
