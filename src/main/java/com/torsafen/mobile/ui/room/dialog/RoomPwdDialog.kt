/*
 * Shows a centered password prompt that cannot be closed by touching outside or by pressing back,
 * so only Cancel or an accepted Confirm closes it. The window resizes for the soft keyboard, and
 * the input field takes focus at once.
 */
package com.torsafen.mobile.ui.room.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialog

import com.torsafen.core.R
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.databinding.DialogRoomPwdBinding
import com.torsafen.mobile.utils.QuickClickUtils

class RoomPwdDialog(context: Context) : AppCompatDialog(context) {
    private val binding = DialogRoomPwdBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            params.dimAmount = 0.4f
            attributes = params
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        binding.etPwd.requestFocus()
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // A blank or whitespace-only entry shows a toast and leaves the dialog open. Otherwise
            // the untrimmed text is passed on, so "  ab " arrives as "  ab ", and the dialog
            // closes.
            if (!QuickClickUtils.isFastDoubleClick()) {
                val s = binding.etPwd.text.toString()
                if (TextUtils.isEmpty(s.trim())) {
                    SingleToastUtil.showToast(context.getString(R.string.输入密码))
                } else {
                    mPwdListener?.onInputPwd(binding.etPwd.text.toString())
                    dismiss()
                }
            }
        }

    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read only when Confirm is tapped, so a listener set any time after construction is used.
     * With none set, a valid entry just closes the dialog.
     */
    private var mPwdListener: OnPwdListener? = null
    fun setPwdListener(listener: OnPwdListener) {
        mPwdListener = listener
    }

    interface OnPwdListener {
        fun onInputPwd(pwd: String)
    }
}
