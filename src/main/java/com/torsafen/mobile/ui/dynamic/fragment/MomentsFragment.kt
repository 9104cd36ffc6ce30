/*
 * Hosts the top-level moments screen, a pager of two fixed pages, the dynamic feed and the
 * activities list, with a tab strip above it. initViews builds the page list, hands it to
 * MomentsPagerAdapter, then links and styles the tabs and opens the first page.
 */
package com.torsafen.mobile.ui.dynamic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torsafen.framework.tab_expand.indicator.BaseIndicator
import com.torsafen.framework.tab_expand.indicator.CustomIndicator
import com.torsafen.framework.tab_expand.text.BaseText
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.FragmentMomentBinding
import java.util.ArrayList

/**
 * 动态fragment
 */
class MomentsFragment : BaseFragment() {
    private lateinit var binding : FragmentMomentBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMomentBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun initViews(view: View?) {
        val fragments = ArrayList<Fragment>()
        fragments.add(DynamicFragment())
        fragments.add(ActivitiesFragment())
        binding.viewPager.adapter = MomentsPagerAdapter(fragments, this, childFragmentManager)
        // Setting the limit to the page count keeps both pages alive when switching tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // A transparent indicator hides the underline, so only text size and weight mark the
        // selected tab.
        BaseIndicator.with(binding.tabLayout, CustomIndicator::class.java)
            .setDrawable(android.R.color.transparent)
            .bind()

        BaseText.with(binding.tabLayout, BaseText::class.java)
            .setNormalTextBold(false)
            .setSelectTextBold(true)
            .setSelectTextSize(18f)
            .setNormalTextSize(15f)
            .bind()
        // Starts on page 0, the moments feed.
        binding.viewPager.currentItem = 0
    }
    companion object{

        const val TAG = "MomentsFragment"

    }
}
