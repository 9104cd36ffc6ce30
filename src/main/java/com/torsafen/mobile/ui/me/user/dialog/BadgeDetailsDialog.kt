/*
 * Shows a centred, swipeable pager of medal details that opens at a given index, with left and
 * right arrows that move one page at a time. The current index lives in mPosition. Both the
 * pager's page-selected callback and the arrow clicks write to it, so the arrows and the pager
 * stay in step. After every page change, setArrowState hides whichever arrow would step past
 * either end of the list.
 */
package com.torsafen.mobile.ui.me.user.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.user.bean.MedalInfo
import com.torsafen.mobile.databinding.DialogBadgeDetailsBinding
import com.torsafen.mobile.ui.me.user.adapter.BadgePagerAdapter
import com.torsafen.mobile.utils.ext.disappearVisible
import com.youth.banner.transformer.MZScaleInTransformer

class BadgeDetailsDialog(context: Context, list: List<MedalInfo>, private var mPosition: Int) :
    AppCompatDialog(context), View.OnClickListener {
    /**
     * Holds the same list given to the adapter, and its size sets the bounds for the arrow logic
     * and click handling.
     */
    private var mMedalList: List<MedalInfo> = list
    private val binding: DialogBadgeDetailsBinding = DialogBadgeDetailsBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val window: Window? = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes: WindowManager.LayoutParams? = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.CENTER
        attributes?.dimAmount = 0.4f
        window?.attributes = attributes

        // Auto-mirroring makes the arrow images flip in right-to-left layouts, so each arrow still
        // points the way it moves.
        binding.imgRight.drawable?.isAutoMirrored = true

        binding.imgLeft.drawable?.isAutoMirrored = true

        binding.imgLeft.setOnClickListener(this)
        binding.imgRight.setOnClickListener(this)

        val adapter: BaseQuickAdapter<MedalInfo, BaseViewHolder> = BadgePagerAdapter()
        binding.viewPager.adapter = adapter

        // The callback is registered before the list and start position are applied, so a page
        // selection caused by setting currentItem also updates mPosition and the arrows.
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mPosition = position
                setArrowState()
            }
        })

        adapter.setList(list)
        // Keeps every page built so the scale transformer has neighbours to show; an empty list
        // would give 0, which ViewPager2 refuses, hence the floor of 1.
        binding.viewPager.offscreenPageLimit = list.size.coerceAtLeast(1)
        binding.viewPager.setPageTransformer(MZScaleInTransformer())
        binding.viewPager.currentItem = mPosition

    }

    /**
     * With 3 medals, position 2 hides the right arrow and shows the left, position 0 does the
     * reverse, and position 1 shows both; a single medal or an empty list hides both.
     */
    private fun setArrowState() {
        if (mMedalList.isNotEmpty()) {
            if (mPosition == mMedalList.size - 1) {
                binding.imgRight.disappearVisible(false)
            } else {
                binding.imgRight.disappearVisible(true)
            }
            if (mPosition == 0) {
                binding.imgLeft.disappearVisible(false)
            } else {
                binding.imgLeft.disappearVisible(true)
            }
        } else {
            binding.imgLeft.disappearVisible(false)
            binding.imgRight.disappearVisible(false)
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.imgLeft) {
            if (mPosition > 0) {
                // The pre-decrement updates mPosition before the pager moves; the page callback
                // then stores the same value and refreshes the arrows.
                binding.viewPager.currentItem = --mPosition
            }
        } else if (v == binding.imgRight) {
            // Bounded by the list size, so from position 2 of 3 medals a right click does nothing.
            if (mPosition < mMedalList.size - 1) {
                binding.viewPager.currentItem = ++mPosition
            }
        }
    }
}
