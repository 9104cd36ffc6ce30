/*
 * Declares the follow and friend-list operations as RxJava Singles of ServiceResult, so callers
 * can depend on this contract rather than on the FollowModel object that implements it.
 */
package com.torsafen.core.follow

import com.google.gson.JsonElement
import com.torsafen.core.user.bean.AttentionInfo
import com.torsafen.core.user.bean.BosomFriendInfo
import com.torsafen.core.user.bean.FansListInfo
import com.torsafen.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single

/**
 * The list methods take only a page number, as a string; the page size is chosen by the
 * implementation.
 */
interface IFollowModel {

    /**关注动作
     * */
    fun follow(
        type: String, likeUid: String): Single<ServiceResult<JsonElement>>

    /**
     * 是否被关注 true 已关注   false 未关注
     *
     */
    fun isFollowed(uid: String, isLikeUid: String): Single<ServiceResult<Boolean>>

    /**
     * 当前用户关注的好友列表
     */
    fun getFollowing(pageNo:String): Single<ServiceResult<List<AttentionInfo>>>
    /**
     * 当前用户的粉丝列表
     */
    fun getFansList(pageNo:String): Single<ServiceResult<FansListInfo>>
    /**
     * 查询我的朋友列表
     */
    fun getFriendList(pageNo:String): Single<ServiceResult<List<AttentionInfo>>>


    /**
     * 贴心好友
     */
    fun getBosomFriends(gfUid: String, pageNum: String, pageSize: String): Single<ServiceResult<BosomFriendInfo>>
}
