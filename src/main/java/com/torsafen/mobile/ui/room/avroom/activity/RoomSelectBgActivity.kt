/*
 * Hosts a two-page room background picker, with a System page and a Customize page, under a tab
 * bar with a custom underline indicator. onCreate inflates the binding and then runs initView,
 * which wires the back button, the pager adapter, the tab titles and the indicator. The tab titles
 * and the adapter's fragments both map position 0 to System and position 1 to Customize, so the
 * two must change together.
 */
package com.torsafen.mobile.ui.room.avroom.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.torsafen.framework.tab_expand.indicator.BaseIndicator
import com.torsafen.framework.tab_expand.indicator.CustomIndicator
import com.torsafen.mobile.R
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.databinding.ActivityChatRoomSelectBgBinding
import com.torsafen.mobile.ui.room.avroom.fragment.RoomCustomizeBackgroundFragment
import com.torsafen.mobile.ui.room.avroom.fragment.RoomSystemBackgroundFragment

/**
 * @Description Choose room background
 *
 */
class RoomSelectBgActivity : BaseActivity() {


    companion object {
        /**
         * Starts the picker with no extras, because both pages build their own content.
         */
        fun start(context: Context?) {
            val intent = Intent(context, RoomSelectBgActivity::class.java)
            context?.startActivity(intent)
        }

    }

    private lateinit var binding: ActivityChatRoomSelectBgBinding

    private fun initView() {
        binding.toolbar.setOnBackBtnListener {
            finish()
        }
        binding.viewPager.apply {
            // A limit of 2 keeps both pages alive while switching tabs, so neither fragment is
            // rebuilt on each swipe.
            offscreenPageLimit = 2
            isNestedScrollingEnabled = false
            adapter = createAdapter()
        }
        // The mediator is attached after the adapter is set, so it can read the page count of 2
        // and create one tab per page.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            tab.text = when (position) {
                0 -> getString(com.torsafen.core.R.string.System)
                1 -> getString(com.torsafen.core.R.string.Customize)
                else -> ""
            }
        }.attach()

        val indicatorUnderline = ContextCompat.getDrawable(this, R.drawable.icon_tab_indicator)
        // The indicator is created reflectively and bound to the tab layout first; the drawable,
        // 15dp width and 2dp height are then applied before bind() draws it.
        val indicator = CustomIndicator::class.java.newInstance() as BaseIndicator
        indicator.bindTabLayout(binding.tabLayout)
        (indicator as CustomIndicator).setDrawable(indicatorUnderline)
            .setWidth(resources.getDimensionPixelSize(com.torsafen.core.R.dimen.dp_15))
            .setHeight(resources.getDimensionPixelSize(com.torsafen.core.R.dimen.dp_2))
            .bind()

        // Opens on the System page.
        binding.viewPager.currentItem = 0
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before initView, which reads it through lateinit and would fail
        // if the order were swapped.
        binding = ActivityChatRoomSelectBgBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun createAdapter(): FragmentStateAdapter {
        return object : FragmentStateAdapter(this@RoomSelectBgActivity) {
            override fun getItemCount(): Int {
                return 2
            }

            /**
             * Any position other than 0 yields the Customize fragment.
             */
            override fun createFragment(position: Int): Fragment {
                return if (position == 0)
                    RoomSystemBackgroundFragment()
                else RoomCustomizeBackgroundFragment()
            }
        }
    }

}
