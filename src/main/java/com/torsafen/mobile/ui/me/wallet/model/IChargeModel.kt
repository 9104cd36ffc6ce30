/*
 * Declares the charge request and the two changeGold calls that ChargeModel implements, each
 * returning a Single of a ServiceResult.
 */
package com.torsafen.mobile.ui.me.wallet.model

import com.google.gson.JsonObject
import com.torsafen.core.pay.bean.ExchangeAwardInfo
import com.torsafen.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single

interface IChargeModel {
    fun requestCharge(chargeProdId: String, payChannel: String, clientIp: String): Single<ServiceResult<JsonObject>>

    fun changeGold(diamondNum: String): Single<ServiceResult<ExchangeAwardInfo>>

    /**
     * Same call as above, with an SMS code sent as well.
     */
    fun changeGold(diamondNum: String, smsCode: String): Single<ServiceResult<ExchangeAwardInfo>>
}
