/*
 * Hosts three RoomRankDetailsFragment pages for one rank type and room id taken from the
 * arguments. They appear under the Daily, Weekly and Monthly tabs, in a ViewPager linked to the
 * tab layout. The tabs get a full-size gradient indicator and 14sp text whether or not they are
 * selected. A page-change listener tells each page through setViewVisible whether it is the one
 * now showing. The first page is marked visible directly at startup, because setting currentItem
 * to 0 while it is already 0 does not fire onPageSelected.
 */
package com.torsafen.mobile.ui.room.avroom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torsafen.core.R
import com.torsafen.framework.tab_expand.indicator.BaseIndicator
import com.torsafen.framework.tab_expand.indicator.CustomIndicator
import com.torsafen.framework.tab_expand.text.BaseText
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.FragmentRoomContainerRankBinding

class RoomRankContainerFragment : BaseFragment() {
    private lateinit var binding: FragmentRoomContainerRankBinding
    companion object {
        @JvmStatic
        fun newInstance(type: Int, roomId: Long): RoomRankContainerFragment {
            val args = Bundle()
            val fragment = RoomRankContainerFragment()
            args.putInt("TYPE", type)
            args.putLong("ROOM_UID", roomId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews(view: View?) {
        // Missing arguments fall back to type 1 and room id 0.
        val type = arguments?.getInt("TYPE", 1) ?: 1
        val uid = arguments?.getLong("ROOM_UID", 0L) ?: 0L
        // Without a context the method stops here, leaving the pager with no adapter.
        val context = context ?: return
        val fragments = ArrayList<Fragment>()
        // The middle argument runs 1, 2, 3 in page order, matching the Daily, Weekly and Monthly
        // titles at positions 0, 1 and 2.
        fragments.add(RoomRankDetailsFragment.newInstance(type, 1, uid))
        fragments.add(RoomRankDetailsFragment.newInstance(type, 2, uid))
        fragments.add(RoomRankDetailsFragment.newInstance(type, 3, uid))
        binding.viewPager.adapter =
            object : FragmentPagerAdapter(childFragmentManager) {
                // Pages are managed by childFragmentManager, so they are nested inside this
                // fragment.
                override fun getItem(position: Int) = fragments[position]
                override fun getCount() = fragments.size
                override fun getPageTitle(position: Int): CharSequence =
                    when (position) {
                        0 -> context.getString(R.string.Daily)
                        1 -> context.getString(R.string.Weekly)
                        else -> context.getString(R.string.Monthly)
                    }
            }
        // A limit equal to the page count keeps all three pages alive while the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Runs after the adapter is set, so the tabs can take their titles from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        val drawable = ContextCompat.getDrawable(context, R.drawable.bg_gradient_tablayout)
        // The indicator and the text styler are each built through their no-argument constructors
        // by reflection, attached to tabLayout, and applied with bind().
        val indicator = CustomIndicator::class.java.newInstance()
        indicator.bindTabLayout(binding.tabLayout)
        indicator.setDrawable(drawable)
            .setHeight(BaseIndicator.MATCH)
            .setWidth(BaseIndicator.MATCH)
            .bind()

        val text = BaseText::class.java.newInstance()
        text.bindTabLayout(binding.tabLayout)
        text.setSelectTextSize(14f)
            .setNormalTextSize(14f)
            .bind()

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Guards against a position outside the page list.
                if (fragments.isEmpty() || position >= fragments.size) {
                    return
                }
                // Exactly one page gets true. For example, selecting position 2 hides pages 0 and
                // 1 and shows the Monthly page.
                for ((index, fragment) in fragments.withIndex()) {
                    if (fragment is RoomRankDetailsFragment) {
                        fragment.setViewVisible(position == index)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Page 0 is shown visible here, because this call fires no selection callback for it.
        binding.viewPager.currentItem = 0
        val fragment = fragments[0]
        if (fragment is RoomRankDetailsFragment) {
            fragment.setViewVisible(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentRoomContainerRankBinding.inflate(inflater, container, false)
        .also { binding = it }.root
}
