/*
 * Declares the moment, comment, topic, publish, report and delete requests that MomentModel
 * implements. Return types differ by method: some give the payload directly and others keep the
 * ServiceResult wrapper, so each result must be read according to its own signature. reportFindUrl
 * is the only one that yields a plain String even though its server reply is JSON.
 */
package com.torsafen.mobile.model.dynamic

import com.google.gson.JsonElement
import com.torsafen.core.find.CommentInto
import com.torsafen.core.find.PublicBody
import com.torsafen.core.find.ZoneInfo
import com.torsafen.core.find.ZoneListInfo
import com.torsafen.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single

/**
 * 动态Model接口
 */
interface IMomentModel {
    //获取动态信息
    fun getMomentInfo(momentsId: String?): Single<ServiceResult<ZoneInfo>>

    /**
     * 获取话题详情
     */
    fun getTopicDetails(topicId:String,type:String,pageNum:Int): Single<List<ZoneInfo>>


    /**
     * 点赞/取消
     */
    fun praiseOrCancel(momentsId: String): Single<ServiceResult<String>>


    /**
     * 获取动态列表
     */
    fun getZoneList(queryUid: String, pageNum: Int): Single<ZoneListInfo>

    /**
     * This overload lets the caller set the page size. In MomentModel the two-argument form always
     * sends 20.
     */
    fun getZoneList(queryUid: String, pageNum: Int,pageSize: Int): Single<ZoneListInfo>


    /**
     * 获取留言列表
     */
    fun getMomentsComments(momentId: String,currPage:Int): Single<ServiceResult<List<CommentInto>>>

    //指定用户的动态
    fun getUidZoneList(queryUid: String, currPage: Int): Single<List<ZoneInfo>>


    /**
     * 留言点赞/取消
     */
    fun praiseOrCancelComment(momentsId: String,commentId:String): Single<ServiceResult<String>>

    /**
     * 留言
     */
    fun getReviewComment(content: String,momentsId: String,commentId:String): Single<ServiceResult<String>>


    //发布动态
    fun publicDynamic(params: Map<String, String>): Single<ServiceResult<String>>

    /**
     * Takes a single PublicBody object instead of the string map used by publicDynamic.
     */
    fun publicDynamicV2(body: PublicBody): Single<ServiceResult<String>>

    //动态评论
    fun getReviewMoments(content: String,momentsId: String): Single<ServiceResult<String>>

    //删除留言
    fun onDetReview(commentId: String): Single<ServiceResult<String>>

    //举报
    fun reportFindUrl(commentId: String,momentsId:String,type:String,reason: String): Single<String>

    //删除我的动态
    fun deleteReviewMoments(momentsId: String): Single<ServiceResult<JsonElement>>
}
