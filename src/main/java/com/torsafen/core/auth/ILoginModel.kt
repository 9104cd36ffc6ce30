/*
 * Declares the account operations the auth layer can request. Each returns a Single that emits one
 * ServiceResult: an AccountInfo for sign-up and the login variants, a TicketInfo, a
 * SelectCountryInfo for the country list, or raw JSON for the rest. LoginModel is the
 * implementation shown.
 */
package com.torsafen.core.auth

import com.google.gson.JsonElement
import com.torsafen.core.bean.SelectCountryInfo
import com.torsafen.framework.coremanager.AccountInfo
import com.torsafen.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single

interface ILoginModel {

    /**
     * Takes the sign-up fields as separate strings instead of a map, so callers cannot add or drop
     * keys.
     */
    fun getRegisterResourceUrl(phone: String, smsCode: String, password: String, globalRoaming: String, countryCode: String): Single<ServiceResult<AccountInfo>>

    /**
     * The map's keys and values are chosen entirely by the caller and passed through unchanged.
     */
    fun getLoginResourceUrl(params: Map<String, String>): Single<ServiceResult<AccountInfo>>

    fun getAuthTicket(params: Map<String, String>): Single<ServiceResult<TicketInfo>>

    fun requestWXLogin(params: Map<String, String>): Single<ServiceResult<AccountInfo>>

    fun requestGoogleLogin(params: Map<String, String>): Single<ServiceResult<AccountInfo>>

    /**
     * @param accessToken access_token
     */
    fun accLogout(accessToken: String): Single<ServiceResult<JsonElement>>

    fun getSMSCode(params: Map<String, String>): Single<ServiceResult<JsonElement>>

    fun modifyPsw(phone: String, smsCode: String, globalRoaming: String, oldPwd: String, newPwd: String): Single<ServiceResult<JsonElement>>

    fun requestFacebookLogin(params: Map<String, String>): Single<ServiceResult<AccountInfo>>

    fun getCountryList(): Single<ServiceResult<SelectCountryInfo>>

    fun untiedThird(type: String): Single<ServiceResult<JsonElement>>

    fun bindTiedThird(params: Map<String, String>): Single<ServiceResult<JsonElement>>

}
