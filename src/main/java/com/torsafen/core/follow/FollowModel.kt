/*
 * Wraps the follow, fan and friend HTTP endpoints behind IFollowModel. Each public method calls
 * the matching Retrofit method on the lazily built Api proxy, composes the resulting Single with
 * RxHelper.handleSchedulers() and returns it for the caller to subscribe to. The three paged list
 * calls take only a page number and always send a page size of "20". No state is held beyond the
 * single Api instance, and no call depends on another being made first.
 */
package com.torsafen.core.follow

import com.google.gson.JsonElement
import com.torsafen.core.user.bean.AttentionInfo
import com.torsafen.core.user.bean.BosomFriendInfo
import com.torsafen.core.user.bean.FansListInfo
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Being a Kotlin object, it shares the one Api instance below with every caller of FollowModel.
 */
object FollowModel : IFollowModel {

    /**
     * Built through RxNet.create on first access, so no service proxy exists until a method here
     * is first called; lazy's default mode synchronizes that first creation across threads.
     */
    private val api by lazy { RxNet.create(Api::class.java) }

    /**关注动作
     * */
    override fun follow(type: String, likeUid: String) =
        api.follow(type, likeUid)
            .compose(RxHelper.handleSchedulers())

    /**
     * 是否已关注
     */
    override fun isFollowed(uid: String, isLikeUid: String) =
        api.isFollowed(uid, isLikeUid)
            .compose(RxHelper.handleSchedulers())

    /**
     * 当前用户关注的好友列表
     */
    override fun getFollowing(pageNo: String) =
        api.getFollowing(pageNo, "20")
            .compose(RxHelper.handleSchedulers())

    /**
     * 当前用户的粉丝列表
     */
    override fun getFansList(pageNo: String) =
        api.getFansList(pageNo, "20")
            .compose(RxHelper.handleSchedulers())

    /**
     * 查询我的朋友列表
     */
    override fun getFriendList(pageNo: String) =
        api.getFriendList(pageNo, "20")
            .compose(RxHelper.handleSchedulers())


    /**
     * 获取贴心好友列表接口
     * 请求时固定使用第1页、每页100条，传入的 pageNum 与 pageSize 不生效
     */
    override fun getBosomFriends(gfUid: String, pageNum: String, pageSize: String) =
        api.getBosomFriends(gfUid = gfUid, pageNum = "1", pageSize = "100")
            .compose(RxHelper.handleSchedulers())


    /**
     * Retrofit service contract: every argument, even on the POST, is sent as a query parameter,
     * and each response body is wrapped in ServiceResult.
     */
    interface Api {
        @POST("/fans/like")
        fun follow(
            @Query("type") type: String,
            @Query("likedUid") likeUid: String
        ): Single<ServiceResult<JsonElement>>

        @GET("/fans/islike")
        fun isFollowed(
            @Query("uid") uid: String,
            @Query("isLikeUid") isLikeUid: String
        ): Single<ServiceResult<Boolean>>

        @GET("/fans/following")
        fun getFollowing(
            @Query("pageNo") pageNo: String,
            @Query("pageSize") pageSize: String
        ): Single<ServiceResult<List<AttentionInfo>>>

        @GET("/fans/fanslist")
        fun getFansList(
            @Query("pageNo") pageNo: String,
            @Query("pageSize") pageSize: String
        ): Single<ServiceResult<FansListInfo>>

        @GET("/friend/listFriend")
        fun getFriendList(
            @Query("pageNo") pageNo: String,
            @Query("pageSize") pageSize: String
        ): Single<ServiceResult<List<AttentionInfo>>>

        /**
         * 获取贴心好友列表接口
         * @param pageNum 页数
         * @param pageSize 每页大小
         */
        @GET("/user/greatFriend/userList")
        fun getBosomFriends(
            @Query("gfUid") gfUid: String,
            @Query("pageNum") pageNum: String, // 页数
            @Query("pageSize") pageSize: String // 每页大小
        ): Single<ServiceResult<BosomFriendInfo>>

    }
}
