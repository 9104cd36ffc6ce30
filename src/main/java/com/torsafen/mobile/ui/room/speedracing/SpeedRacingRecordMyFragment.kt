/*
 * Shows the current user's wager records as a single list fetched from page 1. Pull-to-refresh
 * reloads it, and load-more stays off. initView wires up the list and the refresh layout and loads
 * immediately. loadData replaces the rows on success and updates the empty hint. RecordAdapter
 * fills each row with the round, the gold amount and a SpeedRacingSelectView built from the wager
 * list and lottery number.
 */
package com.torsafen.mobile.ui.room.speedracing

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.speedracing.SpeedRacingUserWagerInfoBean
import com.torsafen.framework.utils.StringUtils
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.FragmentSpeedRacingRecordMyLayoutBinding
import com.torsafen.mobile.utils.ext.disappearVisible

class SpeedRacingRecordMyFragment : BaseFragment() {

    private lateinit var binding: FragmentSpeedRacingRecordMyLayoutBinding

    private val adapter by lazy {
        RecordAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSpeedRacingRecordMyLayoutBinding.inflate(inflater, container, false)

        initView()

        return binding.root
    }

    private fun initView() {
        binding.rcv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rcv.adapter = adapter
        // Only page 1 is ever requested, so load-more stays off for good.
        binding.srl.setEnableLoadMore(false)
        binding.srl.setOnRefreshListener { loadData() }
        loadData()
    }

    @SuppressLint("CheckResult")
    private fun loadData() {
        // The page argument is fixed at 1; each refresh replaces the whole list rather than adding
        // pages.
        SpeedRacingModel.speedRacingUserWagerRecord(1)
            .compose(bindToLifecycle())
            .subscribe({
                // Only the refresh indicator needs finishing, since load-more never starts here.
                binding.srl.finishRefresh()
                if (it.isSuccess) {
                    adapter.setList(it.data)
                    // A null data list counts as zero records, so the empty hint then applies.
                    binding.tvEmpty.disappearVisible((it.data?.size ?: 0) == 0)
                } else {
                    // A failed response keeps the rows already shown, so the hint is based on
                    // them.
                    binding.tvEmpty.disappearVisible(adapter.data.size == 0)
                    toast(it.message)
                }
            }, {
                binding.srl.finishRefresh()
                toast(it.message)
            })
    }

    inner class RecordAdapter :
        BaseQuickAdapter<SpeedRacingUserWagerInfoBean, BaseViewHolder>(R.layout.item_my_record_layout) {
        override fun convert(holder: BaseViewHolder, item: SpeedRacingUserWagerInfoBean) {
            // Compared against the last index so that the final row gets the opposite divider
            // state from the others.
            val last = holder.layoutPosition == (data.lastIndex)
            holder.setText(R.id.tv_round, item.roundId.toString())
            holder.getView<AppCompatTextView>(R.id.tv_gold).text = StringUtils.transformToW(item.lotteryGoldNum)
            holder.getView<View>(R.id.v_line).disappearVisible(!last)
            // A null wager list is passed as an empty list, so the view always receives a list.
            holder.getView<SpeedRacingSelectView>(R.id.v_select).setData(item.wagerList ?: mutableListOf(), item.lotteryNumber)
        }
    }
}
