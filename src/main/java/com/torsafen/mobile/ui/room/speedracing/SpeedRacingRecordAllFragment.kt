/*
 * Shows the list of all racing rounds in pages. Pull-to-refresh reloads page 1 and load-more
 * fetches the next page. initView wires up the list and the refresh layout, then starts the first
 * load. loadData requests a page, replaces or appends rows, and decides whether another page can
 * exist. RecordAdapter draws each round as its number plus one icon for each element that
 * oneToList produces from its lottery number.
 */
package com.torsafen.mobile.ui.room.speedracing

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.speedracing.SpeedRacingRankListBean
import com.torsafen.core.speedracing.oneToList
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.FragmentSpeedRacingRecordAllLayoutBinding
import com.torsafen.mobile.utils.ext.disappearVisible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SpeedRacingRecordAllFragment : BaseFragment() {

    private lateinit var binding: FragmentSpeedRacingRecordAllLayoutBinding

    private val adapter by lazy {
        RecordAdapter()
    }

    /**
     * Page number of the last successful load. It only advances when a request succeeds, so a
     * failed load-more asks for the same next page again.
     */
    private var mPage = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSpeedRacingRecordAllLayoutBinding.inflate(inflater, container, false)

        initView()

        return binding.root
    }

    private fun initView() {
        binding.rcv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rcv.adapter = adapter
        // Load-more stays off until a page comes back full, which loadData decides.
        binding.srl.setEnableLoadMore(false)
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                loadData(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests mPage + 1 without changing mPage yet; loadData stores the page only on
                // success.
                loadData(mPage + 1)
            }
        })
        mPage = 1
        loadData(mPage)
    }

    @SuppressLint("CheckResult")
    private fun loadData(page: Int) {
        SpeedRacingModel.speedRacingAllRecord(page)
            .compose(bindToLifecycle())
            .subscribe({
                // Both indicators are finished because this callback serves refreshes and
                // load-mores alike.
                binding.srl.finishRefresh()
                binding.srl.finishLoadMore()
                if (it.isSuccess) {
                    // Page 1 replaces the rows; later pages are appended only when they carry
                    // records.
                    if (page == 1) {
                        adapter.setList(it.data)
                    } else if (it.data != null && it.data!!.size > 0) {
                        // The old last row is rebound after appending because convert sets its
                        // divider from whether it is the last row. For example, with 20 rows, row
                        // 19 stops being last once rows 20-39 arrive.
                        val oldLast = adapter.data.lastIndex
                        adapter.addData(it.data!!)
                        if (oldLast >= 0) adapter.notifyItemChanged(oldLast)
                    }
                    // only a full page of 20 records can have a next page
                    binding.srl.setEnableLoadMore(it.data != null && it.data!!.size == 20)
                    mPage = page
                    // The empty hint follows the total number of rows held, not the size of this
                    // page alone.
                    binding.tvEmpty.disappearVisible(adapter.data.size == 0)
                } else {
                    // On a failed response the rows already shown are kept, so the empty hint
                    // still reflects them.
                    binding.tvEmpty.disappearVisible(adapter.data.size == 0)
                    toast(it.message)
                }
            }, {
                binding.srl.finishRefresh()
                binding.srl.finishLoadMore()
                toast(it.message)
            })
    }

    inner class RecordAdapter :
        BaseQuickAdapter<SpeedRacingRankListBean, BaseViewHolder>(R.layout.item_record_layout) {
        override fun convert(holder: BaseViewHolder, item: SpeedRacingRankListBean) {
            // Compares the holder's position with the last index so that only the final row gets
            // the other divider state.
            val last = holder.layoutPosition == (data.lastIndex)
            holder.setText(R.id.tv_round, item.roundId.toString())
            holder.getView<View>(R.id.v_line).disappearVisible(!last)
            val selectView = holder.getView<LinearLayout>(R.id.ll_select)
            // Holders are recycled, so icons from a previous item are cleared before this item's
            // icons are added.
            selectView.removeAllViews()
            for (i in item.lotteryNumber.oneToList()) {
                val iv = ImageView(context)
                // Each icon is 24dp square with 3dp of margin on both sides, so each one takes
                // 30dp of row width.
                val layoutParams = LinearLayout.LayoutParams(
                    SizeUtils.dp2px(24f),
                    SizeUtils.dp2px(24f)
                )
                layoutParams.marginStart = SizeUtils.dp2px(3f)
                layoutParams.marginEnd = SizeUtils.dp2px(3f)
                iv.setImageResource(typeToIcon(i))
                iv.layoutParams = layoutParams
                selectView.addView(iv)
            }
        }
    }
}
