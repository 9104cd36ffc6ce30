/*
 * Shows a bottom-anchored dialog with two swipeable tabs: the user's own records at index 0 and
 * all records at index 1. The init block sets up the window, then initView builds both fragments,
 * the pager adapter and the tab headers. onStop takes the pager adapter off and keeps it in
 * detachedAdapter. onStart puts it back only if an earlier stop saved it.
 */
package com.torsafen.mobile.ui.room.speedracing

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.DialogSpeedRacingRecordLayoutBinding
import com.torsafen.mobile.utils.ext.disappearVisible
import android.view.WindowManager

class SpeedRacingRecordDialog(val mActivity: FragmentActivity) : AppCompatDialog(mActivity) {

    /**
     * Inflated from the dialog's own layoutInflater while the object is built, before init runs,
     * so init can set it as the content view.
     */
    private val binding = DialogSpeedRacingRecordLayoutBinding.inflate(layoutInflater)

    /**
     * Order matters here. Position 0 must be the my-records fragment and position 1 the
     * all-records fragment, matching onPageSelected and the title clicks.
     */
    private val fragments = mutableListOf<BaseFragment>()

    /**
     * Holds the pager adapter only between onStop and the next onStart; it is null at all other
     * times.
     */
    private var detachedAdapter: RecyclerView.Adapter<*>? = null

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Full width, content height, pinned to the bottom, with the background behind the dialog
        // dimmed to 0.4.
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        params?.dimAmount = 0.4f
        window?.attributes = params

        window?.setWindowAnimations(R.style.dialog_anim_right)
        window?.decorView?.setPaddingRelative(0, 0, 0, 0)

        initView()
    }

    override fun onStart() {
        super.onStart()
        detachedAdapter?.let {
            binding.vp2.adapter = it
            // Cleared so the stored reference is not kept once the pager owns the adapter again.
            detachedAdapter = null
        }
    }

    override fun onStop() {
        super.onStop()
        // Detaching the adapter removes its tab fragments from the activity's fragment manager.
        detachedAdapter = binding.vp2.adapter
        binding.vp2.adapter = null
    }

    private fun initView() {
        fragments.add(SpeedRacingRecordMyFragment())
        fragments.add(SpeedRacingRecordAllFragment())
        // A FragmentStateAdapter built from the activity uses the activity's fragment manager and
        // lifecycle. createFragment hands back the prebuilt instance at that position rather than
        // a new one.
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
                // The selected title is drawn at full opacity and the other at 0.6, and the
                // underline views are swapped to match.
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
        binding.titleMyRecords.setOnClickListener { binding.vp2.currentItem = 0 }
        binding.titleAllRecords.setOnClickListener { binding.vp2.currentItem = 1 }

        binding.ivClose.setOnClickListener { dismiss() }

        // A tap on the root view also closes the dialog, in addition to the close button and
        // touches outside.
        binding.root.setOnClickListener { dismiss() }
    }
}
