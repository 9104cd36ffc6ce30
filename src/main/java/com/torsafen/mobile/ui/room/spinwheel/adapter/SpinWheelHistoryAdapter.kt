/*
 * Binds spin wheel record entries to history rows showing the round id, the wager amount, the
 * winnings and a result-type icon, with any missing number shown as 0. The wager amount is
 * formatted through StringUtils.transformToW, while the round id and the winnings print as plain
 * integers. Whether a row's divider shows depends on where that row sits in the adapter data.
 */
package com.torsafen.mobile.ui.room.spinwheel.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.spinwheel.SpinWheelRecordInfo
import com.torsafen.framework.utils.StringUtils
import com.torsafen.mobile.ui.room.spinwheel.view.setImageResourceByType
import com.torsafen.mobile.utils.ext.disappearVisible

/**
 * @FileName:
 * com.torsafen.mobile.ui.room.spinwheel.adapter.SpinWheelHistoryAdapter.kt
 */
class SpinWheelHistoryAdapter : BaseQuickAdapter<SpinWheelRecordInfo, BaseViewHolder>(R.layout.item_spin_wheel_history) {
    override fun convert(helper: BaseViewHolder, item: SpinWheelRecordInfo) {
        helper.getView<AppCompatTextView>(R.id.tv_round_id).apply { text = (item.luckySevenRoundId ?: 0L).toString() }
        helper.getView<AppCompatTextView>(R.id.tv_input_gold).apply { text = StringUtils.transformToW(item.inputGoldNum ?: 0L) }
        helper.getView<AppCompatTextView>(R.id.tv_lottery_gold).apply { text = (item.lotteryGoldNum ?: 0L).toString() }
        helper.getView<AppCompatImageView>(R.id.img_number_type).apply { setImageResourceByType(item.lotteryNumberType) }
        // The divider is hidden on the last row
        helper.getView<View>(R.id.view_line).apply {
            when (helper.bindingAdapterPosition) {
                // Compares the bound position with the last index, so only the final row hides its
                // divider; in a single-item list, position 0 is that row.
                data.size - 1 -> disappearVisible(false)
                else -> disappearVisible(true)
            }
        }
    }
}
