/*
 * Builds a three-page screen: a ViewPager holding the mine, recommend and hot pages, with a tab
 * strip whose titles come from string resources and whose selected tab is bold and larger. Each
 * time the view is created, it opens on the recommend page and registers with the default
 * EventBus. onDestroyView unregisters it, so main-tab events move the pager only while a view
 * exists.
 */
package com.torsafen.mobile.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.torsafen.core.R
import com.torsafen.core.eventbus.MainTabSelect
import com.torsafen.framework.tab_expand.indicator.BaseIndicator
import com.torsafen.framework.tab_expand.indicator.CustomIndicator
import com.torsafen.framework.tab_expand.text.BaseText
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.FragmentHomeRoomBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeRoomFragment : BaseFragment() {


    private lateinit var binding: FragmentHomeRoomBinding
    private var isCreate: Boolean = false

    companion object {
        const val TAG = "HomeRoomFragment"
        /**
         * These are page indexes. They must match the order in which initView adds the fragments,
         * because getPageTitle and the event handler use them as pager positions.
         */
        const val TAB_MINE = 0
        const val TAB_RECOMMEND = 1
        const val TAB_HOT = 2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeRoomBinding.inflate(inflater, container, false)
        isCreate = true
        initView()
        return binding.root
    }

    private fun initView() {
        // A new list of new child fragments is built on every view creation, and getItem returns
        // these exact instances.
        val fragments: MutableList<Fragment> = mutableListOf()

        fragments.add(MineRoomFragment())
        fragments.add(RecommendFragment())
        fragments.add(HotFragment())

        binding.viewPager.adapter =
            object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getCount(): Int = fragments.size

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                // Any position other than 0 or 1 gets the Hot title.
                override fun getPageTitle(position: Int): CharSequence {
                    return when (position) {
                        TAB_MINE -> getString(R.string.Mine)
                        TAB_RECOMMEND -> getString(R.string.Recommend)
                        else -> getString(R.string.Hot)
                    }
                }

            }

        // A limit equal to the page count keeps all three pages alive instead of destroying them
        // when they scroll off screen.
        binding.viewPager.offscreenPageLimit = fragments.size

        binding.tabLayout.setupWithViewPager(binding.viewPager)
        with(binding.tabLayout) {
            val indicator: BaseIndicator = CustomIndicator::class.java.newInstance()
            indicator.bindTabLayout(this)
            (indicator as CustomIndicator)
                .setDrawable(android.R.color.transparent)
                .bind()

            val text: BaseText = BaseText::class.java.newInstance()
            text.bindTabLayout(this)
            text.setNormalTextBold_2(false)
                .setSelectTextBold_2(true)
                .setSelectTextSize_2(18f)
                .setNormalTextSize_2(15f)
                .bind()
        }

        // This is set after the adapter is attached, so the pager starts on the recommend page
        // rather than page 0.
        binding.viewPager.currentItem = TAB_RECOMMEND

        EventBus.getDefault().register(this)

    }

    // Switches the inner page only when the main tab event targets this screen
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainTabSelect(event: MainTabSelect) {
        if (event.position == 1) {
            // itemPosition is used directly as the inner page index. For example, an event with
            // position 1 and itemPosition 2 shows the hot page.
            binding.viewPager.currentItem = event.itemPosition
        }
    }

    override fun onDestroyView() {
        // This pairs with the register call in initView. The view can be created again, and
        // EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

}
