/*
 * Asks for an SMS code in the forgot-password flow and reports success or failure to the attached
 * IForgetPsw view.
 */
package com.torsafen.mobile.ui.login.presenter

import android.annotation.SuppressLint

import com.torsafen.core.auth.LoginModel
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.login.view.IForgetPsw

import java.util.HashMap

class ForgetPswPresenter :BaseMvpPresenter<IForgetPsw>(){
    @SuppressLint("CheckResult")
    fun requestSMSCode(phone:String, global:String){
        val map = HashMap<String, String>()
        map["phone"] = phone
        // This type value differs from the "1" that RegisterPresenter sends for the same call.
        map["type"] = "3"   //报文类型
        map["globalRoaming"] = global   //是否国际服务
        // The subscription ends when the presenter reaches DESTROY, so no view callback runs after
        // that.
        LoginModel.getSMSCode(map).compose( bindUntilEvent( PresenterEvent.DESTROY))
            .subscribe({
                if (it.isSuccess){
                    // mvpView is nullable, so the callbacks are skipped when no view is attached.
                    mvpView?.onRequestSMSCodeSuccess()
                }else {
                    mvpView?.onRequestSMSCodeFail(it.message)
                }
            },{
                mvpView?.onRequestSMSCodeFail(it.message)
            })
    }
}
