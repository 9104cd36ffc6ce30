package com.torsafen.mobile.ui.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsafen.core.user.IUserClient
import com.torsafen.core.user.IUserCore
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.core.user.bean.VisitInfo
import com.torsafen.core.webview.BaseUrl
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.activity.BaseMvpActivity
import com.torsafen.mobile.databinding.ActivityRecentVisitorsBinding
import com.torsafen.mobile.ui.message.adapter.RecentVisitorsAdapter
import com.torsafen.mobile.ui.message.presenter.RecentVisitorsPresenter
import com.torsafen.mobile.ui.message.view.IRecentVisitorsView
import com.torsafen.mobile.ui.web.CommonWebViewActivity
import com.torsafen.mobile.utils.ext.disappearVisible
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@CreatePresenter(RecentVisitorsPresenter::class)
class RecentVisitorsActivity : BaseMvpActivity<IRecentVisitorsView, RecentVisitorsPresenter>(), IRecentVisitorsView {

    private lateinit var binding: ActivityRecentVisitorsBinding
    private lateinit var mAdapter: RecentVisitorsAdapter
    private var mUserInfo: UserInfo? = null
    private var mPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecentVisitorsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar()
        mUserInfo = CoreManager.getCore(IUserCore::class.java).getCacheLoginUserInfo()
        setUserInfoState()
        val llm = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = llm
        mAdapter = RecentVisitorsAdapter()
        // A null cached user counts as no recent-visitors access.
        mAdapter.setVipState(mUserInfo?.isRecentVisitors == true)
        // empty-state layout resource
        mAdapter.setEmptyView(2131493268)
        binding.recyclerView.adapter = mAdapter
        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh always restarts from page 1, which replaces the list.
                mPage = 1
                getMvpPresenter()?.getUserVisitRecordList(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so the call asks for the next page.
                mPage++
                getMvpPresenter()?.getUserVisitRecordList(mPage)
            }
        })
        getMvpPresenter()?.getUserVisitRecordList(mPage)
        binding.tvBecomeVip.setOnClickListener {
            CommonWebViewActivity.start(this, BaseUrl.VIP)
        }
    }

    override fun getUserVisitRecordListSuccess(page: Int, list: List<VisitInfo>) {
        // Both are finished because either a refresh or a load-more may be the pending call.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        // Page 1 replaces the rows; any later page is appended.
        if (page == 1) {
            mAdapter.setList(list)
        } else {
            mAdapter.addData(list)
        }
        // Keeps mPage on the page that actually arrived.
        mPage = page
        // A page shorter than 20 rows is taken as the last one, e.g. 20 rows keep load-more on, 13
        // turn it off.
        binding.smartRefreshLayout.setEnableLoadMore(list.size >= 20)
    }

    override fun getUserVisitRecordListFail(error: String?) {
        SingleToastUtil.showToast(error)
        if (mPage > 1) mPage--
        // Stopping both indicators avoids leaving a spinner running after an error toast.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

    /**
     * With no cached user both views keep their layout state.
     */
    private fun setUserInfoState() {
        mUserInfo?.let {
            if (it.isRecentVisitors) {
                binding.tvBecomeVip.disappearVisible(false)
                binding.tvTips.disappearVisible(false)
            } else {
                binding.tvBecomeVip.disappearVisible(true)
                binding.tvTips.disappearVisible(true)
            }
        }
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestUserInfo(info: UserInfo) {
        // Events for other users, or arriving while no user is cached, are ignored.
        mUserInfo?.let {
            if (info.uid == it.uid) {
                mUserInfo = info
                mAdapter.setVipState(mUserInfo?.isRecentVisitors == true)
                setUserInfoState()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the system-message unread count is cleared each time this
        // screen is shown.
        NIMClient.getService(SystemMessageService::class.java).resetSystemMessageUnreadCount()
    }

    companion object {
        /**
         * A null context starts nothing.
         */
        fun start(context: Context?) {
            val intent = Intent(context, RecentVisitorsActivity::class.java)
            context?.startActivity(intent)
        }
    }

}
