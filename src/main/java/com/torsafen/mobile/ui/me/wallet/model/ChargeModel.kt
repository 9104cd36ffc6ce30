/*
 * Implements IChargeModel as a singleton that forwards each call to an Api proxy built by RxNet,
 * then composes the returned Single with RxHelper.handleSchedulers(). All three methods share one
 * proxy and keep no other state, so they can be called in any order.
 */
package com.torsafen.mobile.ui.me.wallet.model

import com.google.gson.JsonObject
import com.torsafen.core.pay.bean.ExchangeAwardInfo
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper
import io.reactivex.rxjava3.core.Single
import retrofit2.http.POST
import retrofit2.http.Query

object ChargeModel : IChargeModel {
    /**
     * Created on first use, through Kotlin's synchronized lazy, so RxNet is not called until the
     * first request.
     */
    private val api by lazy { RxNet.create(Api::class.java) }

    override fun requestCharge(chargeProdId: String, payChannel: String, clientIp: String): Single<ServiceResult<JsonObject>> {
        return api.requestCharge(chargeProdId, payChannel, clientIp).compose(RxHelper.handleSchedulers())
    }

    override fun changeGold(diamondNum: String): Single<ServiceResult<ExchangeAwardInfo>> {
        return api.changeGold(diamondNum).compose(RxHelper.handleSchedulers())
    }

    override fun changeGold(diamondNum: String, smsCode: String): Single<ServiceResult<ExchangeAwardInfo>> {
        return api.changeGold(diamondNum, smsCode).compose(RxHelper.handleSchedulers())
    }

    interface Api {
        @POST("/charge/apply")
        fun requestCharge(@Query("chargeProdId") chargeProdId: String,
                          @Query("payChannel") payChannel: String,
                          @Query("clientIp") clientIp: String): Single<ServiceResult<JsonObject>>

        @POST("/change/gold")
        fun changeGold(@Query("diamondNum") diamondNum: String): Single<ServiceResult<ExchangeAwardInfo>>

        /**
         * Posts to the same path as the overload above and adds smsCode, giving a query such as
         * diamondNum=10&smsCode=1234.
         */
        @POST("/change/gold")
        fun changeGold(@Query("diamondNum") diamondNum: String,
                       @Query("smsCode") smsCode: String): Single<ServiceResult<ExchangeAwardInfo>>
    }
}
