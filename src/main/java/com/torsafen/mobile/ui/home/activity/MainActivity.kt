/*
 * Hosts the three bottom tabs, the avatar and search buttons, and the floating bubble of the room
 * the user is still in. onCreate builds the views, registers for EventBus, reads the launching
 * intent and calls autoLogin. Auth core events then drive the flow: onNeedLogin and onLogout open
 * the login screen, and onLogin shows the avatar and runs any link saved from an intent. Tab
 * fragments are created once, found again by tag and hidden or shown. Unread counts are refreshed
 * on resume, on login and on message core events.
 */
package com.torsafen.mobile.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.StatusBarUtil
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.torsafen.core.R
import com.torsafen.core.auth.IAuthClient
import com.torsafen.core.eventbus.MainTabSelect
import com.torsafen.core.im.message.IIMMessageCore
import com.torsafen.core.im.message.IIMMessageCoreClient
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.core.praise.IPraiseClient
import com.torsafen.core.user.IUserClient
import com.torsafen.core.user.IUserCore
import com.torsafen.core.user.bean.FansInfo
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.coremanager.AccountInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.utils.JavaUtil
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.databinding.ActivityMainBinding
import com.torsafen.mobile.ui.dynamic.fragment.MomentsFragment
import com.torsafen.mobile.ui.home.fragment.HomeRoomFragment
import com.torsafen.mobile.ui.home.utils.NimInitUtils
import com.torsafen.mobile.ui.login.MainLoginActivity
import com.torsafen.mobile.ui.me.activity.MineActivity
import com.torsafen.mobile.ui.message.fragment.MessageMainFragment
import com.torsafen.mobile.ui.room.RoomFrameActivity
import com.torsafen.mobile.ui.room.model.RoomModel
import com.torsafen.mobile.ui.search.SearchActivity
import com.torsafen.mobile.ui.web.CommonWebViewActivity
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.view.FloatWindowView
import com.torsafen.mobile.view.widget.MainTabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Main screen: bottom tabs Moments (0) / Home (1) / Messages (2), avatar to Me, search, and the
 * floating bubble of a minimized room. Sends a logged-out user to the login screen.
 */
class MainActivity : BaseActivity(), MainTabLayout.OnTabClickListener, View.OnClickListener {
    private lateinit var binding: ActivityMainBinding
    /**
     * -1 matches no tab, so the first showFragment call always runs.
     */
    private var mCurrentPosition = -1
    /**
     * A link from the launching intent waits here until the user is logged in, and is then
     * consumed once by handlePendingLink.
     */
    private var mPendingLink: String? = null
    private var mPendingType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setFullBlackStatusBar(this, true)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mainTabLayout.setOnTabClickListener(this)
        binding.imgAvatar.setOnClickListener(this)
        binding.imgSearch.setOnClickListener(this)
        // close leaves the room and hides the bubble. enter reopens the room when room data exists
        // and does nothing otherwise.
        binding.liveFw.callback = object : FloatWindowView.FloatWindowCallback {
            override fun close() {
                RoomModel().exitRoom(null)
                binding.liveFw.visibility = View.GONE
            }

            override fun enter() {
                val roomInfo = AvRoomDataManager.get().roomInfo ?: return
                RoomFrameActivity.start(this@MainActivity, roomInfo.uid)
            }
        }
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        NimInitUtils.registerP2PCustomization({ view, _ ->
            NimUIKit.getCheckUserBlacklistListener()?.onCheckUserBlacklist(view)
        }, { toast(it) })
        readIntent(intent)
        // Shows the cached avatar at once, before login confirms the user.
        CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo?.let { showAvatar(it) }
        // A stored account asks for a new ticket (onLogin follows); none fires onNeedLogin.
        CoreManager.getCore(IAuthCore::class.java).autoLogin()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent returns the newest one.
        setIntent(intent)
        readIntent(intent)
        // If the user is not logged in yet, the link keeps waiting for onLogin.
        if (CoreManager.getCore(IAuthCore::class.java).isLogin) {
            handlePendingLink()
        }
    }

    private fun readIntent(intent: Intent?) {
        // A missing or out-of-range position opens Home; for example, 5 selects TAB_HOME.
        val position = intent?.getIntExtra(EXTRA_POSITION, TAB_HOME) ?: TAB_HOME
        binding.mainTabLayout.select(if (position in TAB_MOMENTS..TAB_MESSAGE) position else TAB_HOME)
        val link = intent?.getStringExtra(EXTRA_LINK)
        // An intent without a link keeps any earlier pending link and its type.
        if (!TextUtils.isEmpty(link)) {
            mPendingLink = link
            mPendingType = intent?.getIntExtra(EXTRA_TYPE, 0) ?: 0
        }
    }

    override fun onResume() {
        super.onResume()
        updateFloatWindow()
        updateUnreadCount()
    }

    override fun onTabClick(position: Int) {
        showFragment(position)
    }

    private fun showFragment(position: Int) {
        // Selecting the tab already shown does nothing.
        if (mCurrentPosition == position) return
        val tag = when (position) {
            TAB_MOMENTS -> MomentsFragment.TAG
            TAB_MESSAGE -> MessageMainFragment.TAG
            else -> HomeRoomFragment.TAG
        }
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Hides every other added fragment, so only the chosen tab is visible.
        manager.fragments.forEach { if (it.tag != tag && it.isAdded) transaction.hide(it) }
        var fragment: Fragment? = manager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = when (position) {
                TAB_MOMENTS -> MomentsFragment()
                TAB_MESSAGE -> MessageMainFragment()
                else -> HomeRoomFragment()
            }
            transaction.add(R.id.main_fragment, fragment, tag)
        } else {
            transaction.show(fragment)
        }
        // Allowing state loss avoids the exception a plain commit throws when a tab is selected
        // after the state has been saved.
        transaction.commitAllowingStateLoss()
        mCurrentPosition = position
    }

    override fun onClick(v: View) {
        when (v) {
            binding.imgAvatar -> MineActivity.start(this)
            binding.imgSearch -> SearchActivity.start(this)
        }
    }

    private fun onLoginReady() {
        val uid = CoreManager.getCore(IAuthCore::class.java).currentUid
        val userInfo = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
        // The cached info counts only when it belongs to the uid now logged in. Otherwise a
        // request is sent, and its answer arrives in onRequestUserInfo.
        if (userInfo != null && userInfo.uid == uid) {
            showAvatar(userInfo)
        } else {
            CoreManager.getCore(IUserCore::class.java).requestUserInfo(uid)
        }
        handlePendingLink()
    }

    /**
     * Splash link types as for banners: 2 opens the room whose uid is the link, 3 opens the link
     * as a web page, anything else does nothing.
     */
    private fun handlePendingLink() {
        val link = mPendingLink ?: return
        // Cleared before starting anything, so the link opens only once.
        mPendingLink = null
        when (mPendingType) {
            // A link that str2long cannot read goes to RoomFrameActivity as whatever that method
            // returns.
            2 -> RoomFrameActivity.start(this, JavaUtil.str2long(link))
            3 -> CommonWebViewActivity.start(this, link)
        }
    }

    private fun showAvatar(userInfo: UserInfo) {
        ImageLoadUtils.loadAvatar(this, userInfo.avatar, binding.imgAvatar)
    }

    private fun updateFloatWindow() {
        val roomInfo = AvRoomDataManager.get().roomInfo
        // No room data means the user is in no room, so the bubble is hidden and its animation
        // cleared.
        if (roomInfo == null) {
            binding.liveFw.visibility = View.GONE
            binding.liveFw.clearAnim()
        } else {
            binding.liveFw.visibility = View.VISIBLE
            binding.liveFw.loadAvatar(roomInfo.avatar ?: "")
        }
    }

    private fun updateUnreadCount() {
        binding.mainTabLayout.setMsgNum(CoreManager.getCore(IIMMessageCore::class.java).queryUnreadMsg())
    }

    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onNeedLogin() {
        MainLoginActivity.start(this)
    }

    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onLogin(accountInfo: AccountInfo?) {
        onLoginReady()
        updateUnreadCount()
    }

    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onLogout() {
        binding.imgAvatar.setImageResource(R.drawable.default_avatar)
        binding.liveFw.visibility = View.GONE
        MainLoginActivity.start(this)
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onCurrentUserInfoUpdate(userInfo: UserInfo?) {
        if (userInfo != null) showAvatar(userInfo)
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestUserInfo(userInfo: UserInfo?) {
        // Responses for other users are ignored; only the logged-in user's avatar is shown.
        if (userInfo != null && userInfo.uid == CoreManager.getCore(IAuthCore::class.java).currentUid) {
            showAvatar(userInfo)
        }
    }

    @CoreEvent(coreClientClass = IIMMessageCoreClient::class)
    fun onMsgTotalUnreadCount() {
        updateUnreadCount()
    }

    @CoreEvent(coreClientClass = IIMMessageCoreClient::class)
    fun onReceiveRecentContactChanged(list: List<RecentContact>?) {
        updateUnreadCount()
    }

    // Follow results of the checks NimInitUtils starts for the chat screen, passed on to it.
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onCheckUserFansAndBlack(uid: Long, fansInfo: FansInfo?) {
        if (fansInfo == null) return
        NimUIKit.getOnCheckResultAttentionListener()?.onCheckResultAttention(uid, fansInfo.like, false)
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onPraise(uid: Long) {
        NimUIKit.getOnCheckResultAttentionListener()?.onDoAttentionResult(uid)
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onDialogTips(activityName: String?) {
        // Acts only when the tip is addressed to this activity by name.
        if (activityName == "MainActivity") NimUIKit.getOnCheckResultAttentionListener()?.showDialogFollow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabSelect(event: MainTabSelect) {
        binding.mainTabLayout.select(event.position)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back sends the whole task to the background instead of finishing, so the main screen
            // survives.
            moveTaskToBack(true)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        const val TAB_MOMENTS = 0
        const val TAB_HOME = 1
        const val TAB_MESSAGE = 2
        private const val EXTRA_POSITION = "position"
        private const val EXTRA_LINK = "link"
        private const val EXTRA_TYPE = "type"

        @JvmStatic
        fun start(context: Context) {
            start(context, TAB_HOME)
        }

        @JvmStatic
        fun start(context: Context, position: Int) {
            start(context, position, null, 0)
        }

        @JvmStatic
        fun start(context: Context, position: Int, link: String?, type: Int?) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_POSITION, position)
            intent.putExtra(EXTRA_LINK, link)
            intent.putExtra(EXTRA_TYPE, type ?: 0)
            // CLEAR_TOP with SINGLE_TOP reuses a running instance and passes the new extras
            // through onNewIntent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Starting an activity from a context that is not an Activity requires NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
