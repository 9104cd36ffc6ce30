/*
 * RegisterPresenter calls these after an SMS code request, and the error may be null.
 */
package com.torsafen.mobile.ui.login.view

import com.torsafen.framework.base.IMvpBaseView

interface IRegister : IMvpBaseView {

    fun onRequestSMSCodeSuccess()
    fun onRequestSMSCodeFail(error: String?)
}
