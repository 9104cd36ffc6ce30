/*
 * Declares the user-related calls, each returning an RxJava Single, so a caller subscribes once
 * and gets one result or an error. Every method except getNewUserRecommend wraps its payload in
 * ServiceResult. The payload is a typed bean, a Boolean, a String, or a raw JsonElement that the
 * caller must parse.
 */
package com.torsafen.mobile.model.user

import com.google.gson.JsonElement
import com.torsafen.core.room.bean.RoomHighQualityVOBean
import com.torsafen.core.user.MallInfo
import com.torsafen.core.user.bean.BindPhoneInfo
import com.torsafen.core.user.bean.MedalDetail
import com.torsafen.core.user.bean.NewRecommendBean
import com.torsafen.core.user.bean.UserGloryInfo
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.core.user.bean.VisitBody
import com.torsafen.core.user.bean.VisitInfo
import com.torsafen.framework.net.ServiceResult

import io.reactivex.rxjava3.core.Single

interface IUserModel {


    fun getInvite(inviteCode: String):Single<ServiceResult<Any>>
    fun addClosBosomFriend(gfUid: String): Single<ServiceResult<Any>>

    fun qrCodeScan(qrCode: String): Single<ServiceResult<JsonElement>>

    fun getUserInfo(queryUid: String): Single<ServiceResult<UserInfo>>

    fun commitFeedback(contact: String, feedbackDesc: String): Single<ServiceResult<String>>

    /**
     * The caller supplies the target url instead of it being fixed here, and the parameter map
     * holds only Long values.
     */
    fun onMallBuyOrSendOrWear(url: String, map: Map<String, Long>): Single<ServiceResult<JsonElement>>

    fun getInviteCode(): Single<ServiceResult<JsonElement>>

    /**
     * queryUid is a Long here, while getUserInfo and getGlory take the user id as a String.
     */
    fun getMedalDetailList(queryUid: Long, showType: Int): Single<ServiceResult<MedalDetail>>
    /**
     * Pages by pageNum only, against a url the caller passes in.
     */
    fun getDressMallList(pageNum: Int, url: String): Single<ServiceResult<List<MallInfo>>>
    fun checkBindPwd(): Single<ServiceResult<Boolean>>
    fun getGlory(queryUid: String, type: String): Single<ServiceResult<UserGloryInfo>>
    /**
     * Takes both pageNum and pageSize, unlike getDressMallList.
     */
    fun getUserVisitRecordList(pageNum: Int, pageSize: Int): Single<ServiceResult<List<VisitInfo>>>
    fun userVisitRecord(body: VisitBody): Single<ServiceResult<JsonElement>>
    fun getCheckCode(code: String): Single<ServiceResult<JsonElement>>
    /**
     * Each phone call from here on pairs the phone with a globalRoaming string, and
     * getModifyPhoneSMSCode also takes a type.
     */
    fun verifierPhone(phone: String, code: String, globalRoaming: String): Single<ServiceResult<String>>
    fun withDrawPhone(phone: String, code: String, globalRoaming: String): Single<ServiceResult<String>>
    fun getModifyPhoneSMSCode(phone: String, type: String, globalRoaming: String): Single<ServiceResult<String>>
    fun modifyBinderPhone(phone: String, code: String, globalRoaming: String): Single<ServiceResult<String>>
    fun modifyBinderNewPhone(phone: String, code: String, globalRoaming: String): Single<ServiceResult<String>>
    fun getSMSCode(phone: String, globalRoaming: String): Single<ServiceResult<String>>
    fun newUserGiftCart():Single<ServiceResult<String>>
    /**
     *高质量房间列表
     */
    fun getHighQualityList(roomId: String, pageNum: String): Single<ServiceResult<List<RoomHighQualityVOBean>>>

    /**
     *修改高质量房间
     */
    fun updateHighQuality(optType: String, optUid: String, roomId: String): Single<ServiceResult<String>>

    /**
     * Returns a BindPhoneInfo, whereas checkBindPwd yields a Boolean and checkBindPhone a raw
     * JsonElement.
     */
    fun checkBindPwdAndPhone(): Single<ServiceResult<BindPhoneInfo>>

    /**
     * Emits NewRecommendBean directly with no ServiceResult wrapper, so callers handle it
     * differently from every other call.
     */
    fun getNewUserRecommend(): Single<NewRecommendBean>
    fun getSendSms(phone:String,globalRoaming:String):Single<ServiceResult<String>>
    fun setPassWord(password:String,confirmPwd:String):Single<ServiceResult<JsonElement>>
    fun bindPhone(code:String,phone:String,globalRoaming:String):Single<ServiceResult<Boolean>>
    fun checkBindPhone():Single<ServiceResult<JsonElement>>

}
