/*
 * Shows a seven-page mall screen: a horizontal tab strip selects among DressMallFragment pages,
 * and the header shows the login user's avatar and gold balance. The gold balance is requested
 * from IPayCore at startup and arrives later through the onGetWalletInfo callback. A
 * ShowMallSendFriendEvent posted on EventBus opens an overlay group with a second pager of friend
 * and follow lists, building it on first use and passing the event's gift data to both pages.
 * While that overlay is visible, the toolbar back button and the hardware back key close it
 * instead of leaving the screen.
 */
package com.torsafen.mobile.ui.me.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torsafen.core.eventbus.ShowMallSendFriendEvent
import com.torsafen.core.pay.IPayCore
import com.torsafen.core.pay.IPayCoreClient
import com.torsafen.core.pay.bean.WalletInfo
import com.torsafen.core.user.IUserCore
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.tab_expand.indicator.CustomIndicator
import com.torsafen.framework.tab_expand.text.BaseText
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.R
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.databinding.ActivityDressMallBinding
import com.torsafen.mobile.ui.me.adapter.DressMallTabAdapter
import com.torsafen.mobile.ui.me.fragment.DressMallFragment
import com.torsafen.mobile.ui.me.pay.GooglePayActivity
import com.torsafen.mobile.ui.message.fragment.FriendItemFragment
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.netease.nim.uikit.StatusBarUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 皮肤商城
 */
class DressMallActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityDressMallBinding

    /**
     * Index of the selected tab, which is also the selected pager page; starts from the "position"
     * extra and changes only through tab clicks.
     */
    private var mCurrentPosition = 0
    private lateinit var mTabAdapter: DressMallTabAdapter
    /**
     * Number of tabs and pages; it must match the seven DressMallFragment instances built in
     * initView.
     */
    private val maxItem = 7
    /**
     * Holds only the two FriendItemFragment pages of the send overlay; initView builds the mall
     * pages into a separate local list of the same name.
     */
    private val fragments = mutableListOf<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the status bar is set up before the base activity
        // initialises.
        StatusBarUtil.setFullBlackStatusBar(this, false)
        super.onCreate(savedInstanceState)

        binding = ActivityDressMallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {
        // The status bar is drawn over the content, so the toolbar is pushed down by its height.
        val layoutParams = binding.toolbar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)
        binding.toolbar.layoutParams = layoutParams
        // A missing extra gives tab 0.
        mCurrentPosition = intent?.getIntExtra("position", 0) ?: 0

        // Paired with unregister in onDestroy; the subscription is needed for
        // onShowMallSendFriendEvent.
        EventBus.getDefault().register(this)
        binding.toolbar.setOnBackBtnListener {
            if (binding.groupSend.isVisible) {
                disappearVisible(binding.groupSend, false)
                binding.toolbar.setTitle(getString(com.torsafen.core.R.string.Mall))
            } else {
                finish()
            }
        }
        binding.tvCharge.setOnClickListener(this)
        binding.tvMine.setOnClickListener(this)

        binding.viewUserBg.drawable.isAutoMirrored = true

        val userInfo = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
        ImageLoadUtils.loadImage(
            this,
            userInfo?.avatar,
            binding.imgAvatar,
            R.drawable.default_head
        )

        // Asynchronous; the balance is shown when onGetWalletInfo is called.
        CoreManager.getCore(IPayCore::class.java).getWalletInfo()

        val fragments = listOf(
            DressMallFragment.newInstance(TYPE_HEADWEAR, false),
            DressMallFragment.newInstance(TYPE_GIFTCAR, false),
            DressMallFragment.newInstance(TYPE_FLOAT, false),
            DressMallFragment.newInstance(TYPE_SONIC, false),
            DressMallFragment.newInstance(TYPE_BUBBLE, false),
            DressMallFragment.newInstance(TYPE_TAILLIGHT, false),
            DressMallFragment.newInstance(TYPE_CARD, false)
        )
        // Swiping is off, so the page changes only through the tab click handler, which keeps
        // mCurrentPosition in step with the pager.
        binding.viewPager.isUserInputEnabled = false
        // A limit of seven keeps all seven pages alive once created.
        binding.viewPager.offscreenPageLimit = maxItem
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return maxItem
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the instances built above, so position must stay below the list size of
                // seven.
                return fragments[position]
            }
        }

        binding.recyclerViewTab.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        mTabAdapter = DressMallTabAdapter()

        binding.recyclerViewTab.adapter = mTabAdapter
        // The strings are blank; the list gives the tab strip one row per page.
        val list = ArrayList<String>(maxItem)
        for (i in 0 until maxItem) {
            list.add("")
        }
        mTabAdapter.setList(list)
        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            if (position != mCurrentPosition) {
                // Another case: going from tab 5 back to tab 0 gives 2 - 5 = -3, so in LTR the
                // strip scrolls 3 * 62dp to the left.
                val steps = maxOf(position, 2) - maxOf(mCurrentPosition, 2)
                mCurrentPosition = position
                mTabAdapter.selectPosition(position)
                binding.viewPager.currentItem = position
                // Tabs 0 to 2 stay put. From tab 1 to tab 4 in LTR, the list scrolls (4 - 2) * 62dp
                // to the right, and back by as much on return. In RTL, the sign flips.
                if (steps != 0) {
                    if (isEnglish) {
                        binding.recyclerViewTab.smoothScrollBy(steps * DisplayUtil.dp2px(62f), 0)
                    } else {
                        binding.recyclerViewTab.smoothScrollBy(-steps * DisplayUtil.dp2px(62f), 0)
                    }
                }
            }
        }
        mTabAdapter.selectPosition(mCurrentPosition)
        binding.viewPager.currentItem = mCurrentPosition
    }

    /**
     * 金币充值和我的装扮
     */
    override fun onClick(v: View?) {
        when (v) {
            // Opens the purchase screen and leaves this screen open.
            binding.tvCharge -> { // 金币充值
                GooglePayActivity.start(this)
            }
            // Closes the send overlay, opens MyDressActivity and ends this screen.
            binding.tvMine -> { // 我的装扮
                disappearVisible(binding.groupSend, false)
                binding.toolbar.setTitle(getString(com.torsafen.core.R.string.Mall))
                MyDressActivity.start(this)
                finish()
            }
            else -> {}
        }
    }

    @CoreEvent(coreClientClass = IPayCoreClient::class)
    fun onGetWalletInfo(walletInfo: WalletInfo?) {
        // A null result leaves the previously shown balance unchanged.
        walletInfo?.let {
            binding.tvUserGold.text = "${it.goldNum}"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowMallSendFriendEvent(event: ShowMallSendFriendEvent) {
        // A type of zero or more opens the send overlay; a negative type closes it and asks for
        // the wallet again so the gold shown is refreshed.
        if (event.type >= 0) {
            initMallSendFriendView()
            disappearVisible(binding.groupSend, true)
            binding.toolbar.setTitle(getString(com.torsafen.core.R.string.Send))
            // The cast holds because initMallSendFriendView puts only FriendItemFragment instances
            // into this list.
            for (fragment in fragments) {
                (fragment as FriendItemFragment).setMallGiftInfo(event.type, event.sendId, event.giftName)
            }
        } else {
            disappearVisible(binding.groupSend, false)
            binding.toolbar.setTitle(getString(com.torsafen.core.R.string.Mall))
            CoreManager.getCore(IPayCore::class.java).getWalletInfo()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Property initialisers run when the activity is constructed, so this value is set before
     * onCreate calls initView despite being declared later.
     */
    private val isEnglish = !AppUtils.isRTL()

    private fun initMallSendFriendView() {
        // A non-empty list means the overlay pager was already built, so later events reuse it.
        if (fragments.isNotEmpty()) {
            return
        }

        fragments.add(FriendItemFragment.newInstance(0))
        fragments.add(FriendItemFragment.newInstance(1))
        // Page 0 is titled Friend and every other page Follow; setupWithViewPager below creates
        // the tabs from these titles.
        binding.viewPagerSend.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence {
                return if (position == 0) {
                    getString(com.torsafen.core.R.string.Friend)
                } else {
                    getString(com.torsafen.core.R.string.Follow)
                }
            }
        }
        // Keeps both pages alive when switching between them.
        binding.viewPagerSend.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPagerSend)

        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.all_slide_icon)

        // custom indicator
        val indicator = CustomIndicator::class.java.newInstance()
        indicator.bindTabLayout(binding.tabLayout)
        indicator
            .setDrawable(drawable)
            .setWidth(resources.getDimensionPixelSize(com.torsafen.core.R.dimen.dp_17))
            .setHeight(resources.getDimensionPixelSize(com.torsafen.core.R.dimen.dp_2))
            .bind()


        // select/normal textSize,textBold
        val text = BaseText::class.java.newInstance()
        text.bindTabLayout(binding.tabLayout)
        text
            .setSelectTextSize(18f)
            .setNormalTextSize(18f)
            .setNormalTextBold(false)
            .setSelectTextBold(true)
            .bind()

        binding.viewPagerSend.currentItem = 0
    }

    /**
     * Returns false, leaving the status bar handling to the code in onCreate and initView.
     */
    override fun needSteepStateBar(): Boolean {
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Matches the toolbar back listener: the first press closes the overlay and is consumed, a
        // later one takes the default back behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.groupSend.isVisible) {
                disappearVisible(binding.groupSend, false)
                binding.toolbar.setTitle(getString(com.torsafen.core.R.string.Mall))
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * The type values match the page order in initView, so each is also its tab index.
         */
        const val TYPE_HEADWEAR = 0 // 头饰商城
        const val TYPE_GIFTCAR = 1 // 礼物坐骑
        const val TYPE_FLOAT = 2 // 浮动动画
        const val TYPE_SONIC = 3 // 声波

        const val TYPE_BUBBLE = 4 // 气泡
        const val TYPE_TAILLIGHT = 5 // 飞屏尾灯
        const val TYPE_CARD = 6 // 卡片

        /**
         * A null context does nothing; tabPosition is stored under the "position" extra, which
         * initView reads as the starting tab.
         */
        fun start(context: Context?, tabPosition: Int) {
            context?.let {
                val intent = Intent(context, DressMallActivity::class.java)
                intent.putExtra("position", tabPosition)
                it.startActivity(intent)
            }
        }
    }
}
