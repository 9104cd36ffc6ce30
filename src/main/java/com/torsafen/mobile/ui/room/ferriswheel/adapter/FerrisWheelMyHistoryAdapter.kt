/*
 * Binds each FerrisWheelInfo to a striped history row with its round id, its winnings and a nested
 * four-column grid of its wagers. The wager list is padded so every lottery number from 1 to 8
 * appears, and FerrisWheelResultsItemAdapter marks the tile whose number equals the row's drawn
 * number.
 */
package com.torsafen.mobile.ui.room.ferriswheel.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.ferriswheel.FerrisWheelInfo
import com.torsafen.core.ferriswheel.FerrisWheelWagerList
import com.torsafen.core.R

/**
 * 我的历史
 */
class FerrisWheelMyHistoryAdapter :
    BaseQuickAdapter<FerrisWheelInfo, BaseViewHolder>(R.layout.item_ferriswheel_my_history) {
    override fun convert(holder: BaseViewHolder, item: FerrisWheelInfo) {
        val viewBg: View = holder.getView(R.id.view_bg)
        val tvOpenNumber: AppCompatTextView = holder.getView(R.id.tv_open_number)
        val recyclerView: RecyclerView = holder.getView(com.torsafen.core.R.id.recycler_view)
        val tvWinnings: AppCompatTextView = holder.getView(R.id.tv_Winnings)

        tvOpenNumber.text = "${item.ferrisWheelRoundId ?: 0L}"
        tvWinnings.text = "${item.lotteryGoldNum ?: 0L}"
        // A new layout manager and inner adapter are made on every bind, so a recycled row never
        // keeps the wagers of its previous item.
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        // A null lottery number becomes 0, which none of the padded numbers 1 to 8 can match.
        val adapter = FerrisWheelResultsItemAdapter(item.lotteryNumber ?: 0)
        recyclerView.adapter = adapter
        val list = ArrayList<FerrisWheelWagerList>()
        // With a null wagerList the grid is set empty and no padding happens. Otherwise the given
        // wagers keep their order and each missing number is appended with winFlag false, so
        // wagers on 3 and 5 give 3, 5, 1, 2, 4, 6, 7, 8.
        item.wagerList?.let {
            list.addAll(it)
            val range = 1..8
            for (i in range) {
                if (list.none { it.lotteryNumber == i }) {
                    list.add(
                        FerrisWheelWagerList().apply {
                            lotteryNumber = i
                            winFlag = false
                        }
                    )
                }
            }
        }

        adapter.setList(list)
        if (holder.bindingAdapterPosition % 2 == 0) {
            viewBg.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_161320
                )
            )
        } else {
            viewBg.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_1E1D27
                )
            )
        }
    }
}
