/*
 * Shows the gold records for one chosen day as a paged list with pull-to-refresh and load-more.
 * initViews sets up the list, sets the date to today in Saudi time, builds a date picker covering
 * the last 30 days and requests page 1. The presenter answers through getAllGoldRecordSuccess or
 * getAllGoldRecordFail. Picking a date goes through autoRefresh and onRefresh, so every new date
 * starts again from page 1.
 */
package com.torsafen.mobile.ui.me.bills.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.jzxiang.pickerview.listener.OnDateSetListener
import com.torsafen.core.R
import com.torsafen.core.bills.bean.AllGoldRecordInfo
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.framework.utils.TimeUtils
import com.torsafen.mobile.base.fragment.BaseMvpFragment
import com.torsafen.mobile.databinding.FragmentBillAllBinding
import com.torsafen.mobile.databinding.LayoutBillAllEmptyBinding
import com.torsafen.mobile.ui.me.bills.adapter.BillAllAdapter
import com.torsafen.mobile.ui.me.bills.presenter.BillAllPresenter
import com.torsafen.mobile.ui.me.bills.view.IBillAll
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@CreatePresenter(BillAllPresenter::class)
class BillAllFragment : BaseMvpFragment<IBillAll, BillAllPresenter>(), IBillAll, OnDateSetListener {

    private lateinit var binding: FragmentBillAllBinding
    private lateinit var mAdapter: BillAllAdapter

    /**
     * Last page loaded successfully. Load-more asks for mPage + 1, but only a success callback
     * moves it forward, so a failed load-more asks for the same page again.
     */
    private var mPage = 1
    /**
     * A "yyyy-MM-dd" string passed as both the start and the end of each query, so every request
     * covers a single day.
     */
    private var mStartTime: String = ""
    /**
     * Holds all records loaded so far across pages and is handed to the adapter through
     * setCacheList. The adapter's displayed data is fed separately through setList and addData.
     */
    private val mAllList = mutableListOf<AllGoldRecordInfo>()
    private var dateDialogBuilder: TimePickerDialog.Builder? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentBillAllBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun initViews(view: View?) {
        binding.smartRefreshLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = DisplayUtil.dp2px(15f)
            marginEnd = DisplayUtil.dp2px(15f)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = BillAllAdapter()
        binding.recyclerView.adapter = mAdapter

        mAdapter.setEmptyView(R.layout.layout_empty_host_view)
        val footer = LayoutBillAllEmptyBinding.inflate(layoutInflater)
        mAdapter.addFooterView(footer.root)

        // set Date
        mStartTime = TimeUtils.getDateTimeToArString(TimeUtils.getCurrentTimestampInSaudi(), "yyyy-MM-dd")

        // refresh
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                mvpPresenter?.getAllGoldRecord(mPage, mStartTime, mStartTime)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mvpPresenter?.getAllGoldRecord(mPage + 1, mStartTime, mStartTime)
            }

        })

        // 日期弹窗
        val current = TimeUtils.getCurrentTimestampInSaudi()
        // 29 days of milliseconds (2,505,600,000) before now, so the picker allows today plus the
        // 29 days before it.
        val minDateTime = current - (29 * 24 * 60 * 60 * 1000L)
        dateDialogBuilder = TimePickerDialog.Builder()
            .setType(Type.YEAR_MONTH_DAY)
            .setTitleStringId(getString(R.string.日期选择))
            .setThemeColor(resources.getColor(R.color.theme_yellow))
            .setToolBarTextColor(resources.getColor(R.color.color_262626))
            .setWheelItemTextNormalColor(resources.getColor(R.color.color_555555))
            .setWheelItemTextSelectorColor(resources.getColor(R.color.color_262626))
            .setCancelStringId(getString(R.string.Cancel))
            .setSureStringId(getString(R.string.Confirm))
            .setYearText(getString(R.string.年))
            .setMonthText(getString(R.string.月))
            .setDayText(getString(R.string.日))
            .isLoop(false)
            .setCurrentMillseconds(current)
            .setMinMilliseconds(minDateTime)
            .setMaxMilliseconds(current)
            .setCallBack(this)

        // First load, page 1 for today's date, sent without waiting for a user refresh.
        mvpPresenter?.getAllGoldRecord(mPage, mStartTime, mStartTime)

        binding.imgTime.setOnClickListener {
            // The builder is kept, so each click builds and shows a fresh dialog with the same
            // settings.
            dateDialogBuilder?.build()?.show(childFragmentManager, TimePickerDialog::class.java.simpleName)

        }

    }

    // 日期选择
    override fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long) {
        // Replaces the day filter. autoRefresh then triggers onRefresh, which resets mPage to 1
        // before fetching.
        mStartTime = TimeUtils.getDateTimeToArString(millseconds, "yyyy-MM-dd")
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun getAllGoldRecordSuccess(page: Int, list: List<AllGoldRecordInfo>?) {
        // Both are finished because the response may come from either a refresh or a load-more.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()

        // Page 1 replaces the cache and the displayed list. A null list leaves mAllList empty.
        if (page == 1) {
            mAllList.clear()

            list?.let { mAllList.addAll(it) }
            mAdapter.setCacheList(mAllList)

            mAdapter.setList(list)
        } else {
            // A null list on a later page adds nothing, yet mPage still moves to that page below.
            list?.let {
                mAllList.addAll(it)
                mAdapter.setCacheList(mAllList)

                mAdapter.addData(it)
            }
        }

        // Takes the page number from the response rather than from the request.
        mPage = page
    }

    override fun getAllGoldRecordFail(error: String?) {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        SingleToastUtil.showToast(error)
    }

    override fun onDestroyView() {
        // Detaches this fragment as the picker listener, so the builder no longer points at it
        // once the view is gone.
        dateDialogBuilder?.setCallBack(null)
        dateDialogBuilder = null

        super.onDestroyView()
    }

}
