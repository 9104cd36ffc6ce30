/*
 * Builds a centred rules dialog entirely in its constructor: it inflates the binding, sets it as
 * content, sizes the window and fills six text views from string resources. Nothing else is kept,
 * so a caller only constructs it and calls show().
 */
package com.torsafen.mobile.ui.room.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.torsafen.core.R
import com.torsafen.mobile.databinding.DialogLuckyGiftRuleBinding

/**
 * Lucky gift rules: single and multiple draws.
 */
class LuckyGiftRuleDialog(context: Context) : AppCompatDialog(context) {
    /**
     * Property initializers run before the init block below, so the binding exists when init
     * passes its root to setContentView.
     */
    private val binding = DialogLuckyGiftRuleBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.apply {
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
            setBackgroundDrawable(ColorDrawable(0))
            decorView.setPaddingRelative(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        binding.tvLuckyGiftTitle.setText(R.string.Instructions_of_Lucky_Gifts)
        binding.tvLuckyGiftTips.setText(R.string.luck_gift_rule_tips)
        binding.tvSingleDrawTitle.setText(R.string.Single_Draw)
        binding.tvSingleDrawTips.setText(R.string.Single_Draw_tips)
        binding.tvMultipleDrawsTitle.setText(R.string.Multiple_Draws)
        binding.tvMultipleDrawsTips.setText(R.string.Multiple_Draws_tips)
        // The close icon, a tap outside and the back key all close the dialog.
        binding.imgClose.setOnClickListener { dismiss() }
    }
}
