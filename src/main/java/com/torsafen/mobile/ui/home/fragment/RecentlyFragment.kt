/*
 * Shows a paged room list for the current uid, fetched through
 * FollowingFragmentPresenter.getUserFootPrintRoom and shown by FollowRoomListAdapter inside a
 * pull-to-refresh layout. Requests go out on the first load, on pull refresh, on load more and on
 * login, each passing the current uid and mPage. The presenter answers through
 * getRoomAttentionListSuccess or getRoomAttentionListFail. These close the refresh indicators,
 * keep mPage in step with the page that was delivered, and decide whether load more stays enabled.
 */
package com.torsafen.mobile.ui.home.fragment

import android.content.Context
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
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.fragment.BaseMvpFragment
import com.torsafen.mobile.databinding.CommonRefreshLayoutBinding
import com.torsafen.mobile.ui.home.adpater.FollowRoomListAdapter
import com.torsafen.mobile.ui.home.presenter.FollowingFragmentPresenter
import com.torsafen.mobile.ui.home.view.IFollowingFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

@CreatePresenter(FollowingFragmentPresenter::class)
class RecentlyFragment : BaseMvpFragment<IFollowingFragment?, FollowingFragmentPresenter?>(), IFollowingFragment {

    private lateinit var binding: CommonRefreshLayoutBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CommonRefreshLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Page last requested or delivered. Page 1 means the list is replaced rather than appended.
     */
    private var mPage = 1
    private lateinit var adapter: FollowRoomListAdapter
    override fun initViews(view: View?) {
        val context: Context? = context
        if (context == null) {
            return
        }


        binding.refreshLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8f8f8))
        // Load more stays off until a full page of at least 20 rooms arrives.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        adapter = FollowRoomListAdapter()
        binding.recyclerView.setAdapter(adapter)
        // The adapter shows this view when the list is empty. If it contains a go_dress button,
        // that button posts MainTabSelect(1, 1) on the EventBus.
        val emptyView = layoutInflater.inflate(2131493267, null)
        emptyView.findViewById<TextView>(R.id.go_dress)?.setOnClickListener {
            EventBus.getDefault().post(
                MainTabSelect(1, 1))
        }
        adapter.setEmptyView(emptyView)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull refresh starts again at page 1 and also posts RequestMineRoomEvent for
                // other subscribers.
                mPage = 1
                val mvpPresenter = mvpPresenter
                mvpPresenter?.getUserFootPrintRoom(CoreManager.getCore(
                    IAuthCore::class.java).currentUid, mPage)
                EventBus.getDefault().post(RequestMineRoomEvent())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, and a failed response steps it back.
                ++mPage
                val mvpPresenter = mvpPresenter
                mvpPresenter?.getUserFootPrintRoom(CoreManager.getCore(
                    IAuthCore::class.java).currentUid, mPage)
            }
        })
        // Only a positive uid triggers the first load, so no request goes out until onLogin or a
        // pull refresh.
        if (CoreManager.getCore(IAuthCore::class.java).currentUid > 0) {
            mPage = 1
            val mvpPresenter = mvpPresenter
            mvpPresenter?.getUserFootPrintRoom(CoreManager.getCore(
                IAuthCore::class.java).currentUid, mPage)
        }
    }

    override fun getRoomAttentionListSuccess(list: List<RoomInfo>, page: Int) {
        // Takes the page number echoed by the presenter, so page 1 replaces the list and any other
        // page appends to it.
        mPage = page
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Example: 20 rooms keep load more on, while 12 rooms mark the last page and turn it off.
        if (list.size < 20) binding.refreshLayout.setEnableLoadMore(false) else binding.refreshLayout.setEnableLoadMore(
            true)
        if (mPage == 1) adapter.setList(list) else adapter.addData(list)
    }

    override fun getRoomAttentionListFail(error: String?) {
        // Shows the presenter's message and stops both indicators, whichever one was running.
        SingleToastUtil.showToast(error)
        // A failed later page steps the counter back so the same page is requested again.
        if (mPage > 1) --mPage
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onLogin(accountInfo: AccountInfo) {
        mPage = 1
        val mvpPresenter = mvpPresenter
        mvpPresenter?.getUserFootPrintRoom(CoreManager.getCore(
            IAuthCore::class.java).currentUid, mPage)
    }

    companion object {
        @JvmStatic
        fun newInstance(): RecentlyFragment {
            // Takes no arguments, because the list is loaded from the current uid.
            return RecentlyFragment()
        }
    }
}
