/*
 * Declares wallet, recharge, Google Play order and billing-record calls as RxJava Singles; every
 * one except coinSendBtn keeps its payload wrapped in ServiceResult.
 */
package com.torsafen.core.pay.model

import com.torsafen.core.bean.GetGiftRecord
import com.torsafen.core.bills.bean.ConsumerRecordInfo
import com.torsafen.core.gift.GiftRecordInfo
import com.torsafen.core.pay.bean.ChargeBean
import com.torsafen.core.pay.bean.WalletInfo
import com.torsafen.core.wallet.PayGetidMoel
import com.torsafen.core.wallet.SendCoinBtnSwitch
import com.torsafen.framework.net.ServiceResult

import io.reactivex.rxjava3.core.Single

interface IPayModel {

    /**
     * force decides whether a cached wallet may be served; PayModel maps it to a cache directive
     * string.
     */
    fun refreshWalletInfo(force: Boolean): Single<ServiceResult<WalletInfo>>

    fun coinSendBtn(): Single<SendCoinBtnSwitch>

    fun getChargeList(
        channelType: String
    ): Single<ServiceResult<List<ChargeBean>>>

    fun createOrderToGooglePlay(chargeProdId: String): Single<ServiceResult<PayGetidMoel>>

    /**
     * chargeRecordId and googlePayOrderId are nullable, while productId and purchaseToken are
     * required.
     */
    fun googlePayVerify(
        chargeRecordId: String?,
        googlePayOrderId: String?,
        productId: String,
        purchaseToken: String
    ): Single<ServiceResult<PayGetidMoel>>

    /**
     * The three gift and charge record queries take caller-built filter maps instead of fixed
     * parameters, so the keys are chosen by the caller.
     */
    fun getBillRecordHistory(
        params: MutableMap<String, String>
    ): Single<ServiceResult<GetGiftRecord>>

    fun getSendGiftHistory(
        params: MutableMap<String, String>
    ): Single<ServiceResult<GetGiftRecord>>

    fun getChargeHistory(
        params: MutableMap<String, String>
    ): Single<ServiceResult<GetGiftRecord>>

    fun getConsumerRecord(
        pageNum: String,
        pageSize: String
    ): Single<ServiceResult<List<ConsumerRecordInfo>>>

    fun getRandomGiftDetail(
        recordId: String,
        pageNum: String,
        pageSize: String
    ): Single<ServiceResult<MutableList<GiftRecordInfo>>>
}
