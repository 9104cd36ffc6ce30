/*
 * Shows the rooms of one home tab: a header holding a banner and a two-column grid of up to four
 * rooms, above a two-column, page-by-page grid of the remaining rooms. initView builds both
 * adapters, observes the view model's itemData, fires the first request and registers on the
 * EventBus. Every request goes through request, which resets mPage to 1 on refresh, and the
 * observer reads mPage to decide whether a result replaces the first page or is appended. A
 * matching tab refresh event or a login reloads page 1, and onDestroyView undoes the EventBus
 * registration made in initView.
 */
package com.torsafen.mobile.ui.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.torsafen.core.auth.IAuthClient
import com.torsafen.core.eventbus.HomeMainItemEvent
import com.torsafen.core.bean.HomeHotRoom
import com.torsafen.core.manager.HomeBannerDataManager
import com.torsafen.framework.coremanager.AccountInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.utils.BlankUtil
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.FragmentHomeAllRoomBinding
import com.torsafen.mobile.databinding.LayoutBannerViewBinding
import com.torsafen.mobile.ui.home.adpater.BannerAllRoomAdapter
import com.torsafen.mobile.ui.home.adpater.HomeItemAdapter
import com.torsafen.mobile.ui.home.vm.HomeMainItemVm
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.rv.DynamicFinishLoadMoreView
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeAllRoomFragment : BaseFragment() {

    private lateinit var binding: FragmentHomeAllRoomBinding
    private lateinit var headerView: LayoutBannerViewBinding
    /**
     * Main grid adapter; it owns the load-more state and carries headerView.root as its header.
     */
    private lateinit var mAdapter: HomeItemAdapter
    /**
     * Adapter for the grid inside the header, filled only from the first four rooms of page 1.
     */
    private lateinit var mTopAdapter: HomeItemAdapter

    /**
     * Tab id read from the arguments in initView (empty when absent), sent with every request and
     * matched against refresh events.
     */
    private var mTabId: String? = null
    /**
     * One-based page last requested; raised before a load-more request and lowered again if that
     * request fails, so the next load-more asks for the same page.
     */
    private var mPage = 1

    private val mViewModel: HomeMainItemVm by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeAllRoomBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * initView runs from onCreateView and registers each time a view is created, so unregistering
     * here keeps the registration tied to the view's lifetime.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    private fun initView() {
        mTabId = arguments?.getString("tabId") ?: ""
        mAdapter = HomeItemAdapter().apply {
            val padding = DisplayUtil.dp2px(13f)
            binding.recyclerView.setPadding(padding, 0, padding, 0)

            loadMoreModule.loadMoreView = DynamicFinishLoadMoreView()

            binding.recyclerView.layoutManager = GridLayoutManager(this@HomeAllRoomFragment.context, 2)
            binding.recyclerView.adapter = this
            // The header is attached to mAdapter at once; the page 1 observer may later remove it
            // or add it back.
            headerView = LayoutBannerViewBinding.inflate(layoutInflater, null, false).apply {
                addHeaderView(root)
                banner.apply {
                    setIndicator(CircleIndicator(this@HomeAllRoomFragment.context), true)
                    // Ties the banner to the fragment's lifecycle.
                    addBannerLifecycleObserver(this@HomeAllRoomFragment)
                }
                recyclerViewTop.apply {
                    layoutManager = GridLayoutManager(this@HomeAllRoomFragment.context, 2)
                    mTopAdapter = HomeItemAdapter()
                    adapter = mTopAdapter
                }
                banner.setIntercept(false)
            }

            // Scrolling to the end asks for the next page without resetting mPage.
            loadMoreModule.setOnLoadMoreListener {
                mPage++
                request(false)
            }

        }

        mViewModel.itemData.observe(viewLifecycleOwner) { result ->
            result.onSuccess { datas ->
                val list: List<HomeHotRoom> = datas
                // Page 1 splits the rooms between the header grid and the main list, then decides
                // whether the header or the empty state shows.
                if (mPage == 1) {
                    // The first four rooms fill the grid inside the header, the rest go to the main list
                    if (list != null && list.size >= 4) {
                        // For example, 10 rooms put rooms 0 to 3 in the header grid and the other
                        // 6 in the main list.
                        val topDatas: List<HomeHotRoom> = list.subList(0, 4)
                        val girdDatas: List<HomeHotRoom> = list.subList(4, list.size)
                        mTopAdapter.setList(topDatas)
                        mAdapter.setList(girdDatas)
                        mAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        // With fewer than four rooms, all go to the header grid, the main list is
                        // cleared and load-more is ended, so no second page is requested.
                        mTopAdapter.setList(list)
                        mAdapter.setList(null)
                        mAdapter.loadMoreModule.loadMoreComplete()
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    }
                    if (list.size > 0) {
                        headerView.recyclerViewTop.disappearVisible(true)
                    } else {
                        headerView.recyclerViewTop.disappearVisible(false)
                    }

                    // The banner adapter is replaced only when cached banners exist and the
                    // fragment still has a context; otherwise the banner keeps what it had.
                    val cacheBannerList = HomeBannerDataManager.getCacheBannerList()
                    if (cacheBannerList.isNotEmpty()) {
                        context?.let {
                            headerView.banner.setAdapter(
                                BannerAllRoomAdapter(
                                    it, cacheBannerList
                                )
                            )
                        }
                    }
                    // The header is dropped only when there are neither cached banners nor rooms;
                    // in every other case it is put back if missing.
                    if (cacheBannerList.isEmpty() && list.size == 0) {
                        if (mAdapter.headerLayoutCount > 0) {
                            mAdapter.removeAllHeaderView()
                        }
                    } else {
                        if (!mAdapter.hasHeaderLayout()) {
                            mAdapter.addHeaderView(headerView.root)
                        }
                    }
                    // The empty icon and text show only when the header is gone, that is, with no
                    // banners and no rooms.
                    if (mAdapter.hasHeaderLayout()) {
                        binding.noDataText.disappearVisible(false)
                        binding.noDataIcon.disappearVisible(false)
                    } else {
                        binding.noDataText.disappearVisible(true)
                        binding.noDataIcon.disappearVisible(true)
                    }
                } else {
                    // Later pages: an empty result ends load-more; otherwise the rooms are
                    // appended, and fewer than 20 counts as the last page, so 12 rooms on page 2
                    // are appended and load-more ends, while 20 keeps it open.
                    if (mPage > 1) {
                        if (BlankUtil.isListEmpty(list)) {
                            mAdapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            list?.apply { mAdapter.addData(this) }
                            if (list.size < 20) {
                                mAdapter.loadMoreModule.loadMoreEnd(false)
                            } else {
                                mAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    } else if (mPage == 1) {
                        if (list.isNullOrEmpty()) {
                            mAdapter.setList(null)
                            mAdapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            mAdapter.setList(list)
                            if (list.size < 20) {
                                mAdapter.loadMoreModule.loadMoreEnd(false)
                            }
                        }
                    }
                }
            }
            // A failed later page rolls mPage back and marks load-more failed; a failed first page
            // clears the main list.
            result.onFailure {
                if (mPage > 1) {
                    mPage--
                    mAdapter.loadMoreModule.loadMoreFail();
                } else {
                    mAdapter.setList(null);
                    mAdapter.loadMoreModule.loadMoreComplete();
                }
            }
        }

        // The first request is made after the observer is attached, so its result reaches the code
        // above.
        request(true)

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    @SuppressLint("CheckResult")
    private fun request(refresh: Boolean) {
        if (refresh) mPage = 1
        // The tab id and page are sent as strings, with this fragment passed along as well.
        mViewModel.requestHomeHot(mTabId.toString(), mPage.toString(), this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homeMainRefreshEvent(event: HomeMainItemEvent) {
        // Only the fragment whose tab id equals the event's tagId, compared as strings, reloads.
        if (event.tagId.toString() == mTabId) {
            request(true)
        }
    }

    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onLogin(accountInfo: AccountInfo) {
        // After a login the tab reloads from page 1.
        request(true)
    }

    companion object {
        const val ITEM_TYPE_ROOM: Int = 1
        const val ITEM_TYPE_EMPTY: Int = 2
        const val ITEM_TYPE_BANNER: Int = 3

        /**
         * Stores tabId under the key that initView reads back.
         */
        fun newInstance(tabId: String?): HomeAllRoomFragment {
            return HomeAllRoomFragment().apply {
                arguments = Bundle().also { arg ->
                    arg.putString("tabId", tabId)
                }
            }
        }
    }
}
