/*
 * Implements IUserGiftRecordModel as a singleton that forwards each call to a matching GET
 * endpoint on the Retrofit interface Api, always asking for pages of 20. The three gift record
 * calls compose RxHelper.handleCommon, which by its types turns Single<ServiceResult<MutableList>>
 * into Single<MutableList>. getAllGoldRecord composes handleSchedulers instead and keeps the
 * wrapper. The Api proxy is shared by every call.
 */
package com.torsafen.mobile.ui.room.model

import com.torsafen.core.bills.bean.AllGoldRecordInfo
import com.torsafen.core.gift.GiftRecordInfo
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

object UserGiftRecordModel : IUserGiftRecordModel {
    /**
     * Built on first access via Kotlin's lazy, which synchronizes by default so that concurrent
     * first calls get a single instance.
     */
    private val api by lazy { RxNet.create(Api::class.java) }

    /**
     * Received-gift records: this method targets the getRoomRecvGiftRecord path.
     */
    override fun getRoomRecordGiftRecord(roomUid: String, pageNum: Int): Single<MutableList<GiftRecordInfo>> {
        return api.getRoomRecordGiftRecord(roomUid, pageNum, 20).compose(RxHelper.handleCommon())
    }

    override fun getRoomSendGiftRecord(roomUid: String, pageNum: Int): Single<MutableList<GiftRecordInfo>> {
        return api.getRoomSendGiftRecord(roomUid, pageNum, 20).compose(RxHelper.handleCommon())
    }

    override fun getSendGiftDetail(recordId: String, pageNum: Int): Single<MutableList<GiftRecordInfo>> {
        return api.getSendGiftDetail(recordId, pageNum, 20).compose(RxHelper.handleCommon())
    }

    override fun getAllGoldRecord(pageNum: Int, startTime: String?, endTime: String?): Single<ServiceResult<MutableList<AllGoldRecordInfo>>> {
        // Retrofit leaves out a @Query parameter whose value is null, so a null startTime or
        // endTime is simply not sent.
        return api.getAllGoldRecord(pageNum, 20, startTime, endTime).compose(RxHelper.handleSchedulers())
    }

    interface Api {
        @GET("/billgiftrecord/getRoomRecvGiftRecord")
        fun getRoomRecordGiftRecord(@Query("roomUid") roomUid: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<MutableList<GiftRecordInfo>>>

        @GET("/billgiftrecord/getRoomSendGiftRecord")
        fun getRoomSendGiftRecord(@Query("roomUid") roomUid: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<MutableList<GiftRecordInfo>>>

        @GET("/billgiftrecord/getSendGiftDetail")
        fun getSendGiftDetail(@Query("recordId") recordId: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<MutableList<GiftRecordInfo>>>

        @GET("/billgiftrecord/getAllGoldRecord")
        fun getAllGoldRecord(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("startTime") startTime: String?, @Query("endTime") endTime: String?): Single<ServiceResult<MutableList<AllGoldRecordInfo>>>
    }
}
