/*
 * Shows a full-width dialog anchored to the bottom of the screen. It holds a two-page pager and
 * two title tabs: page 0 is GlobalTravelRecordFragment and page 1 is
 * GlobalTravelAllRecordFragment. Tab clicks and pager swipes both go through tabSelect, which
 * keeps the header in step with the visible page. The window is styled in onCreateView, and the
 * adapter and listeners are wired in onViewCreated.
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
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torsafen.mobile.base.fragment.BaseCommonFragment
import com.torsafen.mobile.base.fragment.BaseDialogFragment
import com.torsafen.mobile.databinding.FragmentGlobalTravelRecordMainBinding
import com.torsafen.mobile.utils.ext.disappearVisible
import androidx.databinding.ViewDataBinding

class GlobalTravelRecordMainDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView, so it is only read from onViewCreated onward.
     */
    private lateinit var mBinding: FragmentGlobalTravelRecordMainBinding

    fun show(manager: FragmentManager) {
        showDialog(manager, GlobalTravelRecordMainDialog::class.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The content view is passed only to supply layout params, because attachToRoot is false.
        // If there is no window, the parent is simply null.
        mBinding = FragmentGlobalTravelRecordMainBinding.inflate(
            inflater, dialog?.window?.findViewById(
                android.R.id.content
            ), false
        )
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            val lp = attributes
            // The dim flag is set but the amount is zero, so the screen behind is not darkened.
            lp.dimAmount = 0.0f
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attributes = lp
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(2131952860)
            // This resolves to the fragment's isCancelable, since Window has no such property. It
            // lets the back key cancel the dialog.
            isCancelable = true
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        onClick()
    }

    private fun initView() {
        mBinding.backIv.setOnClickListener { dismiss() }
        mBinding.mainVp.apply {
            // With only two pages, a limit of 1 keeps both fragments alive, so switching pages
            // never rebuilds the other one.
            this.offscreenPageLimit = 1
            isNestedScrollingEnabled = false
            this.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {

                override fun getItem(position: Int): BaseCommonFragment<out ViewDataBinding> {
                    return if (position == 0) {
                        GlobalTravelRecordFragment.newInstance()
                    } else {
                        GlobalTravelAllRecordFragment.newInstance()
                    }
                }

                override fun getCount() = 2
            }

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    tabSelect(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

        }
        // Page 0 is already current, so onPageSelected does not fire here. That is why the left
        // tab is selected by hand below.
        mBinding.mainVp.setCurrentItem(0)

        mBinding.tvTitleLeft.isSelected = true
    }

    private fun onClick() {
        mBinding.tvTitleLeft.setOnClickListener {
            // tabSelect runs here and again from onPageSelected whenever the page actually
            // changes. Both calls set the same state, so the repeat does no harm.
            tabSelect(0)
            mBinding.mainVp.currentItem = 0
        }
        mBinding.tvTitleRight.setOnClickListener {
            tabSelect(1)
            mBinding.mainVp.currentItem = 1
        }
    }

    private fun tabSelect(position: Int) {
        // Positions other than 0 or 1 change nothing. For example, tabSelect(1) hides myRecordTv,
        // shows allRecordTv and moves selection to the right tab.
        if (position == 0) {
            disappearVisible(mBinding.myRecordTv, true)
            disappearVisible(mBinding.allRecordTv, false)

            mBinding.tvTitleRight.isSelected = false
            mBinding.tvTitleLeft.isSelected = true
        } else if (position == 1) {
            disappearVisible(mBinding.myRecordTv, false)
            disappearVisible(mBinding.allRecordTv, true)

            mBinding.tvTitleRight.isSelected = true
            mBinding.tvTitleLeft.isSelected = false
        }
    }
}
