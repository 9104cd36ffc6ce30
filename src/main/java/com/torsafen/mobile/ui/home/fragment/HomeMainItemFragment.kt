/*
 * Shows one home tab's items in a two-column, paged grid. It reloads from page one when the view
 * is created, when a matching refresh event arrives, or after login. initViews builds the adapter
 * and empty view, makes load-more bump the page counter, observes the view model's result and then
 * sends the first request. The observer reads mPage to decide whether to replace the list or
 * append to it, so mPage must be set before each request.
 */
package com.torsafen.mobile.ui.home.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.torsafen.core.R
import com.torsafen.core.auth.IAuthClient
import com.torsafen.core.eventbus.HomeMainItemEvent
import com.torsafen.framework.coremanager.AccountInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.utils.BlankUtil
import com.torsafen.mobile.base.fragment.BaseCommonFragment
import com.torsafen.mobile.databinding.FraHomeMainItemBinding
import com.torsafen.mobile.databinding.LayoutEmptyViewTopBinding
import com.torsafen.mobile.ui.home.adpater.HomeItemAdapter
import com.torsafen.mobile.ui.home.vm.HomeMainItemVm
import com.torsafen.mobile.utils.rv.DynamicFinishLoadMoreView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeMainItemFragment : BaseCommonFragment<FraHomeMainItemBinding>() {

    companion object {

        /**
         * The tab id is stored under the "tabId" key, which initViews reads back.
         */
        fun newInstance(tabId: String?): HomeMainItemFragment {
            val bundle = Bundle()
            bundle.putString("tabId", tabId)
            val fragment = HomeMainItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mAdapter: HomeItemAdapter


    private var mTabId: String? = null


    /**
     * The page counter starts at 1. A value of 1 means the observer replaces the list, and
     * anything higher means it appends.
     */
    private var mPage = 1

    /**
     * 是否沉浸状态栏
     */
    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    private val mViewModel by viewModels<HomeMainItemVm>()

    override fun initViews(view: View?) {
        EventBus.getDefault().register(this)
        // A missing argument becomes an empty string, so the event filter compares against ""
        // rather than null.
        mTabId = arguments?.getString("tabId") ?: ""

        mAdapter = HomeItemAdapter()
        mAdapter.loadMoreModule.loadMoreView = DynamicFinishLoadMoreView()
        val emptyView = LayoutEmptyViewTopBinding.inflate(layoutInflater)
        val params = emptyView.noDataIcon.layoutParams as LinearLayout.LayoutParams
        params.topMargin = resources.getDimensionPixelOffset(R.dimen.dp_30)
        emptyView.noDataIcon.layoutParams = params
        emptyView.noDataText.text = getString(R.string.No_available_rooms)
        mAdapter.setEmptyView(emptyView.root)
        mBinding.homeMainRv.layoutManager = GridLayoutManager(context, 2)
        mBinding.homeMainRv.adapter = mAdapter
        // The page number is raised before the request. The failure branch lowers it again, so the
        // same page is asked for on the next try.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mPage++
            request(false)
        }
        mViewModel.itemData.observe(viewLifecycleOwner){
            if (it.isSuccess) {
                val list = it.getOrNull()
                val adapter = mAdapter
                // A page holds 20 items. For example, if page 3 returns 12 items, they are
                // appended and load-more ends. If it returns 20 items, loadMoreComplete lets the
                // next page load.
                if (mPage > 1) {
                    if (BlankUtil.isListEmpty(list)) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        if ((list?.size ?: 0)< 20) {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }
                        if (list != null) {
                            adapter.addData(list)
                        }
                        if ((list?.size ?: 0) >= 20) {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                } else if (mPage == 1) {
                    if (list?.isNotEmpty() == true) {
                        adapter.setList(list)
                        if ((list.size)< 20) {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }else{
                        // An empty first page clears the list so the empty view shows and no more
                        // pages are requested.
                        adapter.setList(null)
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                }
            } else {
                val adapter = mAdapter
                if (mPage > 1) {
                    // This undoes the increment from the load-more listener.
                    mPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    adapter.setList(null)
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
        request(true)

    }

    private fun request(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        // mTabId is set in initViews before the first call, so toString passes the id string
        // itself.
        mViewModel.requestHomeHot(mTabId.toString(), mPage.toString(), this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homeMainRefreshEvent(event: HomeMainItemEvent) {
        // Only the tab whose id matches the event's tagId reloads, and other tabs ignore the
        // event.
        if (event.tagId.toString() == mTabId) {
            request(true)
        }
    }


    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onLogin(accountInfo: AccountInfo) {
        request(true)
    }

    override fun onDestroyView() {
        // This pairs with the register in initViews, so a recreated view does not register twice.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
