/*
 * Supplies the two pages of the topic detail pager, each a DynamicItemFragment for the topic id:
 * data type 1 for the featured tab, 2 for latest. Tab titles come from the host fragment's string
 * resources, and the count is fixed at 2, so positions are only 0 and 1.
 */
package com.torsafen.mobile.ui.dynamic.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.torsafen.core.R
import com.torsafen.core.find.HotTopicInfo

class HotTopicPagerAdapter(
    private val hotTopicInfo: HotTopicInfo,
    private val fragment: HotTopicDetailFragment,
    childFragmentManager: FragmentManager
) : FragmentStatePagerAdapter(childFragmentManager) {


    override fun getItem(position: Int): Fragment {
        // Position 0 (Featured) passes data type 1; position 1 (Latest) passes 2.
        return if (position == 0) {
            DynamicItemFragment.newInstance(hotTopicInfo.id, 1, 3)
        } else
            DynamicItemFragment.newInstance(hotTopicInfo.id, 2, 3)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) fragment.getString(R.string.Featured) else fragment.getString(R.string.Latest)
    }

    override fun getCount(): Int {
        return 2
    }
}
