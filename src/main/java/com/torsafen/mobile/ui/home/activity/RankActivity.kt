/*
 * Shows three ranking pages in a swipeable pager under a tab strip, and keeps the header
 * background, the help text and each page's selected flag matched to the chosen page. A caller
 * opens it through start with an initial page index in the intent extras. initView reads that
 * index into mCurrentPosition, builds the pages and adapter, styles the tabs, then applies the
 * starting page by hand. After that, the page change listener updates mCurrentPosition, and the
 * help button reads it to choose its title and text.
 */
package com.torsafen.mobile.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torsafen.core.R
import com.torsafen.framework.tab_expand.indicator.CustomIndicator
import com.torsafen.framework.tab_expand.text.BaseText
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.databinding.ActivityRankBinding
import com.torsafen.mobile.ui.home.fragment.RankContainerFragment
import com.netease.nim.uikit.StatusBarUtil

class RankActivity : BaseActivity() {

    private lateinit var binding: ActivityRankBinding

    /**
     * Index of the shown page. It starts from the intent extra and is overwritten on each page
     * selection, so the help dialog follows the visible tab.
     */
    private var mCurrentPosition: Int = 0

    companion object {
        /**
         * @param context        上下文
         * @param selectPosition 默认选中的item，
         * 0是充值,1是收礼
         */
        fun start(context: Context?, selectPosition: Int) {
            if (context == null) return
            val intent = Intent(context, RankActivity::class.java)
            val bundle = Bundle()
            // The key "position" must match the one read in initView, or the pager opens on page
            // 0.
            bundle.putInt("position", selectPosition)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun needSteepStateBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setFullBlackStatusBar(this, false)
        super.onCreate(savedInstanceState)
        binding = ActivityRankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()


    }


    private fun initView() {

        // A missing extra falls back to page 0.
        mCurrentPosition = intent?.getIntExtra("position", 0) ?: 0

        // Lets the background image flip in right-to-left layouts. An image view with no drawable
        // is skipped.
        binding.imgBg.drawable?.run {
            setAutoMirrored(true)
        }
        (binding.imgBack.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Pushes the back button below the status bar, but never by more than 41dp. For
            // example, if 41dp is 123 px, a 60 px status bar gives a 60 px margin, while a 150 px
            // bar is capped at 123 px.
            topMargin =
                StatusBarUtil.getStatusBarHeight(this@RankActivity)
                    .coerceAtMost(DisplayUtil.dp2px(41f))
            binding.imgBack.layoutParams = this
        }

        // Page index and fragment argument differ by one: page 0 is created with 1 and page 2 with
        // 3.
        val ranks = mutableListOf<Fragment>().apply {
            add(RankContainerFragment.newInstance(1))
            add(RankContainerFragment.newInstance(2))
            add(RankContainerFragment.newInstance(3))
        }

        binding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = ranks[position]

            override fun getCount(): Int = ranks.size

            override fun getPageTitle(position: Int): CharSequence {

                return when (position) {
                    0 -> this@RankActivity.getString(R.string.Billionaire)
                    1 -> this@RankActivity.getString(R.string.Star)
                    else -> this@RankActivity.getString(R.string.Room)
                }
            }
        }
        // A limit equal to the page count keeps all three pages alive while swiping, instead of
        // destroying and recreating those beyond the neighbouring page.
        binding.viewPager.offscreenPageLimit = ranks.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int,
            ) {
            }

            // Each selection records the index, swaps the background and tells every page whether
            // it is now the chosen one, so exactly one page receives true.
            override fun onPageSelected(position: Int) {
                mCurrentPosition = position
                setPageBackground(position)
                ranks.forEachIndexed { index, fragment ->
                    (fragment as? RankContainerFragment)?.setSelectItem(position == index)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val drawable = ContextCompat.getDrawable(this, R.drawable.bg_ric_indicator)
        // Created through reflection, which needs a public no-argument constructor; bind runs only
        // after the drawable and size are set.
        val indicator = CustomIndicator::class.java.newInstance()
        indicator.bindTabLayout(binding.tabLayout)
        indicator.apply {
            setDrawable(drawable)
            setWidth(resources.getDimensionPixelSize(com.torsafen.core.R.dimen.dp_28))
            setHeight(resources.getDimensionPixelSize(com.torsafen.core.R.dimen.dp_3))
        }.bind()

        val textBold = BaseText::class.java.newInstance()
        textBold.bindTabLayout(binding.tabLayout)
        textBold.apply {
            setSelectTextSize(16f)
            setNormalTextSize(14f)
            setNormalTextBold(false)
            setSelectTextBold(true)
        }.bind()

        // Setting currentItem to the page already shown, such as 0 on first start, does not fire
        // onPageSelected. So the background and selection flags for the starting page are applied
        // directly here.
        setPageBackground(mCurrentPosition)
        binding.viewPager.currentItem = mCurrentPosition
        ranks.forEachIndexed { index, fragment ->
            (fragment as? RankContainerFragment)?.setSelectItem(mCurrentPosition == index)
        }

        binding.imgBack.setOnClickListener { finish() }
        binding.imgHelp.setOnClickListener {
            // Reads mCurrentPosition at click time, so the tips match the page visible then. Any
            // value other than 0 and 1 gets the room text.
            when (mCurrentPosition) {
                0 -> {
                    dialogManager?.showOkBigTips(this@RankActivity.getString(R.string.Billionaire),
                        this@RankActivity.getString(R.string.Ranking_is_based_on_the_total_amount_of_golds_you_recharged),
                        true,
                        null)
                }

                1 -> {
                    dialogManager?.showOkBigTips(this@RankActivity.getString(R.string.Star),
                        this@RankActivity.getString(R.string.Ranking_is_based_on_the_gold_value_of_gifts_you_recived),
                        true,
                        null)
                }

                else -> {
                    dialogManager?.showOkBigTips(this@RankActivity.getString(R.string.Room),
                        this@RankActivity.getString(R.string.Ranking_is_based_on_the_gold_value_of_gifts_sent_in_your_room),
                        true,
                        null)
                }
            }
        }
    }

    /**
     * Uses the same index mapping as the tab titles: 0 and 1 have their own images, and every
     * other value takes the third.
     */
    private fun setPageBackground(position: Int) {
        when (position) {
            0 -> binding.imgBg.setImageResource(R.drawable.img_ric_bg)
            1 -> binding.imgBg.setImageResource(R.drawable.img_wis_bg)
            else -> {
                binding.imgBg.setImageResource(R.drawable.img_top_bg)
            }
        }

    }


    override fun onDestroy() {
        dialogManager?.dismissDialog()
        super.onDestroy()
    }

}
