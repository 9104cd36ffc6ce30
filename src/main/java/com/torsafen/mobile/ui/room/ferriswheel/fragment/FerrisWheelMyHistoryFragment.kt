/*
 * Lists FerrisWheelInfo records fetched page by page through FerrisWheelMyHistoryPresenter.
 * initViews attaches the adapter, registers the refresh and load-more gestures and asks for the
 * first page. The presenter answers through getMyHistoryListSuccess or getMyHistoryListFail, and
 * these decide what the list shows and whether paging goes on. mPage is the state shared between
 * the gestures and these replies.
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
import com.torsafen.mobile.databinding.FragmentFerrisWheelMyHistoryBinding
import com.torsafen.mobile.ui.room.ferriswheel.adapter.FerrisWheelMyHistoryAdapter
import com.torsafen.mobile.ui.room.ferriswheel.presenter.FerrisWheelMyHistoryPresenter
import com.torsafen.mobile.ui.room.ferriswheel.view.IFerrisWheelMyHistory
import com.torsafen.mobile.utils.ext.disappearVisible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@CreatePresenter(FerrisWheelMyHistoryPresenter::class)
class FerrisWheelMyHistoryFragment : BaseMvpFragment<IFerrisWheelMyHistory, FerrisWheelMyHistoryPresenter>(),
        IFerrisWheelMyHistory {

    /**
     * Created in onCreateView. initViews and the callbacks use it afterwards.
     */
    private lateinit var binding: FragmentFerrisWheelMyHistoryBinding

    /**
     * Page number of the latest successful reply. Failures never change it, so load-more retries a
     * page that failed to load.
     */
    private var mPage = 1
    private lateinit var adapter: FerrisWheelMyHistoryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFerrisWheelMyHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        //recyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = FerrisWheelMyHistoryAdapter()
        binding.recyclerView.adapter = adapter

        //smartRefreshLayout
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the reply replace the list instead of adding to it.
                mPage = 1
                mvpPresenter?.getMyHistoryList(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Next page: after page 3 is shown, this asks for page 4.
                mvpPresenter?.getMyHistoryList(mPage + 1)
            }
        })

        //init data
        mvpPresenter?.getMyHistoryList(mPage)
    }

    override fun getMyHistoryListSuccess(page: Int, list: List<FerrisWheelInfo>?) {
        // The two finish calls cover both gestures, since either one may have started this
        // request.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        mPage = page
        // Any page after the first is added only when it holds entries. A null or empty later page
        // keeps the rows already shown.
        if (page == 1) adapter.setList(list)  else if (!list.isNullOrEmpty()) adapter.addData(list)
        // 20 is the full-page size. A reply of 20 entries allows one more load-more, and 12
        // entries or null stops it.
        binding.smartRefreshLayout.setEnableLoadMore(list != null && list.size == 20)

        //empty
        if (adapter.data.isEmpty()) {
            // With no rows at all, the empty image and text take the place of group.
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
     * mPage stays where it was, so the same page can be asked for again.
     */
    override fun getMyHistoryListFail(error: String?) {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        SingleToastUtil.showToast(error)
    }

}
