/*
 * Shows a centered confirm dialog tied to one CP user id. Confirm passes that id to the listener
 * registered with setConfirmListener and then dismisses, while cancel only dismisses. The text
 * setters show null as an empty string.
 */
package com.torsafen.mobile.ui.cp.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.torsafen.mobile.databinding.DialogCpUnlinkBinding
import com.torsafen.mobile.utils.QuickClickUtils

class CPUnlinkDialog(context: Context, private val mCPUid: Long?) :
    AppCompatDialog(context) {
    private val binding= DialogCpUnlinkBinding.inflate(layoutInflater)
    private var mListener: OnConfirmListener? = null

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // 设置窗口参数
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                dimAmount = 0.4f
            }
            attributes = attributes
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // Rapid repeat taps are ignored, so the listener is not called twice for one
            // confirmation.
            if (QuickClickUtils.isFastDoubleClick()) return@setOnClickListener
            // If no listener was set, confirm only closes the dialog.
            mListener?.onConfirm(mCPUid)
            dismiss()
        }
    }

    fun setConfirmListener(listener: OnConfirmListener) {
        mListener = listener
    }

    fun setTitle(title: String?) {
        binding.tvMsg.text = title ?: ""
    }

    fun setCancelAndConfirmTitle(strCancel: String?, strConfirm: String?) {
        binding.tvCancel.text = strCancel ?: ""
        binding.tvConfirm.text = strConfirm ?: ""
    }

    /**
     * Gives callers the message view for styling beyond plain text set through setTitle.
     */
    fun getTextView(): TextView {
        return binding.tvMsg
    }

    interface OnConfirmListener {
        fun onConfirm(cpUid: Long?)
    }
}
