/*
 * Shows a static explanation panel as a bottom sheet that takes no arguments; show only passes the
 * fragment manager on, and the back icon or a normal cancel closes it.
 */
package com.torsafen.mobile.ui.room.assistance

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseDialogFragment
import com.torsafen.mobile.databinding.DialogRoomTravelDoubtBinding

class RoomTravelDoubtDialog : BaseDialogFragment() {
    private lateinit var mBinding: DialogRoomTravelDoubtBinding

    fun show(fm: FragmentManager?) {
        showDialog(fm, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_room_travel_doubt, container, false)
        // The window is styled only when the dialog exists; dialog?. skips this when there is
        // none.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//设置背景透明
            // Clearing the decor view's padding lets the full-width layout reach the screen edges.
            decorView.setPaddingRelative(0, 0, 0, 0)
            setLayout((ViewGroup.LayoutParams.MATCH_PARENT), (ViewGroup.LayoutParams.WRAP_CONTENT))//dialog宽度占满，高度自适应
            //设置dialog靠近底部
            setGravity(Gravity.BOTTOM)
            //设置弹框的出入动画
            setWindowAnimations(R.style.gift_panel_animation)
            attributes?.dimAmount = 0f//设置屏幕的背景透明度
        }
        // Besides ivBack, a back press or a touch outside also dismisses the dialog.
        isCancelable = true
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivBack.setOnClickListener {
            dismiss()
        }
    }
}
