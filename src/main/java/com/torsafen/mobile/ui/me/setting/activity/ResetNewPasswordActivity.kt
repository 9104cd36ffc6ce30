/*
 * Collects a password twice, lets each field toggle between masked and plain text, and sends it
 * through UserModel.setPassWord. The shared textWatcher enables the commit button only when both
 * fields hold at least six characters. commit repeats those checks, requires the two entries to
 * match, shows a progress dialog and calls request. request dismisses the dialog on both outcomes
 * and finishes the screen on success.
 */
package com.torsafen.mobile.ui.me.setting.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.torsafen.mobile.R
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.databinding.ActivityResetNewPasswordBinding
import com.torsafen.mobile.model.user.UserModel
import com.torsafen.mobile.view.callback.CustomTextWatcher

class ResetNewPasswordActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_reset_new_password

    companion object {
        fun create(context: Context) {
            context.startActivity(Intent(context, ResetNewPasswordActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityResetNewPasswordBinding
    /**
     * Each flag flips on every tap of its eye button, and true selects the plain-text method and
     * the open icon.
     */
    private var pwdOpen = false
    private var againPwdOpen = false

    /**
     * Both transformation methods are shared singletons, obtained lazily and swapped into the
     * fields on each toggle.
     */
    private val transMethod by lazy {
        PasswordTransformationMethod.getInstance()
    }

    private val hideReturnsMethod by lazy {
        HideReturnsTransformationMethod.getInstance()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding = getViewDataBinding<ActivityResetNewPasswordBinding>()
        mBinding.exitFl.setOnClickListener {
            finish()
        }
        mBinding.pwdBtn.setOnClickListener {
            pwdOpen = !pwdOpen
            mBinding.pwdBtn.setImageResource(
                if (pwdOpen) R.drawable.icon_login_open else R.drawable.icon_login_close
            )
            with(mBinding.inputPwdEdt) {
                transformationMethod = if (pwdOpen) hideReturnsMethod else transMethod
                // Swapping the transformation method can move the cursor, so it is put back at the
                // end of the text.
                setSelection(text.length)
            }
        }
        mBinding.pwdBtnAgain.setOnClickListener {
            againPwdOpen = !againPwdOpen
            mBinding.pwdBtnAgain.setImageResource(
                if (againPwdOpen) R.drawable.icon_login_open else R.drawable.icon_login_close
            )
            with(mBinding.inputNewPwdEdt) {
                transformationMethod = if (againPwdOpen) hideReturnsMethod else transMethod
                setSelection(text.length)
            }
        }
        mBinding.inputPwdEdt.addTextChangedListener(textWatcher)
        mBinding.inputNewPwdEdt.addTextChangedListener(textWatcher)
        mBinding.commitBtn.setOnClickListener {
            commit()
        }
    }

    /**
     * This property is initialized during construction, so it already exists when initViews
     * attaches it to both fields even though it is declared below.
     */
    private val textWatcher = object : CustomTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val old = mBinding.inputPwdEdt.text.toString()
            val new = mBinding.inputNewPwdEdt.text.toString()
            // The check length > 5 means at least six characters: "abcde" leaves the button
            // disabled, while "abcdef" in both fields enables it. Matching is not checked here.
            mBinding.commitBtn.isEnabled =
                old.isNotEmpty() && old.length > 5 && new.isNotEmpty() && new.length > 5
        }
    }

    private fun commit() {
        val old = mBinding.inputPwdEdt.text.toString()
        val new = mBinding.inputNewPwdEdt.text.toString()
        if (old.isEmpty() || old.length <= 5) {
            toast(getString(com.torsafen.core.R.string.请输入正确的新密码))
            return
        }
        if (new.isEmpty() || new.length <= 5) {
            toast(getString(com.torsafen.core.R.string.请输入正确的新密码))
            return
        }
        // Only identical entries get through, so request receives the same string as both its old
        // and new arguments.
        if (new != old) {
            toast(getString(com.torsafen.core.R.string.密码不一致))
            return
        }
        getDialogManager().showProgressDialog()
        request(old, new)
    }

    @SuppressLint("CheckResult")
    private fun request(old: String, new: String) {
        // bindToLifecycle ties the subscription to this activity's lifecycle so results are not
        // delivered after it is torn down. Each callback dismisses the progress dialog opened in
        // commit before showing a toast.
        UserModel.setPassWord(old, new)
            .compose(bindToLifecycle())
            .subscribe(
                {
                    getDialogManager().dismissDialog()
                    // A response that is not a success keeps the screen open and shows its
                    // message.
                    if (it.isSuccess) {
                        toast(getString(com.torsafen.core.R.string.操作成功))
                        finish()

                    } else {
                        toast(it.message)
                    }
                },
                {
                    getDialogManager()?.dismissDialog()
                    toast(it.message)
                }
            )
    }

}
