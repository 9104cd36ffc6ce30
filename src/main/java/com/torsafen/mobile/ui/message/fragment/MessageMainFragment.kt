/*
 * Messages screen with a two-page ViewPager holding the chat list and the friend list, tab labels
 * that follow the current page, a search button and a clear-unread button. Swipes and label taps
 * both end in selectTab. The unread dot is refreshed on resume and whenever the message core
 * reports a new total or changed recent contacts. Clearing all unread counts in the IM service is
 * followed by notifying message clients, so listeners of the unread total can recount.
 */
package com.torsafen.mobile.ui.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.torsafen.core.R
import com.torsafen.core.im.message.IIMMessageCore
import com.torsafen.core.im.message.IIMMessageCoreClient
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.FraMessageMainBinding
import com.torsafen.mobile.ui.common.widget.dialog.DialogManager
import com.torsafen.mobile.ui.search.SearchActivity

/**
 * Messages tab of the main screen: chats (PrivateChatListFragment) and friends pages, mark-all-read
 * and search.
 */
class MessageMainFragment : BaseFragment() {
    private lateinit var binding: FraMessageMainBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraMessageMainBinding.inflate(inflater, container, false)
        binding.fra = this
        return binding.root
    }

    override fun initViews(view: View?) {
        // Both pages are handed to a FragmentPagerAdapter on childFragmentManager, which keeps
        // them scoped to this fragment.
        val fragments: List<Fragment> = listOf(
            PrivateChatListFragment(),
            FriendItemFragment.newInstance(FriendItemFragment.TAB_FRIEND)
        )
        binding.viewpager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        // The chat page and its tab style are set explicitly, because the pager reports no page
        // change for the page it is already on.
        binding.viewpager.currentItem = PAGE_CHAT
        selectTab(PAGE_CHAT)
    }

    override fun onResume() {
        super.onResume()
        updateUnread()
    }

    /**
     * Click handler bound from the layout through binding.fra; each view is matched against the
     * binding fields.
     */
    fun onClick(view: View) {
        when (view) {
            binding.momentTv -> binding.viewpager.currentItem = PAGE_CHAT
            binding.friendsTv -> binding.viewpager.currentItem = PAGE_FRIENDS
            binding.imgSearch -> context?.let { SearchActivity.start(it) }
            // After confirmation, clears every unread count in the IM message service and then
            // broadcasts MSG_TOTAL_UNREAD_COUNT to message clients.
            binding.imgCleanMsg -> dialogManager?.showOkCancelDialog(getString(R.string.clear_unread_messages_tips), true,
                object : DialogManager.AbsOkDialogListener() {
                    override fun onOk() {
                        NIMClient.getService(MsgService::class.java).clearAllUnreadCount()
                        CoreManager.notifyClients(IIMMessageCoreClient::class.java, IIMMessageCoreClient.MSG_TOTAL_UNREAD_COUNT)
                    }
                })
        }
    }

    /**
     * The current tab label is marked selected at 18sp and the other drops to 15sp.
     */
    private fun selectTab(position: Int) {
        binding.momentTv.isSelected = position == PAGE_CHAT
        binding.friendsTv.isSelected = position == PAGE_FRIENDS
        binding.momentTv.textSize = if (position == PAGE_CHAT) 18f else 15f
        binding.friendsTv.textSize = if (position == PAGE_FRIENDS) 18f else 15f
    }

    private fun updateUnread() {
        val count = CoreManager.getCore(IIMMessageCore::class.java).queryUnreadMsg()
        // The dot shows only for a positive count; it shows that unread messages exist, not how
        // many.
        binding.unReadIv.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    @CoreEvent(coreClientClass = IIMMessageCoreClient::class)
    fun onMsgTotalUnreadCount() {
        // The isAdded check keeps events that arrive while the fragment is detached from touching
        // its views.
        if (isAdded) updateUnread()
    }

    @CoreEvent(coreClientClass = IIMMessageCoreClient::class)
    fun onReceiveRecentContactChanged(list: List<RecentContact>?) {
        if (isAdded) updateUnread()
    }

    companion object {
        const val TAG = "MessageMainFragment"
        private const val PAGE_CHAT = 0
        private const val PAGE_FRIENDS = 1
    }
}
