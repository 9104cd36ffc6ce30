/*
 * Phone verification screen: it prefills the number and country code from the cached login user,
 * sends an SMS code, and checks that code through MePresenter. Tapping the get-code button starts
 * a 60-second countdown on the button and asks the presenter to send the SMS. Tapping the request
 * button shows a progress dialog and asks the presenter to verify. The presenter answers through
 * the IMeView callbacks below. On success this screen closes and the password reset screen opens.
 * mCode and timeCount are shared between the listeners and the timer callbacks.
 */
package com.torsafen.mobile.ui.me.setting.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.torsafen.core.R
import com.torsafen.core.user.IUserCore
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.mobile.base.activity.BaseMvpActivity
import com.torsafen.mobile.databinding.ActivityVerifyPhoneBinding
import com.torsafen.mobile.presenter.me.IMeView
import com.torsafen.mobile.presenter.me.MePresenter
import com.torsafen.mobile.ui.login.SelectRegionActivity
import com.torsafen.mobile.utils.CodeDownTimer
import com.torsafen.mobile.view.callback.CustomTextWatcher

/**
 * 手机号验证界面
 */
@CreatePresenter(MePresenter::class)
class VerifyPhoneActivity : BaseMvpActivity<IMeView, MePresenter>(), IMeView {

    private lateinit var mBinding: ActivityVerifyPhoneBinding
    private var mUserInfo: UserInfo? = null
    private var mTimer: CodeDownTimer? = null
    /**
     * True while the countdown is ticking. The phone text watcher reads it so that editing the
     * number cannot re-enable the get-code button mid-countdown.
     */
    var timeCount = false
    /**
     * Country code sent with both the SMS request and the verify request. It is replaced by the
     * user's global_roaming value in initViews or by a region picked in SelectRegionActivity.
     */
    private var mCode = "966"

    companion object {
        /**
         * No extras are passed, because the screen reads the user from the core cache.
         */
        fun create(context: Context) {
            context.startActivity(Intent(context, VerifyPhoneActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return com.torsafen.core.R.layout.activity_verify_phone
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mUserInfo = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
        mBinding = getViewDataBinding<ActivityVerifyPhoneBinding>()
        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.run {
            titleBar(mBinding.exitFl, false)
            transparentStatusBar()
            navigationBarColor(R.color.white)
            init()
        }
        // A user with a saved phone gets a locked region selector and a TYPE_NULL input type, so
        // the soft keyboard gives no text input. The number itself is still filled in.
        mUserInfo?.let {
            if (it.phone?.isNotEmpty() == true) {
                mBinding.tvPhoneType.isEnabled = false
                mBinding.etPhone.inputType = InputType.TYPE_NULL
            }
            mBinding.etPhone.setText(mUserInfo?.phone)
            if (!TextUtils.isEmpty(mUserInfo?.global_roaming)) {
                // Only a non-empty global_roaming overrides the default code, and it is shown with
                // a leading "+".
                mCode = mUserInfo?.global_roaming.toString()
                mBinding.tvPhoneType.text = "+$mCode"
            }
        }
        initListener()
    }

    private fun initListener() {
        mBinding.exitFl.setOnClickListener { finish() }

        mBinding.etPhone.addTextChangedListener(object : CustomTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The button is enabled only when the field is non-empty and timeCount is false.
                mBinding.btnGetCode.isEnabled = !TextUtils.isEmpty(mBinding.etPhone.text.toString()) && !timeCount

            }
        })

        mBinding.btnGetCode.setOnClickListener {
            if (TextUtils.isEmpty(mBinding.etPhone.text.toString())) {
                toast(getString(R.string.请输入手机号))
                return@setOnClickListener
            }
            // Total time is 60000 ms with a 1000 ms step. For example, a tick with 59000 ms left
            // shows "59s". The button stays disabled during ticks, which blocks repeat sends until
            // onFinish.
            mTimer = CodeDownTimer(
                mBinding.btnGetCode, 60000, 1000,
                object : CodeDownTimer.OnTickListener {
                    override fun onTick(textView: TextView, time: Long) {
                        timeCount = true
                        textView.isEnabled = false
                        textView.text = "${time / 1000 }s"

                    }
                    override fun onFinish(textView: TextView) {
                        timeCount = false
                        textView.isEnabled = true
                        textView.text = getString(R.string.Get_Code)
                    }
                })
            mTimer?.setColorId(resources.getColor(R.color.color_A8A8A8))
            mTimer?.start()
            // The code in effect at click time is sent. A send failure arrives in
            // callbackSendSmsFail, which does not stop the countdown.
            getMvpPresenter().getSendSms(mBinding.etPhone.text.toString(), mCode)
        }

        mBinding.btnBinderRequest.setOnClickListener {
            val phone = mBinding.etPhone.text.toString()
            val smsCode = mBinding.etSmscode.text.toString()
            // The phone is checked before the SMS code, so only one toast shows per tap.
            if (TextUtils.isEmpty(phone)) {
                toast(getString(R.string.请输入手机号))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(smsCode)) {
                toast(getString(R.string.验证码不能为空))
                return@setOnClickListener
            }
            // Dismissed in verifierPhone or verifierPhoneFail.
            getDialogManager().showProgressDialog(getString(R.string.请稍等))
            mvpPresenter.verifierPhone(phone, smsCode, mCode)
        }

        mBinding.tvPhoneType.setOnClickListener {
            SelectRegionActivity.start(this) {
                // Only later requests use the new code. A code already sent is unaffected.
                mCode = it.phoneCode
                mBinding.tvPhoneType.text = "+$mCode"
            }
        }
    }

    //手机号验证成功
    override fun verifierPhone() {
        getDialogManager().dismissDialog()
        toast(getString(R.string.验证成功))
        finish()
        // The activity is still a usable Context after finish(), so the reset screen opens while
        // this one closes.
        ResetNewPasswordActivity.create(this)
    }

    override fun verifierPhoneFail(msg: String?) {
        getDialogManager().dismissDialog()
        toast(msg)
    }

    override fun callbackSendSmsFail(message: String?) {
        toast(message)
    }

    override fun onDestroy() {
        // Cancelling stops tick callbacks from writing to the button after the activity is gone.
        mTimer?.cancel()
        mTimer = null
        super.onDestroy()
    }
}
