/*
 * Lists the rooms the current user follows, with pull-to-refresh and paged loading through
 * FollowingFragmentPresenter. Each request passes the current uid and a page number. The
 * presenter's reply returns the page it served, which becomes mPage. Page 1 replaces the list and
 * any later page is appended. Load-more stays off until a reply holds at least 20 rooms. Loads
 * start on view setup when someone is logged in, on refresh, on load-more and on login.
 */
package com.torsafen.mobile.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsafen.core.R
import com.torsafen.core.auth.IAuthClient
import com.torsafen.core.eventbus.MainTabSelect
import com.torsafen.core.eventbus.RequestMineRoomEvent
import com.torsafen.core.room.bean.RoomInfo
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.coremanager.AccountInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.mobile.base.fragment.BaseMvpFragment
import com.torsafen.mobile.databinding.CommonRefreshLayoutBinding
import com.torsafen.mobile.ui.home.adpater.FollowRoomListAdapter
import com.torsafen.mobile.ui.home.presenter.FollowingFragmentPresenter
import com.torsafen.mobile.ui.home.view.IFollowingFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

/**
 * @Description: 关注fragment
 */
@CreatePresenter(FollowingFragmentPresenter::class)
class FollowingFragment : BaseMvpFragment<IFollowingFragment, FollowingFragmentPresenter>(), IFollowingFragment {

    private lateinit var binding: CommonRefreshLayoutBinding
    private lateinit var adapter: FollowRoomListAdapter
    /**
     * This is the last page successfully loaded. Only a successful reply or a fresh start sets it.
     */
    private var mPage = 1

    companion object {
        @JvmStatic
        fun newInstance(): FollowingFragment {
            return FollowingFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CommonRefreshLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        // Without an attached context the whole setup, including the first load, is skipped.
        val context = context ?: return
        // Load-more is off at first and only enabled by a full page in a reply.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8f8f8))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = FollowRoomListAdapter()
        binding.recyclerView.adapter = adapter

        // The empty view is shown when the list has no rooms. Its follow button posts
        // MainTabSelect(1, 1) to switch the main screen's tab.
        val emptyView: View = layoutInflater.inflate(R.layout.view_empty_following, null)
        val tvFollow = emptyView.findViewById<TextView>(R.id.tvFollow)
        tvFollow?.setOnClickListener {
            // 进入 大厅
            EventBus.getDefault().post(MainTabSelect(1, 1))
        }
        adapter.setEmptyView(emptyView)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 触发房间关注索引接口
                EventBus.getDefault().post(RequestMineRoomEvent())
                mPage = 1
                mvpPresenter?.getRoomAttentionList(CoreManager.getCore(IAuthCore::class.java).currentUid, mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is requested without moving the counter; a successful reply sets it
                // to the page it returns.
                mvpPresenter?.getRoomAttentionList(CoreManager.getCore(IAuthCore::class.java).currentUid, mPage + 1)
            }
        })
        // A uid of 0 or less means nobody is logged in, so no request is sent. onLogin performs
        // the first load later.
        if (CoreManager.getCore(IAuthCore::class.java).currentUid > 0) {
            mPage = 1
            mvpPresenter?.getRoomAttentionList(CoreManager.getCore(IAuthCore::class.java).currentUid, mPage)
        }
    }

    override fun getRoomAttentionListSuccess(list: List<RoomInfo>, page: Int) {
        mPage = page
        // Both indicators are finished, since the same reply serves refresh and load-more.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // A page shorter than 20 is taken as the last one. For example, 20 rooms keep load-more
        // on, while 19 turn it off.
        if (list.size < 20) {
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            binding.refreshLayout.setEnableLoadMore(true)
        }
        // This checks the page number from the reply, not the request, so only a page-1 reply
        // clears older rows.
        if (mPage == 1) {
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
    }

    /**
     * On failure only the indicators stop. mPage and the list stay as they were, so the next
     * load-more asks for the same page again.
     */
    override fun getRoomAttentionListFail(error: String?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Runs when the auth core reports a login, reloading page 1 for the new uid.
     */
    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onLogin(accountInfo: AccountInfo) {
        mPage = 1
        mvpPresenter?.getRoomAttentionList(CoreManager.getCore(IAuthCore::class.java).currentUid, mPage)
    }
}
