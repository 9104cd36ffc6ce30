/*
 * Shows the game's rules in a dialog pinned to the bottom of the screen, configured entirely in
 * init, with no other methods. The window gets the same transparent, full-width, dimmed bottom
 * setup as the result dialog. One styled text is built in tvTips from five groups, each an icon
 * image, an 8dp gap and a tip string. Tapping the back image closes the dialog.
 */
package com.torsafen.mobile.ui.room.ferriswheel.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.torsafen.core.R
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.SpanUtils
import com.torsafen.mobile.databinding.DialogFerrisWheelRuleBinding

class FerrisWheelRuleDialog(context: Context) : AppCompatDialog(context) {

    private val binding = DialogFerrisWheelRuleBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // Transparent background, full width, content height, bottom gravity, 0.4 dim, and zero
        // decor padding so the layout spans the screen width.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            dimAmount = 0.4f
        }
        window?.attributes = params
        window?.decorView?.setPaddingRelative(0, 0, 0, 0)

        // The back arrow mirrors in right-to-left layouts; it is set once because this drawable is
        // never replaced.
        binding.imgBack.drawable?.isAutoMirrored = true

        // Segments appear in the text in append order; create() applies the result to tvTips.
        // DisplayUtil.dp2px turns 8dp into pixels for each gap. The tips are joined with no added
        // separators, so any line breaks must come from the strings themselves.
        SpanUtils.with(binding.tvTips)
            .appendImage(R.mipmap.ic_ferris_add_1)
            .appendSpace(DisplayUtil.dp2px(8f))
            .append(context.getString(R.string.ferris_wheel_rule_tips_1))
            .appendImage(R.mipmap.ic_ferris_add_2)
            .appendSpace(DisplayUtil.dp2px(8f))
            .append(context.getString(R.string.ferris_wheel_rule_tips_2))
            .appendImage(R.mipmap.ic_ferris_add_3)
            .appendSpace(DisplayUtil.dp2px(8f))
            .append(context.getString(R.string.ferris_wheel_rule_tips_3))
            .appendImage(R.mipmap.ic_ferris_add_4)
            .appendSpace(DisplayUtil.dp2px(8f))
            .append(context.getString(R.string.ferris_wheel_rule_tips_4))
            .appendImage(R.mipmap.ic_ferris_add_5)
            .appendSpace(DisplayUtil.dp2px(8f))
            .append(context.getString(R.string.ferris_wheel_rule_tips_5))
            .create()

        // The back image is the only in-layout way to close; tapping outside or pressing back also
        // cancels the dialog.
        binding.imgBack.setOnClickListener {
            dismiss()
        }
    }
}
