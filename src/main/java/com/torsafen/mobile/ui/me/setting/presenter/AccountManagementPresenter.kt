/*
 * Drives the account settings screen: each method starts one request or login and reports the
 * outcome back through the attached view. The three network methods subscribe to a model call and
 * bind the subscription to the presenter's DESTROY event, so it stops when the presenter is
 * destroyed. A successful response, an unsuccessful response and a stream error each map to the
 * view's success or fail callback. loginFacebook resets the Facebook session and registers a fresh
 * callback before launching the login, and the result comes back through openFacebookSuccess or
 * openFacebookFail. Every callback goes through mvpView?, so results that arrive after the view
 * detaches do nothing.
 */
package com.torsafen.mobile.ui.me.setting.presenter

import android.annotation.SuppressLint

import androidx.activity.result.ActivityResultRegistryOwner

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.torsafen.core.auth.LoginModel
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.model.user.UserModel
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.me.setting.vew.IAccountManagementView

class AccountManagementPresenter : BaseMvpPresenter<IAccountManagementView>() {

    /**
     * 检查是否绑定手机号
     */
    @SuppressLint("CheckResult")
    fun checkBindPhone() {
        // Only a response with isSuccess reports true; an unsuccessful response and a stream error
        // both report false, so the view cannot tell an unbound phone from a failed request.
        UserModel.checkBindPhone()
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                if (it.isSuccess) {
                    mvpView?.checkBindPhoneSuccess(true)
                }else {
                    mvpView?.checkBindPhoneSuccess(false)
                }
            }, {
                mvpView?.checkBindPhoneSuccess(false)
                it.printStackTrace()
            })
    }

    /**
     * 绑定三方账号
     */
    @SuppressLint("CheckResult")
    fun bindTiedThird(params: Map<String, String>, isGoogle: Boolean) {
        // isGoogle is not sent to the model; it is only passed back to bindTiedThirdSuccess so the
        // view knows which provider was bound. The failure message comes from the response or the
        // throwable and may be null.
        LoginModel.bindTiedThird(params)
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                if (it.isSuccess) {
                    mvpView?.bindTiedThirdSuccess(isGoogle)
                }else {
                    mvpView?.bindTiedThirdFail(it.message)
                }
            }, {
                mvpView?.bindTiedThirdFail(it.message)
                it.printStackTrace()
            })
    }

    /**
     * 解绑三方账号
     */
    @SuppressLint("CheckResult")
    fun untiedThird(type: String, isGoogle: Boolean) {
        // Same pattern as binding: type goes to the model, and isGoogle is only passed back on
        // success.
        LoginModel.untiedThird(type)
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                if (it.isSuccess) {
                    mvpView?.untiedThirdSuccess(isGoogle)
                }else {
                    mvpView?.untiedThirdFail(it.message)
                }
            }, {
                mvpView?.untiedThirdFail(it.message)
                it.printStackTrace()
            })
    }

    /**
     * 调起facebook登录
     */
     fun loginFacebook(activityResultRegistryOwner: ActivityResultRegistryOwner) {
        // Logging out first drops any Facebook session left from an earlier login, so each call
        // starts a new login.
        LoginManager.getInstance().logOut()
        //得到CallbackManager实例
        val  callbackManager = CallbackManager.Factory.create()
        // The callback must be registered on this new CallbackManager before the login starts,
        // because the same manager is handed to logInWithReadPermissions to receive its result.
        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    mvpView?.openFacebookSuccess(loginResult)
                }

                // A cancelled login reaches neither view callback, so the view gets no notice of
                // it.
                override fun onCancel() {
                }

                override fun onError(exception: FacebookException) {
                    exception.printStackTrace()
                    mvpView?.openFacebookFail(exception.message)
                }
            })
        // Asks only for the public_profile and email read permissions; the registry owner lets the
        // SDK launch the login and receive its result.
        LoginManager.getInstance().logInWithReadPermissions(
            activityResultRegistryOwner,
            callbackManager,
            listOf("public_profile", "email")
        )
    }

}
