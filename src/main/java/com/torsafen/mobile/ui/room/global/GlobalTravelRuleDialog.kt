/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a close icon that dismisses
 * it. onCreateView inflates the binding and styles the window, and onViewCreated then wires the
 * close icon.
 */
package com.torsafen.mobile.ui.room.global

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.torsafen.mobile.base.fragment.BaseDialogFragment
import com.torsafen.mobile.databinding.FragmentGlobalTravelRuleBinding

class GlobalTravelRuleDialog : BaseDialogFragment() {

    /**
     * This is nullable rather than lateinit, so every access uses safe calls. A null binding skips
     * the close listener instead of throwing.
     */
    private var mBinding: FragmentGlobalTravelRuleBinding? = null

    fun show(manager: FragmentManager) {
        showDialog(manager, GlobalTravelRuleDialog::class.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentGlobalTravelRuleBinding.inflate(
            inflater, dialog?.window?.findViewById(
                android.R.id.content
            ), false
        )
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val lp = attributes
            // Dimming is switched on with a zero amount, so nothing behind the sheet darkens.
            lp.dimAmount = 0.0f
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attributes = lp
            // Clearing the decor view's padding lets the MATCH_PARENT width reach both screen
            // edges.
            decorView.setPaddingRelative(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(2131952874)
            // Refers to the fragment's cancelable flag, which lets the back key close the dialog.
            isCancelable = true
        }

        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.closeIv?.apply {
            setOnClickListener {
                dismiss()
            }
        }
    }

}
