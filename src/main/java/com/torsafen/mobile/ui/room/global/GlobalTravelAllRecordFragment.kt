/*
 * Shows a paged list of all global travel records: initViews builds the list, its empty view,
 * pull-to-refresh and load-more, then starts the first request. Each request stores its page in
 * mPage and asks HomeModel for that page. When the result arrives, mPage decides the outcome: page
 * 1 replaces the list, and later pages are appended. A page with fewer than 20 items stops further
 * loading.
 */
package com.torsafen.mobile.ui.room.global

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsafen.core.R
import com.torsafen.framework.utils.BlankUtil
import com.torsafen.mobile.base.fragment.BaseCommonFragment
import com.torsafen.mobile.databinding.FragmentGlobalTravelAllRecordBinding
import com.torsafen.mobile.databinding.LayoutEmptyViewBinding
import com.torsafen.mobile.model.home.HomeModel
import com.torsafen.mobile.ui.room.global.adapter.GlobalTravelAllRecordAdapter

class GlobalTravelAllRecordFragment : BaseCommonFragment<FragmentGlobalTravelAllRecordBinding>() {

    /**
     * Page number of the latest request, starting at 1; it is set when a request starts and
     * stepped back when a later page fails.
     */
    private var mPage = 1
    private var mAdapter: GlobalTravelAllRecordAdapter? = null

    override fun initViews(view: View?) {
        mAdapter = GlobalTravelAllRecordAdapter()
        mBinding.apply {
            recordRv.apply {
                layoutManager =
                    object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }
                    }

                adapter = mAdapter

                // The adapter shows this view whenever its list is empty, including after
                // setList(null) on an empty or failed first page.
                val noDataViewBinding = LayoutEmptyViewBinding.inflate(layoutInflater)
                noDataViewBinding.noDataText.text =
                    getString(R.string.No_participation_records_yet)
                mAdapter?.apply {
                    setEmptyView(noDataViewBinding.root)
                    // Asks for the page after the latest requested one, so the load-more callback
                    // must not run before mPage has been updated.
                    loadMoreModule?.setOnLoadMoreListener {
                        request(pageNum = mPage + 1)
                    }
                }
            }

            swipe.apply {
                // A refresh always goes back to page 1, and the result replaces the list instead
                // of adding to it.
                setOnRefreshListener {
                    request(pageNum = 1)
                }
                // The swipe layout only refreshes; paging comes from the adapter's load-more
                // module.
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
        // Stored before the call because both callbacks read mPage to choose between appending and
        // replacing.
        mPage = pageNum
        HomeModel.globalTravelAllRecord(pageNum.toString())
            .compose(bindToLifecycle())
            .subscribe(
                {
                    // Stops the refresh spinner after every result, whichever page was requested.
                    mBinding.swipe.finishRefresh()
                    mAdapter?.apply {
                        when {
                            // Example: page 3 returns 15 items, so paging ends because 15 < 20,
                            // and the 15 items are still appended.
                            mPage > 1 -> {
                                // When BlankUtil reports the page as empty, nothing is added and
                                // paging ends.
                                if (BlankUtil.isListEmpty(it)) loadMoreModule.loadMoreEnd(true)
                                else {
                                    if (it.size < 20) loadMoreModule.loadMoreEnd(true)
                                    addData(it)
                                    loadMoreModule.loadMoreComplete()
                                }
                            }
                            // A full first page of 20 or more items turns load-more on; for
                            // example, 12 items turn it off.
                            mPage == 1 -> {
                                if (it.isNotEmpty()) {
                                    setList(it)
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
                        if (mPage > 1) {
                            // Steps the counter back to the previous page, so the next load-more
                            // asks for the same page again.
                            mPage = pageNum - 1
                            loadMoreModule.loadMoreFail()
                        }
                        else {
                            toast(it.message)
                            setList(null)
                            loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            )
    }

    companion object {

        /**
         * Returns the fragment with an empty argument Bundle; it reads no arguments.
         */
        fun newInstance(): GlobalTravelAllRecordFragment {
            val bundle = Bundle()
            val fragment = GlobalTravelAllRecordFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

}
