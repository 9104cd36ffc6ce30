/*
 * Implements IPayModel over a Retrofit PayService created lazily through RxNet. Each override
 * forwards its arguments to the matching endpoint and composes an RxHelper transformer onto the
 * Single: handleSchedulers for calls that hand back the full ServiceResult, and handleCommon for
 * coinSendBtn, which yields the bare SendCoinBtnSwitch. Two overrides add values their callers
 * never pass: refreshWalletInfo turns its flag into a cache string, and googlePayVerify appends
 * the application's package name.
 */
package com.torsafen.core.pay.model

import com.torsafen.core.bean.GetGiftRecord
import com.torsafen.core.bills.bean.ConsumerRecordInfo
import com.torsafen.core.gift.GiftRecordInfo
import com.torsafen.core.pay.bean.ChargeBean
import com.torsafen.core.pay.bean.WalletInfo
import com.torsafen.core.wallet.PayGetidMoel
import com.torsafen.core.wallet.SendCoinBtnSwitch
import com.torsafen.framework.CommonApplication
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

object PayModel: IPayModel {

    interface PayService {
        @GET("/purse/query")
        fun getMyWallet(@Query("Cache-Control") cacheStrategy: String): Single<ServiceResult<WalletInfo>>

        /**
         * POST with no parameters; its ServiceResult is unwrapped by handleCommon in coinSendBtn
         * below.
         */
        @POST("/replaceCharge/getInfo")
        fun coinSendBtn(): Single<ServiceResult<SendCoinBtnSwitch>>

        @GET("/chargeprod/list")
        fun getChargeList(@Query("channelType") channelType: String): Single<ServiceResult<List<ChargeBean>>>

        @POST("/googlePlay/createOrder")
        fun createOrderToGooglePlay(@Query("chargeProdId") chargeProdId: String): Single<ServiceResult<PayGetidMoel>>

        /**
         * packageName is not part of IPayModel; the override supplies it, so callers pass only the
         * four purchase values.
         */
        @POST("/googlePlay/verify")
        fun googlePayVerify(
            @Query("chargeRecordId") chargeRecordId: String?,
            @Query("googlePayOrderId") googlePayOrderId: String?,
            @Query("productId") productId: String,
            @Query("purchaseToken") purchaseToken: String,
            @Query("packageName") packageName: String
        ): Single<ServiceResult<PayGetidMoel>>

        @GET("/billgiftrecord/getRecvGiftRecord")
        fun getBillRecordHistory(@QueryMap params: MutableMap<String, String>): Single<ServiceResult<GetGiftRecord>>

        @GET("/billgiftrecord/getSendGiftRecord")
        fun getSendGiftHistory(@QueryMap params: MutableMap<String, String>): Single<ServiceResult<GetGiftRecord>>

        @GET("/billgiftrecord/getGoldCharge")
        fun getChargeHistory(@QueryMap params: MutableMap<String, String>): Single<ServiceResult<GetGiftRecord>>

        @GET("/billgiftrecord/getConsumerRecord")
        fun getConsumerRecord(
            @Query("pageNum") pageNum: String,
            @Query("pageSize") pageSize: String
        ): Single<ServiceResult<List<ConsumerRecordInfo>>>

        @GET("/billgiftrecord/getSendGiftDetail")
        fun getRandomGiftDetail(
            @Query("recordId") recordId: String,
            @Query("pageNum") pageNum: String,
            @Query("pageSize") pageSize: String
        ): Single<ServiceResult<MutableList<GiftRecordInfo>>>
    }

    /**
     * Created on first use, once, under Kotlin's synchronized lazy.
     */
    private val api: PayService by lazy {
        RxNet.create(PayService::class.java)
    }

    override fun refreshWalletInfo(force: Boolean): Single<ServiceResult<WalletInfo>> {
        // true gives no-cache and false gives max-stale; for example refreshWalletInfo(false)
        // requests /purse/query?Cache-Control=max-stale.
        return api.getMyWallet(if(force) "no-cache" else "max-stale")
            .compose(RxHelper.handleSchedulers())
    }

    override fun coinSendBtn(): Single<SendCoinBtnSwitch> {
        // handleCommon turns the Single of ServiceResult into a Single of the SendCoinBtnSwitch
        // itself, as the return type shows.
        return api.coinSendBtn().compose(RxHelper.handleCommon())
    }

    override fun getChargeList(channelType: String): Single<ServiceResult<List<ChargeBean>>> {
        return api.getChargeList(channelType).compose(RxHelper.handleSchedulers())
    }

    override fun createOrderToGooglePlay(chargeProdId: String): Single<ServiceResult<PayGetidMoel>> {
        return api.createOrderToGooglePlay(chargeProdId).compose(RxHelper.handleSchedulers())
    }

    override fun googlePayVerify(
        chargeRecordId: String?,
        googlePayOrderId: String?,
        productId: String,
        purchaseToken: String
    ): Single<ServiceResult<PayGetidMoel>> {
        // The package name comes from the application Context; a null chargeRecordId or
        // googlePayOrderId makes Retrofit omit that query parameter.
        return api.googlePayVerify(chargeRecordId, googlePayOrderId, productId, purchaseToken, CommonApplication.getInstance().packageName).compose(RxHelper.handleSchedulers())
    }

    override fun getBillRecordHistory(params: MutableMap<String, String>): Single<ServiceResult<GetGiftRecord>> {
        // The map reaches Retrofit exactly as given; nothing here adds paging or other keys.
        return api.getBillRecordHistory(params).compose(RxHelper.handleSchedulers())
    }

    override fun getSendGiftHistory(params: MutableMap<String, String>): Single<ServiceResult<GetGiftRecord>> {
        return api.getSendGiftHistory(params).compose(RxHelper.handleSchedulers())
    }

    override fun getChargeHistory(params: MutableMap<String, String>): Single<ServiceResult<GetGiftRecord>> {
        return api.getChargeHistory(params).compose(RxHelper.handleSchedulers())
    }

    override fun getConsumerRecord(
        pageNum: String,
        pageSize: String
    ): Single<ServiceResult<List<ConsumerRecordInfo>>> {
        return api.getConsumerRecord(pageNum, pageSize).compose(RxHelper.handleSchedulers())
    }

    override fun getRandomGiftDetail(
        recordId: String,
        pageNum: String,
        pageSize: String
    ): Single<ServiceResult<MutableList<GiftRecordInfo>>> {
        return api.getRandomGiftDetail(recordId, pageNum, pageSize).compose(RxHelper.handleSchedulers())
    }
}
