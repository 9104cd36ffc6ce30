/*
 * Shows the user's owned dress items as seven DressMallFragment pages in a ViewPager2 that cannot
 * be swiped, with a horizontal tab RecyclerView above it as the only way to change page. A tab
 * click updates mCurrentPosition, highlights the tab, switches the page and scrolls the tab bar
 * when needed, so the tab adapter, the pager and that field stay in step. The toolbar is pushed
 * below the status bar, and the mall icon opens DressMallActivity and then closes this screen.
 */
package com.torsafen.mobile.ui.me.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.databinding.ActivityMyDressBinding
import com.torsafen.mobile.ui.me.adapter.DressMallTabAdapter
import com.torsafen.mobile.ui.me.fragment.DressMallFragment
import com.netease.nim.uikit.StatusBarUtil

class MyDressActivity : BaseActivity() {
    private lateinit var binding: ActivityMyDressBinding
    /**
     * Sets the page count, the tab count and the offscreen limit, so it has to match the seven
     * fragments built in initView; a larger value would make createFragment index past the list.
     */
    private val maxItem = 7
    private lateinit var mTabAdapter: DressMallTabAdapter
    /**
     * True for left-to-right layouts; it picks the sign of the tab-bar scroll.
     */
    private val isEnglish = !AppUtils.isRTL()
    private var mCurrentPosition = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setFullBlackStatusBar(this, false);
        super.onCreate(savedInstanceState)
        binding = ActivityMyDressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {
        val params =
            binding.toolbar.layoutParams as ConstraintLayout.LayoutParams
        // Offsets the toolbar by the status bar height so its content is not drawn under the
        // status bar.
        params.topMargin = StatusBarUtil.getStatusBarHeight(this)
        binding.toolbar.layoutParams = params

        binding.toolbar.setOnBackBtnListener {
            finish()
        }
        binding.imgMall.setOnClickListener {
            // Opens the mall at index 0 and finishes, so going back from the mall does not return
            // to this screen.
            DressMallActivity.start(this, 0)
            finish()
        }

        val fragments = mutableListOf<Fragment>()
        fragments.add(DressMallFragment.newInstance(0, true))
        fragments.add(DressMallFragment.newInstance(1, true))
        fragments.add(DressMallFragment.newInstance(2, true))
        fragments.add(DressMallFragment.newInstance(3, true))
        fragments.add(DressMallFragment.newInstance(4, true))
        fragments.add(DressMallFragment.newInstance(5, true))
        fragments.add(DressMallFragment.newInstance(6, true))

        // With swiping off, pages change only through tab clicks, which keeps mCurrentPosition
        // equal to the pager's current item.
        binding.viewPager.isUserInputEnabled = false
        // With the limit equal to the page count, pages stay alive once created instead of being
        // rebuilt on every switch.
        binding.viewPager.offscreenPageLimit = maxItem
        binding.viewPager.adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return maxItem
                }

                override fun createFragment(position: Int): Fragment {
                    // Hands back the instances built above rather than new ones, for positions 0
                    // to 6.
                    return fragments[position]
                }
            }

        binding.recyclerViewTab.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mTabAdapter = DressMallTabAdapter()
        binding.recyclerViewTab.adapter = mTabAdapter

        // 每个标签一项占位数据
        val list = mutableListOf<String>()
        for (i in 0 until maxItem) {
            list.add("")
        }
        mTabAdapter.setList(list)
        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == mCurrentPosition) return@setOnItemClickListener

            // Positions below 2 count as 2, so switches among the first three tabs give 0 and no
            // scroll. For example, going from 1 to 5 gives 5 - 2 = 3, which scrolls 3 × 62 dp, and
            // going from 5 back to 0 gives 2 - 5 = -3, which scrolls back.
            val steps = maxOf(position, 2) - maxOf(mCurrentPosition, 2)
            mCurrentPosition = position
            mTabAdapter.selectPosition(mCurrentPosition)
            binding.viewPager.currentItem = position
            // 选中标签相对第三个之后的位置变化时，按布局方向滚动标签栏
            if (steps != 0) {
                // In RTL layouts the tab bar runs the other way, so the offset is negated.
                if (isEnglish)
                    binding.recyclerViewTab.smoothScrollBy(
                        steps * DisplayUtil.dp2px(62f),
                        0
                    )
                else
                    binding.recyclerViewTab.smoothScrollBy(
                        -steps * DisplayUtil.dp2px(62f),
                        0
                    )
            }
        }
    }

    override fun needSteepStateBar() = false

    companion object {
        fun start(context: Context?) {
            // A null context is ignored and no screen opens.
            if (context == null) return
            val intent = Intent(context, MyDressActivity::class.java)
            context.startActivity(intent)
        }
    }
}
