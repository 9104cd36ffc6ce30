/*
 * Declares the contract for user, client-setup, photo, withdrawal, moderation and sharing
 * requests, each returned as an RxJava Single that emits one value or an error. The three
 * client-setup calls hand back the bare payload, while every other call keeps the ServiceResult
 * wrapper so that callers inspect it themselves. UserIMModel in this package implements it by
 * forwarding each call to a Retrofit-annotated interface.
 */
package com.torsafen.core.im.user

import com.google.gson.JsonElement
import com.torsafen.core.bean.LoginConf
import com.torsafen.core.initial.ClientConfigure
import com.torsafen.core.initial.InitInfo
import com.torsafen.core.redpacket.bean.ShareRedBagInfo
import com.torsafen.core.user.bean.CheckBannedInfo
import com.torsafen.core.user.bean.CheckUpdataBean
import com.torsafen.core.user.bean.FansInfo
import com.torsafen.core.user.bean.InBlackList
import com.torsafen.core.user.bean.LimitChatInfo
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.core.withdraw.bean.ExchangerInfo
import com.torsafen.core.withdraw.bean.WithdrawInfo
import com.torsafen.core.withdraw.bean.WithdrwaListInfo
import com.torsafen.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single

interface IUserIMModel {

    /**
     * These three resolve to the payload itself, because the implementation unwraps the
     * ServiceResult before emitting.
     */
    fun getConfigUrl(): Single<ClientConfigure>
    fun getInit(): Single<InitInfo>
    fun getLoginIndexConf(): Single<List<LoginConf>>

    /**
     * A null tgUid is allowed here and is passed on to the request unchanged.
     */
    fun checkUserBlacklist(tgUid: String?): Single<ServiceResult<InBlackList>>
    fun getUserInfoListUrl(uids: String): Single<ServiceResult<List<UserInfo>>>
    /**
     * Each map entry becomes one request parameter, and the implementation sends them as URL query
     * parameters rather than a body.
     */
    fun updateUserInfo(params: Map<String, String>): Single<ServiceResult<UserInfo>>

    fun addPhoto(photoStr: String): Single<ServiceResult<JsonElement>>
    fun deletePhoto(pid: String): Single<ServiceResult<JsonElement>>
    fun getWithdrawList(type: String): Single<ServiceResult<List<WithdrwaListInfo>>>
    fun getWithdrawInfo(): Single<ServiceResult<WithdrawInfo>>
    fun requestExchangeV2(params: Map<String, String>): Single<ServiceResult<ExchangerInfo>>

    fun checkBanned(): Single<ServiceResult<CheckBannedInfo>>

    fun checkUpGradation(): Single<ServiceResult<CheckUpdataBean>>

    // 敏感词API
    fun getSensitiveWord(): Single<ServiceResult<String>>

    //分享红包
    fun getShareRedPacket(shareType: String, sharePageId: String, token: String): Single<ServiceResult<ShareRedBagInfo>>

    // 查询对方是否粉丝，或者黑名单
    fun getCheckUserFansAndBlack(tgUid: String): Single<ServiceResult<FansInfo>>

    // 获取用户聊天限制
    fun getUserChatRestriction(): Single<ServiceResult<LimitChatInfo>>

    // 检查用户操作
    fun checkUserOperation(params: Map<String, String>): Single<ServiceResult<JsonElement>>

}
