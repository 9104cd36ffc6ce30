/*
 * Shows four bill pages in a ViewPager2 that is linked to a TabLayout. Positions 0 to 2 are
 * BillFragment pages created with that position as their argument, and position 3 is a
 * BillAllFragment. onCreate inflates the view binding before initView, which sets up the pager
 * adapter, the tab titles, a custom indicator and the tab text sizes. onItemSelect lets a caller
 * switch pages once the binding exists.
 */
package com.torsafen.mobile.ui.me.bills.activity

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.torsafen.core.R
import com.torsafen.framework.tab_expand.indicator.BaseIndicator
import com.torsafen.framework.tab_expand.indicator.CustomIndicator
import com.torsafen.framework.tab_expand.text.BaseText
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.databinding.ActivityBillBinding
import com.torsafen.mobile.ui.me.bills.fragment.BillAllFragment
import com.torsafen.mobile.ui.me.bills.fragment.BillFragment

class BillActivity : BaseActivity() {
    private lateinit var binding: ActivityBillBinding

    private fun initView() {
        binding.ivArrow.setOnClickListener { finish() }
        // With four pages, a limit of 4 keeps every page alive once it has been created, so
        // switching tabs does not recreate the fragments.
        binding.vpBill.offscreenPageLimit = 4
        binding.vpBill.isNestedScrollingEnabled = false
        binding.vpBill.adapter = createAdapter()
        // The adapter is set on the line above because attach() needs the ViewPager2 to have an
        // adapter already. Titles follow the same position order as createFragment.
        TabLayoutMediator(binding.tabLayout, binding.vpBill){ tab, position ->
            tab.text = when(position){
                0 -> getString(R.string.Gifts_received)
                1 -> getString(R.string.Gifts_sent)
                2 -> getString(R.string.Purchase)
                else -> getString(R.string.All)
            }
        }.attach()
        val drawable = ContextCompat.getDrawable(this, 2131231578)

        BaseIndicator.newInstance(CustomIndicator::class.java)
            .bindTabLayout(binding.tabLayout)
            .setDrawable(drawable)
            .setWidth(resources.getDimensionPixelSize(R.dimen.dp_17))
            .setHeight(resources.getDimensionPixelSize(R.dimen.dp_2))
            .bind()

        BaseText.newInstance(BaseText::class.java)
            .bindTabLayout(binding.tabLayout)
            .setSelectTextSize(15F)
            .setNormalTextSize(14F)
            .bind()
    }

    /**
     * The content view is set from the view binding in onCreate instead of through this id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView runs, because initView reads it straight away.
        binding = ActivityBillBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun createAdapter(): FragmentStateAdapter {
        return object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 4

            /**
             * The page index is passed straight through as the BillFragment argument, so tab 0
             * gets 0, tab 1 gets 1 and tab 2 gets 2.
             */
            override fun createFragment(position: Int): Fragment {
               return when(position){
                    0 -> BillFragment.newInstance(0)
                    1 -> BillFragment.newInstance(1)
                    2 -> BillFragment.newInstance(2)
                    else -> BillAllFragment()
                }
            }

        }
    }

    fun onItemSelect(position: Int) {
        // If this is called before onCreate has inflated the binding, the lateinit property would
        // throw; the check turns that early call into a no-op.
        if (this::binding.isInitialized) {
            binding.vpBill.currentItem = position
        }
    }
}
