/*
 * Declares paged reads of gift and gold records as RxJava Singles. The three gift calls yield bare
 * lists, while getAllGoldRecord keeps the ServiceResult wrapper and accepts null start and end
 * times.
 */
package com.torsafen.mobile.ui.room.model

import com.torsafen.core.bills.bean.AllGoldRecordInfo
import com.torsafen.core.gift.GiftRecordInfo
import com.torsafen.framework.net.ServiceResult

import io.reactivex.rxjava3.core.Single

interface IUserGiftRecordModel {

    fun getRoomRecordGiftRecord(roomUid: String, pageNum: Int): Single<MutableList<GiftRecordInfo>>

    fun getRoomSendGiftRecord(roomUid: String, pageNum: Int): Single<MutableList<GiftRecordInfo>>

    /**
     * 送礼记录详情
     */
    fun getSendGiftDetail(recordId: String, pageNum: Int): Single<MutableList<GiftRecordInfo>>


    fun  getAllGoldRecord(pageNum: Int, startTime: String?, endTime: String?): Single<ServiceResult<MutableList<AllGoldRecordInfo>>>
}
