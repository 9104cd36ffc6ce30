/*
 * Shows a bottom-anchored, dismissible sheet that pages between two rank lists in a ViewPager2,
 * with the today fragment at index 0 and the yesterday fragment at index 1. The constructor
 * inflates the binding, styles the window and then calls initView. initView builds the fragments,
 * wires the adapter and keeps the two title tabs in step with the current page in both directions:
 * tapping a title moves the pager, and each page change restyles the titles.
 */
package com.torsafen.mobile.ui.room.speedracing

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.DialogSpeedRacingRankAyoutBinding
import com.torsafen.mobile.utils.ext.disappearVisible

class SpeedRacingRankDialog constructor(
    val mActivity: FragmentActivity,
) : AppCompatDialog(mActivity) {

    /**
     * Inflated as a property initializer declared before init, so it already exists when
     * setContentView and initView use it.
     */
    private var binding = DialogSpeedRacingRankAyoutBinding.inflate(layoutInflater)

    private val fragments = mutableListOf<BaseFragment>()

    init {
        setContentView(binding.root)

        setCanceledOnTouchOutside(true)
        setCancelable(true)

        val window: Window? = window
        // A color of 0 is fully transparent, so only the layout's own background shows over the
        // 0.4 dim.
        window?.setBackgroundDrawable(ColorDrawable(0))
        val params = window?.attributes
            ?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                dimAmount = 0.4f
            }
        window?.attributes = params

        window?.setWindowAnimations(R.style.DialogAnimation)
        window?.decorView?.setPaddingRelative(0, 0, 0, 0)
        initView()
    }

    private fun initView() {
        fragments.add(SpeedRacingRankTodayFragment())
        fragments.add(SpeedRacingRankYesterdayFragment())
        // The adapter returns the same instances stored in fragments, and the page count is the
        // list size, which is two here.
        binding.vp2.adapter = object : FragmentStateAdapter(mActivity) {
            override fun createFragment(position: Int): BaseFragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

        }

        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page 0 gives the first title full alpha and its underline. Any other page, which
                // here can only be 1, highlights the second title instead.
                if (position == 0) {
                    binding.titleMyRecords.alpha = 1f
                    binding.titleAllRecords.alpha = 0.6f
                    binding.viewMyLine.disappearVisible(true)
                    binding.viewAllLine.disappearVisible(false)
                } else {
                    binding.titleMyRecords.alpha = 0.6f
                    binding.titleAllRecords.alpha = 1f
                    binding.viewMyLine.disappearVisible(false)
                    binding.viewAllLine.disappearVisible(true)
                }
            }
        })
        binding.titleMyRecords.setOnClickListener {
            binding.vp2.setCurrentItem(0)
        }
        binding.titleAllRecords.setOnClickListener {
            binding.vp2.setCurrentItem(1)
        }

        binding.ivClose.setOnClickListener { dismiss() }
        // Taps on the root that no child view consumes close the dialog, as the close icon does.
        binding.root.setOnClickListener { dismiss() }
    }
}
