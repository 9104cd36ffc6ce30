/*
 * Serves the prebuilt fragment list by position, with the count equal to the list size. Titles
 * come from the host fragment: position 0 is Moments and any other position is Activities.
 */
package com.torsafen.mobile.ui.dynamic.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.torsafen.core.R

class MomentsPagerAdapter(private val fragments: List<Fragment>, private val fragment: MomentsFragment, childFragmentManager: FragmentManager) : FragmentStatePagerAdapter(childFragmentManager){

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
    override fun getCount(): Int {
        return fragments.size
    }
    override fun getPageTitle(position: Int): CharSequence {
        // A third page added to the list would also be titled Activities.
        return if (position == 0) fragment.getString(R.string.Moments) else fragment.getString(R.string.Activities)
    }

}
