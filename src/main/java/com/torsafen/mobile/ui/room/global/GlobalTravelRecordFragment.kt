/*
 * Shows a paged list of global travel records and follows the same flow as the all-records list.
 * It builds the adapter, empty view, refresh and load-more, then loads page 1. Each reply is
 * handled by the page stored in mPage: page 1 replaces the list and later pages are appended.
 * Paging stops at a page of fewer than 20 items. A failed later page rolls the counter back so it
 * can be tried again.
 */
package com.torsafen.mobile.ui.room.global

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsafen.core.R
import com.torsafen.framework.utils.BlankUtil
import com.torsafen.mobile.base.fragment.BaseCommonFragment
import com.torsafen.mobile.databinding.FragmentGlobalTravelRecordBinding
import com.torsafen.mobile.databinding.LayoutEmptyViewBinding
import com.torsafen.mobile.model.home.HomeModel
import com.torsafen.mobile.ui.room.global.adapter.GlobalTravelRecordAdapter

class GlobalTravelRecordFragment : BaseCommonFragment<FragmentGlobalTravelRecordBinding>() {

    /**
     * The 1-based page of the latest request; both result callbacks depend on it.
     */
    private var mPage = 1
    private var mAdapter: GlobalTravelRecordAdapter? = null

    override fun initViews(view: View?) {
        mAdapter = GlobalTravelRecordAdapter()
        mBinding.apply {
            recordRv.apply {
                layoutManager =
                    object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }
                    }

                adapter = mAdapter

                // The empty view is set on the adapter, so it appears whenever the list is cleared
                // or has no rows.
                val noDataViewBinding = LayoutEmptyViewBinding.inflate(layoutInflater)
                noDataViewBinding.noDataText.text =
                    getString(R.string.No_participation_records_yet)
                mAdapter?.apply {
                    setEmptyView(noDataViewBinding.root)
                    // Each load-more event requests mPage + 1.
                    loadMoreModule?.setOnLoadMoreListener {
                        request(pageNum = mPage + 1)
                    }
                }
            }

            swipe.apply {
                setOnRefreshListener {
                    // A pull-to-refresh always asks for page 1 again.
                    request(pageNum = 1)
                }
                // Turns off the swipe layout's own load-more so paging comes only from the
                // adapter.
                setEnableLoadMore(false)
            }
        }

        request(mPage)
    }

    /**
     * 请求数据
     */
    @SuppressLint("CheckResult")
    private fun request(pageNum: Int = 1) {
        // Must be set before subscribing, because the callbacks compare mPage, not pageNum.
        mPage = pageNum
        HomeModel.globalTravelRecord(pageNum.toString())
            .compose(bindToLifecycle())
            .subscribe(
                {
                    mBinding.swipe.finishRefresh()
                    mAdapter?.apply {
                        // A later page is appended, while page 1 replaces the list.
                        when {
                            mPage > 1 -> {
                                if (BlankUtil.isListEmpty(it)) loadMoreModule.loadMoreEnd(true)
                                else {
                                    // A short page such as 8 items ends paging, but its items are
                                    // still added.
                                    if (it.size < 20) loadMoreModule.loadMoreEnd(true)
                                    addData(it)
                                    loadMoreModule.loadMoreComplete()
                                }
                            }
                            mPage == 1 -> {
                                if (it.isNotEmpty()) {
                                    setList(it)
                                    // Load-more stays on only when the first page holds at least
                                    // 20 items.
                                    loadMoreModule.isEnableLoadMore = it.size >= 20
                                } else {
                                    setList(null)
                                    loadMoreModule.loadMoreEnd(true)
                                }
                            }
                        }
                    }
                },
                {
                    mBinding.swipe.finishRefresh()
                    mAdapter?.apply {
                        // On a failed later page, mPage drops by one, so the next load-more
                        // retries the page that failed.
                        if (mPage > 1) { mPage--; loadMoreModule.loadMoreFail() }
                        else {
                            // A first-page failure shows the error message and clears the list,
                            // leaving the empty view.
                            showToast(it.message)
                            setList(null)
                            loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            )
    }

    companion object {

        /**
         * Creates the fragment with an empty Bundle, since it needs no arguments.
         */
        fun newInstance(): GlobalTravelRecordFragment {
            val bundle = Bundle()
            val fragment = GlobalTravelRecordFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

}
