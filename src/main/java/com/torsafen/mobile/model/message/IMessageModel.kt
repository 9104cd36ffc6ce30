/*
 * Declares the message-related network operations, each returned as an RxJava Single that emits
 * one value or an error. Some methods give callers only the payload, while others hand back the
 * server's ServiceResult envelope for the caller to inspect. The calls are independent of each
 * other, so no call order is needed.
 */
package com.torsafen.mobile.model.message

import com.google.gson.JsonElement
import com.torsafen.core.bean.PublicTopInfo
import com.torsafen.core.home.HomeSquareInfo
import com.torsafen.core.home.PublicTopResultInfo
import com.torsafen.core.msg.BlackListInfo
import com.torsafen.core.user.bean.BosomFriendInfo
import com.torsafen.core.user.bean.BosomFriendMsg
import com.torsafen.core.user.bean.CPInvitationStatusInfo
import com.torsafen.core.user.bean.CheckChatInfo
import com.torsafen.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single

/**
 * Four methods (getUserBlacklist, checkGreatFriend, getPublicTop, getLobbyChatInfo) return the
 * payload directly, and the other eleven keep ServiceResult. An implementation must produce
 * exactly these types, so moving a method from one style to the other changes every caller.
 */
interface IMessageModel {
    //黑名单
    fun getUserBlacklist(pageNum: Int): Single<BlackListInfo>

    //查询cp
    fun statusCPInvitation(recordId: String):Single<ServiceResult<CPInvitationStatusInfo>>

    //同意邀请加入挚友会
    fun agreeFriendRequest(recordId: String): Single<ServiceResult<Boolean>>

    //拒绝邀请加入挚友会
    fun refuseFriendRequest(recordId: String): Single<ServiceResult<Boolean>>

    //同意邀请加入CP
    fun agreeCPRequest(recordId: String):Single<ServiceResult<Boolean>>

    //拒绝邀请加陪CP
    fun refuseCPRequest(recordId: String):Single<ServiceResult<Boolean>>

    //查询挚友会
    fun statusBosomFriend(recordId: String): Single<ServiceResult<BosomFriendInfo>>

    //检查是否能与用户结成挚友会
    fun checkGreatFriend(gfUid: String): Single<BosomFriendMsg>

    /**
     * 关注时检查是否可以开启消息
     */
    fun getFocusMsgSwitch(queryUid: String): Single<ServiceResult<CheckChatInfo>>

    /**
     * 获取用户公聊置顶标签
     */
    fun pursePublicTop(msg: String?): Single<ServiceResult<PublicTopResultInfo>>
    /**
     * 修改消息开关
     */
    fun saveFocusMsgSwitch(chatPermission: String): Single<ServiceResult<JsonElement>>
    /*
     * 获取静态置顶配置和动态置顶配置
     */
    fun getConfPublicTop(): Single<ServiceResult<PublicTopInfo>>
    /**
     * 发红包
     */
    fun sendRedPackage(amount: String,num:String,roomId:String,redpackType:String,noticeAll:String): Single<ServiceResult<JsonElement>>
    /**
     * 获取用户公聊置顶标签
     */
    fun getPublicTop(): Single<PublicTopResultInfo>
    /**
     * 获取聊天信息
     */
    fun getLobbyChatInfo(): Single<List<HomeSquareInfo>>
}
