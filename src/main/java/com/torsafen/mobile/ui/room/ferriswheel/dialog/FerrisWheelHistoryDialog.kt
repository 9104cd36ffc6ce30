/*
 * Shows a bottom-anchored dialog with two tabs, my history and all results, each page a fragment
 * in a ViewPager2. onCreateView styles the window and inflates the binding, then onViewCreated
 * calls initView. initView wires the back button, the pager adapter, the tab titles and a custom
 * tab indicator, and binding is only usable after onCreateView has run.
 */
package com.torsafen.mobile.ui.room.ferriswheel.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.torsafen.core.R
import com.torsafen.framework.tab_expand.indicator.CustomIndicator
import com.torsafen.mobile.base.fragment.BaseDialogFragment
import com.torsafen.mobile.databinding.DialogFerrisWheelRecordBinding
import com.torsafen.mobile.ui.room.ferriswheel.fragment.FerrisWheelAllResultFragment
import com.torsafen.mobile.ui.room.ferriswheel.fragment.FerrisWheelMyHistoryFragment

/**
 * 摩天轮历史
 */
class FerrisWheelHistoryDialog : BaseDialogFragment() {
    private lateinit var binding: DialogFerrisWheelRecordBinding

    private fun initView() {
        binding.imgBack.setOnClickListener { dismiss() }
        binding.viewpager.run {
            // With only two pages, this limit keeps both fragments created while the user switches
            // tabs.
            offscreenPageLimit = 2
            isNestedScrollingEnabled = false
            adapter = createAdapter()
        }
        // Titles must follow the order in createAdapter: position 0 is my history and 1 is all
        // results; without a context the title is empty.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewpager
        ) { tab, position ->
            val title = when (position) {
                0 -> context?.getString(R.string.My_history) ?: ""
                1 -> context?.getString(R.string.All_Results) ?: ""
                else -> ""
            }
            tab.text = title
        }.attach()
        // The indicator is only set up while a context is attached, using a 10 by 2 dp drawable
        // bound to the tab layout.
        context?.let {
            val drawable = ContextCompat.getDrawable(it, com.torsafen.core.R.drawable.shape_2dp_282635_top)
            val indicator = CustomIndicator::class.java.newInstance()
            indicator.bindTabLayout(binding.tabLayout)
            indicator.setDrawable_2(drawable)
                .setWidth_2(resources.getDimensionPixelSize(R.dimen.dp_10))
                .setHeight_2(resources.getDimensionPixelSize(R.dimen.dp_2))
                .bind()
        }
        binding.viewpager.currentItem = 0
    }

    /**
     * The dialog's simple class name serves as the fragment tag.
     */
    fun show(manager: FragmentManager) {
        showDialog(manager, FerrisWheelHistoryDialog::class.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no dialog the window styling is skipped; otherwise the window is made transparent,
        // full width, bottom-aligned and undimmed.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPaddingRelative(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            attributes?.dimAmount = 0.0f
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(com.torsafen.core.R.style.animation_dialog)
            // Inside this block isCancelable resolves to the fragment's property, not the
            // window's.
            isCancelable = true
        }
        binding = DialogFerrisWheelRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * The adapter is tied to this fragment, so pages follow the dialog's lifecycle; any position
     * other than 0 gives the all-results page.
     */
    private fun createAdapter(): FragmentStateAdapter {
        return object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> FerrisWheelMyHistoryFragment()
                    else -> FerrisWheelAllResultFragment()
                }
            }

            override fun getItemCount(): Int {
                return 2
            }
        }
    }
}
