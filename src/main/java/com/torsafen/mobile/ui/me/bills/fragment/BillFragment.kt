/*
 * Shows a paged list of bill records of one kind (income, expense or charge, chosen by a fragment
 * argument) with pull-to-refresh and load-more. initViews reads the kind, wires the refresh and
 * load-more listeners to reset or advance mPage, then calls loadData. loadData resolves a time
 * range from the filter bean, and requestCommon builds the query, picks a PayModel call by kind
 * and feeds the flattened records into BillAdapter. The selector dialog replaces the filter bean
 * and restarts at page 1. Every request reads mPage and mDateBean, and a failed later page steps
 * mPage back.
 */
package com.torsafen.mobile.ui.me.bills.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsafen.core.bean.BillSelectorBean
import com.torsafen.core.bean.GetGiftRecord
import com.torsafen.core.gift.GiftRecordInfo
import com.torsafen.core.pay.model.PayModel
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.utils.BlankUtil
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.FragmentBillAllBinding
import com.torsafen.mobile.ui.me.bills.adapter.BillAdapter
import com.torsafen.mobile.ui.me.wallet.view.BillSelectorDialog
import io.reactivex.rxjava3.core.Single
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class BillFragment : BaseFragment() {
    private lateinit var binding: FragmentBillAllBinding

    private var mCommonAdapter: BillAdapter? = null

    var dialog: BillSelectorDialog? = null

    /**
     * Null means no filter is chosen; loadData writes the resolved range back into it.
     */
    private var mDateBean: BillSelectorBean? = null

    private var mType: Int = 0

    /**
     * One-based page number: set to 1 for a fresh load, raised by load-more, lowered again when a
     * later page fails.
     */
    private var mPage: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentBillAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        // Missing arguments fall back to the income list.
        mType = arguments?.getInt(ENTER_TYPE) ?: TYPE_INCOME

        binding.imgTime.setOnClickListener { showSelectDialog() }
        binding.smartRefreshLayout.setOnRefreshListener {
            mPage = 1
            loadData()
        }
        // Paging comes from the adapter's load-more module, not from the refresh layout.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        // Any other kind value leaves mCommonAdapter null, and loadData then sends no request.
        when (mType) {
            TYPE_INCOME, TYPE_EXPENSE, TYPE_CHARGE -> {
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                binding.recyclerView.addItemDecoration(DateTitleDecoration(DateTitleDecoration.TitleAttributes(context)))
                mCommonAdapter = BillAdapter(mType)
                mCommonAdapter?.loadMoreModule?.setOnLoadMoreListener {
                    mPage++
                    loadData()
                }
                binding.recyclerView.adapter = mCommonAdapter
            }
        }
        mPage = 1
        loadData()
    }

    fun loadData() {
        val pair = getTimeRangeFromBean(mDateBean)
        val (startTime, endTime) = pair
        // The bean keeps the concrete range used, so a bean with only dateStart set gets dateEnd
        // set to the current time.
        mDateBean?.dateStart = startTime
        mDateBean?.dateEnd = endTime
        when (mType) {
            TYPE_INCOME -> requestCommon(startTime, endTime)
            TYPE_EXPENSE -> requestCommon(startTime, endTime)
            TYPE_CHARGE -> requestCommon(startTime, endTime)
        }
    }

    // A missing start falls back to 0 and a missing end to the current time.
    private fun getTimeRangeFromBean(bean: BillSelectorBean?): Pair<Long, Long> {
        val now = System.currentTimeMillis()
        // Example: dateStart 1000 with dateEnd 0 gives (1000, now); both at 0 give (0, now).
        if (bean == null) return 0L to now
        return when {
            bean.dateStart > 0L && bean.dateEnd == 0L -> bean.dateStart to now
            bean.dateEnd > 0L && bean.dateStart == 0L -> 0L to bean.dateEnd
            bean.dateStart > 0L && bean.dateEnd > 0L -> bean.dateStart to bean.dateEnd
            else -> 0L to now
        }
    }

    @SuppressLint("CheckResult")
    private fun requestCommon(startTime: Long, endTime: Long) {
        val map: MutableMap<String, String> = HashMap()
        // Days are cut in the Asia/Baghdad zone, not the device zone, so the same instant can fall
        // on a different date than the device would show.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        format.timeZone = TimeZone.getTimeZone("Asia/Baghdad")
        map["pageNum"] = mPage.toString()
        // The page size must match the size 20 checks in the response handler, which decide
        // whether more pages exist.
        map["pageSize"] = "20"
        map["starTime"] = format.format(startTime)
        map["endTime"] = format.format(endTime)
        mDateBean?.let {
            // A selection of 0 means no filter, and its key is left out of the query.
            if (it.typeSel != 0) {
                map["coinType"] = it.typeSel.toString()
            }
            if (it.giftSel != 0) {
                map["giftType"] = it.giftSel.toString()
            }
            if (!TextUtils.isEmpty(it.peopleInput)) {
                map["erbanNo"] = it.peopleInput.toString()
            }
        }
        val observable: Single<ServiceResult<GetGiftRecord>> = when (mType) {
            TYPE_INCOME -> {
                PayModel.getBillRecordHistory(map)
            }

            TYPE_EXPENSE -> {
                PayModel.getSendGiftHistory(map)
            }

            TYPE_CHARGE -> {
                PayModel.getChargeHistory(map)
            }

            else -> {
                PayModel.getChargeHistory(map)
            }
        }

        observable.compose(bindToLifecycle())
            .subscribe(
                { result ->
                    binding.smartRefreshLayout.finishRefresh()
                    if (result.isSuccess) {
                        val data = ArrayList<GiftRecordInfo>()
                        val records = result.data?.records
                        if (records != null) {
                            // Each record is a map whose values are lists; empty lists are dropped
                            // and the rest are joined in order, so [{a:[r1,r2]}, {b:[]}] gives
                            // [r1, r2].
                            val giftRecords = records.flatMap { it.values }.filter { it.isNotEmpty() }.flatten()
                            data.addAll(giftRecords)
                        }
                        if (mCommonAdapter != null) {
                            // For a later page, an empty result or fewer than 20 rows ends
                            // load-more; a full page of 20 marks it complete so the next page can
                            // be requested.
                            if (mPage > 1) {
                                if (BlankUtil.isListEmpty(data)) {
                                    mCommonAdapter?.loadMoreModule?.loadMoreEnd(false)
                                } else {
                                    mCommonAdapter?.addData(data)
                                    if (data.size < 20) {
                                        mCommonAdapter?.loadMoreModule?.loadMoreEnd(false)
                                    } else {
                                        mCommonAdapter?.loadMoreModule?.loadMoreComplete()
                                    }
                                }
                            } else if (mPage == 1) {
                                // The first page replaces the whole list; for example 12 rows are
                                // shown and load-more ends, since 12 is under 20.
                                if (data.isNotEmpty()) {
                                    mCommonAdapter?.setList(data)
                                    if (data.size < 20) {
                                        mCommonAdapter?.loadMoreModule?.loadMoreEnd(false)
                                    }
                                } else {
                                    mCommonAdapter?.setList(null)
                                    mCommonAdapter?.loadMoreModule?.loadMoreEnd(false)
                                }
                            }
                        }
                    } else {
                        SingleToastUtil.showToast(result.message)
                        if (mCommonAdapter != null) {
                            if (mPage > 1) {
                                // Stepping back means the next load-more asks again for the page
                                // that failed.
                                mPage--
                                mCommonAdapter?.loadMoreModule?.loadMoreFail()
                            } else {
                                // A failed first page clears the list rather than keeping rows
                                // from an older filter.
                                mCommonAdapter?.setList(null)
                                mCommonAdapter?.loadMoreModule?.loadMoreComplete()
                            }
                        }
                    }
                }
            ) { throwable ->
                binding.smartRefreshLayout.finishRefresh()
                // Error path mirrors the failed-result path above, then shows the error message.
                if (mCommonAdapter != null) {
                    if (mPage > 1) {
                        mPage--
                        mCommonAdapter?.loadMoreModule?.loadMoreFail()
                    } else {
                        mCommonAdapter?.setList(null)
                        mCommonAdapter?.loadMoreModule?.loadMoreComplete()
                    }
                }
                SingleToastUtil.showToast(throwable.message)
            }
    }

    private fun showSelectDialog() {
        // The dialog is built once with the bean current at that time and is reused on later
        // clicks.
        if (dialog == null) {
            dialog = BillSelectorDialog.getInstance(mType, mDateBean)
        }
        if (dialog != null && !dialog!!.isShowing) {
            dialog?.showDialog(childFragmentManager, BillSelectorDialog::class.java.simpleName)
        }
        // The listener is set again on each click; confirming takes the new filter, restarts at
        // page 1 and reloads.
        dialog?.setOnSelectConfirmListener { output ->
            mPage = 1
            mDateBean = output
            dialog?.dismissAllowingStateLoss()
            loadData()
        }
    }

    companion object {
        const val ENTER_TYPE = "enterType"

        const val TYPE_INCOME = 0

        const val TYPE_EXPENSE = 1

        const val TYPE_CHARGE = 2

        /**
         * The kind is passed under ENTER_TYPE, which initViews reads back.
         */
        fun newInstance(type: Int): BillFragment {
            val bundle = Bundle().apply {
                putInt(ENTER_TYPE, type)
            }
            val fragment = BillFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
