/*
 * Shows the room cash flow rules in a centred, full-width dialog; the window, both texts and the
 * close action are all set up in the constructor, so callers just construct and show it.
 */
package com.torsafen.mobile.ui.room.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.torsafen.core.R
import com.torsafen.mobile.databinding.DialogRoomCashFlowRuleBinding

/**
 * Rules of the room cup (room cash flow) rewards.
 */
class RoomCashFlowRuleDialog(context: Context?) : AppCompatDialog(requireNotNull(context)) {
    /**
     * Initialized after the superclass constructor, where requireNotNull has already thrown
     * IllegalArgumentException for a null context.
     */
    private val binding = DialogRoomCashFlowRuleBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            // Clearing the decor view's padding keeps a default inset from narrowing the
            // MATCH_PARENT width.
            decorView.setPaddingRelative(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        binding.tvTitle.setText(R.string.Rules)
        binding.tvTips.setText(R.string.Room_cash_rule_tips)
        binding.imgClose.setOnClickListener { dismiss() }
    }
}
