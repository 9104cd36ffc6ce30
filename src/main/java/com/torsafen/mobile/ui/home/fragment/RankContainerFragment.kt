/*
 * Hosts three RankDetailsFragment pages for one ranking type in a ViewPager, with a styled tab row
 * titled daily, weekly and monthly. The type comes from the TYPE argument set by newInstance and
 * picks the text colour of the selected tab. A page is marked visible only when it is the current
 * page and the parent has marked this container selected through setSelectItem(Boolean). Page
 * swipes and changes to that flag both rerun the same visibility pass.
 */
package com.torsafen.mobile.ui.home.fragment

import android.content.Context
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
import com.torsafen.mobile.databinding.FragmentContainerRankBinding

class RankContainerFragment : BaseFragment() {
    private lateinit var binding: FragmentContainerRankBinding
    /**
     * Filled in initViews, and the pager adapter hands out these same instances by position.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private var mCurrentPosition = 0
    /**
     * Set from outside. While it is false, every page is told it is not visible.
     */
    private var isSelectFragment = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContainerRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        var serialNumber = 1
        val arguments = arguments
        // If the arguments or the key are missing, the type falls back to 1.
        if (arguments != null) serialNumber = arguments.getInt("TYPE", 1)
        // Without a context nothing is built and fragments stays empty, and setSelectItem then
        // returns early.
        val context = context ?: return
        // The second argument, 1 to 3, follows the page order Daily, Weekly, Monthly used in
        // getPageTitle.
        fragments.add(RankDetailsFragment.newInstance(serialNumber, 1))
        fragments.add(RankDetailsFragment.newInstance(serialNumber, 2))
        fragments.add(RankDetailsFragment.newInstance(serialNumber, 3))
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                val name: String
                name = when (position) {
                    0 -> context.getString(R.string.Daily)
                    1 -> context.getString(R.string.Weekly)
                    else -> context.getString(R.string.Monthly)
                }
                return name
            }
        }
        // A limit equal to the page count keeps all three pages alive instead of recreating them
        // while swiping.
        binding.viewPager.offscreenPageLimit = fragments.size
        setTabTextColors(serialNumber)
        // Creates one tab per adapter page, titled by getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val drawable = ContextCompat.getDrawable(context, R.drawable.shape_white_round_15)
        val tabLayout = binding.tabLayout
        val indicatorOne = CustomIndicator::class.java.newInstance()
        indicatorOne.bindTabLayout(tabLayout)
        // The indicator uses the rounded white drawable at MATCH height and width.
        indicatorOne.setDrawable(drawable)
            .setHeight(BaseIndicator.MATCH)
            .setWidth(BaseIndicator.MATCH)
            .bind()
        val tabLayout2 = binding.tabLayout
        val textOne = BaseText::class.java.newInstance()
        textOne.bindTabLayout(tabLayout2)
        // Selected and normal tabs share size 16 and the same weight, so the selection shows only
        // through colour and the indicator.
        textOne.setSelectTextSize(16f)
            .setNormalTextSize(16f)
            .setNormalTextBold(false)
            .setSelectTextBold(false)
            .bind()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                mCurrentPosition = position
                setSelectItem()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.viewPager.currentItem = mCurrentPosition
        // Runs the visibility pass once directly, so the starting page is handled without waiting
        // for a page change.
        setSelectItem()
    }

    private fun setSelectItem() {
        // Guards against an empty list, which happens when initViews returned early, and against a
        // position past the last page.
        if (fragments.isEmpty() || mCurrentPosition >= fragments.size) return
        for (i in fragments.indices) {
            val fragment = fragments[i]
            if (fragment is RankDetailsFragment) {
                // Example: at position 1 with the container selected, only the weekly page gets
                // true. With the container unselected, all three pages get false.
                fragment.setViewVisible(mCurrentPosition == i && isSelectFragment)
            }
        }
    }

    /**
     * 是否选择
     */
    fun setSelectItem(isSelect: Boolean) {
        // The flag is stored first so that the following pass uses the new value.
        isSelectFragment = isSelect
        setSelectItem()
    }

    private fun setTabTextColors(type: Int) {
        val context: Context = context ?: return
        val selectTextColor: Int
        val normalTextColor = ContextCompat.getColor(context, R.color.white)
        // Types 1 and 2 map to fixed colour ids and every other type maps to color_28C2B9.
        // Unselected text is white for every type.
        selectTextColor = when (type) {
            1 -> 2131099862
            2 -> 2131099771
            else -> R.color.color_28C2B9
        }
        binding.tabLayout.setTabTextColors(normalTextColor, ContextCompat.getColor(context, selectTextColor))
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int): RankContainerFragment {
            // Passes the ranking type through the TYPE argument so that it survives fragment
            // recreation.
            val args = Bundle()
            val fragment = RankContainerFragment()
            args.putInt("TYPE", type)
            fragment.arguments = args
            return fragment
        }
    }
}
