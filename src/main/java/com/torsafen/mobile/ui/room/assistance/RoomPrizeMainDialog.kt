/*
 * Bottom sheet dialog that holds the prize gift list in a ViewPager2. show records the requested
 * type and then shows the dialog. onCreateView styles the window, and onViewCreated builds a
 * one-page adapter. Its only page is a RoomPrizeItemFragment made with type 0, so the page loads
 * the prize pool gifts.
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
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseDialogFragment
import com.torsafen.mobile.databinding.DialogRoomTravelPrizeMainBinding

/**
 * Description:    奖池礼物弹框
 */
class RoomPrizeMainDialog : BaseDialogFragment() {
    private lateinit var mBinding: DialogRoomTravelPrizeMainBinding
    private lateinit var mFragment1: RoomPrizeItemFragment
    /**
     * Set by show before the dialog is displayed, then read in onViewCreated as the starting page
     * index.
     */
    private var mType = 0

    fun show(fm: FragmentManager?, type: Int) {
        mType = type
        showDialog(fm, "RoomPrizeMainDialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_room_travel_prize_main, container, false)
        // The dialog exists by the time onCreateView runs, so its window can be styled here: a
        // transparent background and zero decor padding, full width, content height, pinned to the
        // bottom.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPaddingRelative(0, 0, 0, 0)
            setLayout((ViewGroup.LayoutParams.MATCH_PARENT), (ViewGroup.LayoutParams.WRAP_CONTENT))
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.gift_panel_animation)
            attributes?.dimAmount = 0f//设置屏幕的背景透明度
        }
        isCancelable = true
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {
            ivBack.setOnClickListener {
                dismiss()
            }

            mFragment1 = RoomPrizeItemFragment.newInstance(0)
            vp.offscreenPageLimit = 1
            vp.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): RoomPrizeItemFragment {
                    return mFragment1
                }

                override fun getItemCount(): Int {
                    return 1
                }
            }
            // The adapter has one page, and ViewPager2 limits the index to 0, so every mType shows
            // the same page.
            vp.setCurrentItem(mType, false)
        }
    }
}
