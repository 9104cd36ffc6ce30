/*
 * Shows the spin wheel rules in a centred, full-width dialog with a transparent window; texts and
 * the close action are set in the constructor, so callers just construct and show it.
 */
package com.torsafen.mobile.ui.room.spinwheel.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.torsafen.core.R
import com.torsafen.mobile.databinding.DialogSpinWheelRuleBinding

/**
 * Spin wheel rules.
 */
class SpinWheelRuleDialog(context: Context) : AppCompatDialog(context) {
    private val binding = DialogSpinWheelRuleBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            decorView.setPaddingRelative(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        binding.tvTitle.setText(R.string.Rules)
        binding.tvTips.setText(R.string.spin_wheel_rule_tips)
        // Here the close target is a view rather than an image; a tap outside or the back key also
        // closes.
        binding.viewClose.setOnClickListener { dismiss() }
    }
}
