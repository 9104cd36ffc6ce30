/*
 * Shows a paged list of FerrisWheelInfo entries with pull-to-refresh and load-more. initViews sets
 * up the RecyclerView and refresh layout and asks the presenter for page 1. Each gesture asks the
 * presenter for a page, and the presenter replies through getAllResultListSuccess or
 * getAllResultListFail. mPage moves only when a page arrives, and an empty adapter switches the
 * screen to its empty-state views.
 */
package com.torsafen.mobile.ui.room.ferriswheel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsafen.core.ferriswheel.FerrisWheelInfo
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.fragment.BaseMvpFragment
import com.torsafen.mobile.databinding.FragmentFerrisWheelAllResultBinding
import com.torsafen.mobile.ui.room.ferriswheel.adapter.FerrisWheelAllResultAdapter
import com.torsafen.mobile.ui.room.ferriswheel.presenter.FerrisWheelAllResultPresenter
import com.torsafen.mobile.ui.room.ferriswheel.view.IFerrisWheelAllResult
import com.torsafen.mobile.utils.ext.disappearVisible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 摩天轮所有结果
 */
@CreatePresenter(FerrisWheelAllResultPresenter::class)
class FerrisWheelAllResultFragment : BaseMvpFragment<IFerrisWheelAllResult, FerrisWheelAllResultPresenter>(),
        IFerrisWheelAllResult {

    /**
     * Assigned in onCreateView, which runs before initViews reads it.
     */
    private lateinit var binding: FragmentFerrisWheelAllResultBinding

    /**
     * Last page the presenter returned. A failed load leaves it as it was, so the next load-more
     * asks for the same page again.
     */
    private var mPage = 1
    private lateinit var adapter: FerrisWheelAllResultAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFerrisWheelAllResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        //recyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = FerrisWheelAllResultAdapter()
        binding.recyclerView.adapter = adapter

        //smartRefreshLayout
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts again from page 1, and a successful reply replaces the whole
                // list.
                mPage = 1
                mvpPresenter?.getAllResultList(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests the next page, so from page 1 this requests page 2.
                mvpPresenter?.getAllResultList(mPage + 1)
            }
        })

        //init data
        mvpPresenter?.getAllResultList(mPage)
    }

    override fun getAllResultListSuccess(page: Int, list: List<FerrisWheelInfo>?) {
        // Both animations are stopped because the reply does not say whether a refresh or a
        // load-more asked for it.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        mPage = page
        // Page 1 replaces the list. A later page is appended only when it has items, so an empty
        // later page leaves the list as it is.
        if (page == 1) adapter.setList(list)  else if (!list.isNullOrEmpty()) adapter.addData(list)
        // Only a full page keeps load-more on: 20 items leaves it enabled, while 7 items or null
        // turns it off and ends the paging.
        binding.smartRefreshLayout.setEnableLoadMore(list != null && list.size == 20)

        //empty
        if (adapter.data.isEmpty()) {
            binding.imgEmpty.disappearVisible(true)
            binding.tvEmpty.disappearVisible(true)
            binding.group.disappearVisible(false)
        } else {
            binding.imgEmpty.disappearVisible(false)
            binding.tvEmpty.disappearVisible(false)
            binding.group.disappearVisible(true)
        }
    }

    /**
     * The error text is shown as a toast.
     */
    override fun getAllResultListFail(error: String?) {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        SingleToastUtil.showToast(error)
    }

}
