/*
 * Starts a Facebook login that asks for public_profile and email. It passes the LoginResult or the
 * error message to the ILoginView, and a cancel is ignored.
 */
package com.torsafen.mobile.ui.login.presenter

import androidx.activity.result.ActivityResultRegistryOwner

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.login.view.ILoginView

class LoginPresenter :BaseMvpPresenter<ILoginView>(){

    fun loginFacebook(activityResultRegistryOwner: ActivityResultRegistryOwner){
        // Logging out first drops any earlier Facebook session, so each call starts a fresh login.
        LoginManager.getInstance().logOut()
        // Each call makes a new CallbackManager and gives it to both registerCallback and
        // logInWithReadPermissions, which ties the login result to this callback.
        val facebookCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                mvpView?.openFacebookSuccess(result)
            }

            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
                error.printStackTrace()
                mvpView?.openFacebookFail(error.message)
            }
        })
        // The login runs through the owner's activity result registry, and its result arrives
        // later in the callback registered above.
        LoginManager.getInstance().logInWithReadPermissions(activityResultRegistryOwner, facebookCallbackManager, listOf("public_profile", "email"))
    }
}
