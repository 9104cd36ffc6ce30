/*
 * Bottom sheet menu for the star travel feature. It opens the record, explanation and prize
 * dialogs, and it reopens RoomTravelDialog for the same room whenever it closes. show stores the
 * type and room id before showing the dialog. The type is passed on to the record and prize
 * dialogs, and the room id goes to the new RoomTravelDialog in onDismiss.
 */
package com.torsafen.mobile.ui.room.assistance

import android.content.DialogInterface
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
import com.torsafen.mobile.databinding.DialogRoomTravelMoreBinding
import com.torsafen.mobile.utils.ext.clickWithTrigger

/**
 * Description: 更多弹框，关闭后重新打开RoomTravelDialog
 */
class RoomTravelMoreDialog : BaseDialogFragment() {
    private lateinit var mBinding: DialogRoomTravelMoreBinding
    private var mRoomId: String?=null
    private var mType: Int=0

    fun show(fm: FragmentManager?, type: Int, roomId: String?) {
        mType=type
        mRoomId=roomId
        showDialog(fm, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_room_travel_more, container, false)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPaddingRelative(0, 0, 0, 0)
            setLayout((ViewGroup.LayoutParams.MATCH_PARENT), (ViewGroup.LayoutParams.WRAP_CONTENT))
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.gift_panel_animation2)
        }
        isCancelable = true
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivBack.clickWithTrigger {
            dismiss()
        }
        // The sub-dialogs are shown on parentFragmentManager, beside this dialog rather than
        // inside it, and this menu stays open under them.
        mBinding.view1.clickWithTrigger {
            RoomTravelRecordDialog().show(parentFragmentManager,mType)
        }
        mBinding.view2.clickWithTrigger {
            RoomTravelDoubtDialog().show(parentFragmentManager)
        }
        mBinding.view3.clickWithTrigger {
            RoomPrizeMainDialog().show(parentFragmentManager,mType)
        }
    }

    /**
     * Runs on every dismissal, whether from ivBack, a back press or an outside touch, so each
     * close shows a new RoomTravelDialog with mRoomId.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        RoomTravelDialog().create(parentFragmentManager,mRoomId)
    }
}
