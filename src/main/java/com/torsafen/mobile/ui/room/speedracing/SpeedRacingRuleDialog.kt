/*
 * Shows the speed racing rules as a full-width sheet pinned to the bottom of the screen, entering
 * and leaving with the DialogAnimation style. Everything is set up in the constructor; only the
 * title text is set from code, the rest comes from the layout.
 */
package com.torsafen.mobile.ui.room.speedracing

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.torsafen.core.R
import com.torsafen.mobile.databinding.DialogSpeedRacingRuleLayoutBinding

/**
 * Speed racing rules, shown as a bottom sheet like the rank and record dialogs.
 */
class SpeedRacingRuleDialog(context: Context) : AppCompatDialog(context) {
    private val binding = DialogSpeedRacingRuleLayoutBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            decorView.setPaddingRelative(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.DialogAnimation)
        }
        binding.titleMyRecords.setText(R.string.Rules)
        // The close icon, a tap outside and the back key all close the sheet, since both cancel
        // flags are on.
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
