/*
 * Shows a paged history of past CP links. onCreate inflates the binding and calls initView, which
 * wires the toolbar, adapter and refresh layout, then asks the presenter for page 1.
 * Pull-to-refresh and load-more send requests through mvpPresenter. The presenter answers through
 * getCPLinkHistoryListSuccess or getCPLinkHistoryListFail, which stop both spinners and set mPage.
 * mPage is the page cursor shared by the refresh listener and those two callbacks.
 */
package com.torsafen.mobile.ui.cp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.torsafen.core.im.custom.bean.CPHistoryInfo
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.activity.BaseMvpActivity
import com.torsafen.mobile.databinding.ActivityCpLinkHistoryBinding
import com.torsafen.mobile.ui.cp.adapter.CPLinkHistoryAdapter
import com.torsafen.mobile.ui.cp.presenter.CPLinkHistoryPresenter
import com.torsafen.mobile.ui.cp.view.ICPLinkHistory
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

//CP 联结记录Activity
@CreatePresenter(CPLinkHistoryPresenter::class)
class CPLinkHistoryActivity : BaseMvpActivity<ICPLinkHistory, CPLinkHistoryPresenter>(),
    ICPLinkHistory {

    private lateinit var binding: ActivityCpLinkHistoryBinding
    private lateinit var mHistoryAdapter: CPLinkHistoryAdapter
    /**
     * Page cursor counted from 1; page 1 means the list is replaced rather than appended.
     */
    private var mPage = 1

    companion object {
        /**
         * With a null context the ?. call skips startActivity and nothing opens.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, CPLinkHistoryActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCpLinkHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.toolbar.setOnBackBtnListener { finish() }
        // Load-more stays off until a success callback reports a full page.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mHistoryAdapter = CPLinkHistoryAdapter()
        binding.recyclerView.adapter = mHistoryAdapter
        mHistoryAdapter.setEmptyView(2131493268)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                mvpPresenter?.getCPLinkHistoryList(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request; the success callback overwrites mPage
                // with the page the presenter reports, and the fail callback steps it back.
                mPage++
                mvpPresenter?.getCPLinkHistoryList(mPage)
            }
        })
        // Initial load of page 1, sent directly without a refresh gesture.
        mvpPresenter?.getCPLinkHistoryList(mPage)
    }

    override fun getCPLinkHistoryListSuccess(page: Int, list: List<CPHistoryInfo>?) {
        // Both spinners are finished because the callback cannot tell whether a refresh or a
        // load-more sent the request.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        mPage = page
        // Page 1 replaces the whole list, and a null list clears it; later pages are appended, and
        // a null later page leaves the list as it was.
        if (page == 1) {
            mHistoryAdapter.setList(list)
        } else if (list != null) {
            mHistoryAdapter.addData(list)
        }
        // more pages may follow only when a full page of 20 came back
        binding.smartRefreshLayout.setEnableLoadMore(list != null && list.size == 20)
    }

    override fun getCPLinkHistoryListFail(page: Int, error: String?) {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        SingleToastUtil.showToast(error)
        // Sets the counter back to the page before the failed one, so the next load-more asks for
        // the failed page again.
        mPage = maxOf(page - 1, 1)
    }
}
