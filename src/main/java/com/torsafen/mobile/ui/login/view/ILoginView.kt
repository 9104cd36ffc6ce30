/*
 * LoginPresenter calls these with the Facebook login result, or with an error message that may be
 * null.
 */
package com.torsafen.mobile.ui.login.view

import com.facebook.login.LoginResult
import com.torsafen.framework.base.IMvpBaseView

interface ILoginView : IMvpBaseView {

    fun openFacebookSuccess(result: LoginResult)
    fun openFacebookFail(error: String?)
}
