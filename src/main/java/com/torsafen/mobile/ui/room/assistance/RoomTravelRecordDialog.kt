/*
 * Shows a full-width dialog at the bottom of the screen that hosts a ViewPager2 of gift record
 * pages. show stores the requested type before showing, and onViewCreated later uses it as the
 * starting page. The pager has a single page, built from
 * RoomTravelRecordItemFragment.newInstance(0), and its adapter returns the same fragment instance.
 */
package com.torsafen.mobile.ui.room.assistance

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseDialogFragment
import com.torsafen.mobile.databinding.DialogRoomTravelRecordBinding

class RoomTravelRecordDialog : BaseDialogFragment() {

    private lateinit var mBinding: DialogRoomTravelRecordBinding
    private lateinit var mFragment1: RoomTravelRecordItemFragment
    /**
     * Written by show before the dialog is shown and read only in onViewCreated, so it must be set
     * through show to take effect.
     */
    private var mType = 0

    fun show(fragmentManager: FragmentManager?, type: Int) {
        mType = type
        showDialog(fragmentManager, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_room_travel_record, container, false
        )

        // The window is styled the same way as the rank dialog: transparent, full width, wrapped
        // height, pinned to the bottom and undimmed.
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        window?.decorView?.setPaddingRelative(0, 0, 0, 0)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(2131952855)
        window?.attributes?.dimAmount = 0f
        isCancelable = true
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivBack.setOnClickListener { dismiss() }

        // Created once per view and handed back by createFragment, so the pager always hosts this
        // instance with type 0.
        mFragment1 = RoomTravelRecordItemFragment.newInstance(0)
        mBinding.vp.offscreenPageLimit = 1
        // childFragmentManager and the fragment's lifecycle tie the page fragment to this dialog
        // rather than to the hosting activity.
        mBinding.vp.adapter = object : FragmentStateAdapter(
            childFragmentManager,
            lifecycle
        ) {
            override fun createFragment(position: Int): RoomTravelRecordItemFragment {
                return mFragment1
            }

            override fun getItemCount(): Int {
                return 1
            }
        }

        // Passing false jumps to the stored page without a scroll animation.
        mBinding.vp.setCurrentItem(mType, false)
    }
}
