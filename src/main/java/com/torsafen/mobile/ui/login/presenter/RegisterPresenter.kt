/*
 * Asks for an SMS code in the registration flow and reports success or failure to the attached
 * IRegister view.
 */
package com.torsafen.mobile.ui.login.presenter

import android.annotation.SuppressLint

import com.torsafen.core.auth.LoginModel
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.login.view.IRegister

import java.util.HashMap

class RegisterPresenter :BaseMvpPresenter<IRegister>(){

    @SuppressLint("CheckResult")
    fun requestSMSCode(phone:String, globalRoaming:String){
        val map = HashMap<String, String>()
        map["phone"] = phone
        // This type value differs from the "3" that ForgetPswPresenter sends for the same call.
        map["type"] = "1"   //报文类型
        map["globalRoaming"] = globalRoaming   //是否国际服务
        // The subscription ends when the presenter reaches DESTROY, so no view callback runs after
        // that.
        LoginModel.getSMSCode(map).compose( bindUntilEvent( PresenterEvent.DESTROY))
            .subscribe({
                if (it.isSuccess){
                    mvpView?.onRequestSMSCodeSuccess()
                }else {
                    mvpView?.onRequestSMSCodeFail(it.message)
                }
            },{
                mvpView?.onRequestSMSCodeFail(it.message)
            })
    }
}
