/*
 * Callbacks that AccountManagementPresenter calls to report results. Binding, unbinding and
 * Facebook login each have a success and a fail method, and the phone check reports one Boolean.
 */
package com.torsafen.mobile.ui.me.setting.vew

import com.facebook.login.LoginResult
import com.torsafen.framework.base.IMvpBaseView

interface IAccountManagementView : IMvpBaseView {

    /**
     * 检查是否绑定手机号
     */
    fun checkBindPhoneSuccess(isBindPhone: Boolean)

    /**
     * 绑定三方账号成功
     */
    fun bindTiedThirdSuccess(isGoogle: Boolean)

    /**
     * 绑定三方账号失败
     */
    fun bindTiedThirdFail(error: String?)

    /**
     * 解绑三方账号
     */
    fun untiedThirdSuccess(isGoogle: Boolean)

    /**
     * 解绑三方账号失败
     */
    fun untiedThirdFail(error: String?)

    /**
     * 调起facebook登录
     */
    fun openFacebookSuccess(loginResult: LoginResult)
    /**
     * error is the exception message and may be null.
     */
    fun openFacebookFail(error: String?)

}
