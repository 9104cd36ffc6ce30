/*
 * Lists the user's own rounds. Each row shows the round id, the lottery gold and a nested
 * four-column grid of that round's cities, on alternating backgrounds. The nested grid uses the
 * inner ItemAdapter, which is created once per row view and refilled with setList on every bind.
 * LoadMoreModule adds paging support.
 */
package com.torsafen.mobile.ui.room.global.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.global.CityDTOListDTO
import com.torsafen.core.global.GlobalTravelMyRecord
import com.torsafen.mobile.ui.room.global.GlobalTravelExt

class GlobalTravelRecordAdapter :
    BaseQuickAdapter<GlobalTravelMyRecord, BaseViewHolder>(R.layout.global_adapter_record_i),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: GlobalTravelMyRecord) {

        val idTv = helper.getView<TextView>(R.id.idTv)
        val coinTv = helper.getView<TextView>(R.id.coinTv)
        val itemsRv = helper.getView<RecyclerView>(R.id.itemsRv)
        val recordMainLl = helper.getView<ConstraintLayout>(R.id.recordMainLl)

        idTv.text = item.roundId.toString()
        coinTv.text = item.lotteryGoldNum.toString()

        // A fresh four-column manager is set on every bind. With both scroll directions turned
        // off, the nested grid does not scroll itself, and scrolling is left to the outer list.
        itemsRv.layoutManager = object : GridLayoutManager(context, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }

        itemsRv.run {
            // The adapter is only created when missing, so a recycled row keeps its ItemAdapter
            // and only its list is replaced.
            if (null == adapter) adapter = ItemAdapter()
        }

        (itemsRv.adapter as BaseQuickAdapter<CityDTOListDTO, BaseViewHolder>).setList(item.cityDTOList)

        recordMainLl.setBackgroundResource(when {
            // Uses bindingAdapterPosition for striping: even positions get the main background and
            // odd positions the alternate.
            helper.bindingAdapterPosition % 2 == 0 -> R.drawable.global_icon_item_bg_main
            else -> R.drawable.global_icon_item_bg_is_i
        })

    }

    /**
     * Binds one city cell in the nested grid, with the same formatting and picked background as
     * GlobalResultInAdapter.
     */
    inner class ItemAdapter :
        BaseQuickAdapter<CityDTOListDTO, BaseViewHolder>(R.layout.global_item_select_icons) {
        override fun convert(helper: BaseViewHolder, item: CityDTOListDTO) {

            val viewBg = helper.getView<ImageView>(R.id.viewBg)

            val cityId = item.cityId

            val src = GlobalTravelExt.getSmallSrcByCityId(cityId)

            // Only a nonzero resource is applied; with 0 the view's image is cleared.
            if (0 != src) {
                helper.getView<ImageView>(R.id.viewBg)
                    .setImageResource(src)
            } else {
                viewBg.setImageDrawable(null)
            }

            // 12345 becomes "1.2w", while amounts under 10000 appear in full.
            helper.getView<TextView>(R.id.coinTv).text = if (item.goldNum >= 10000)
                String.format("%.1fw", item.goldNum / 10000f)
            else item.goldNum.toString()
            // Background 0 clears any highlight that a recycled cell kept from a picked item.
            viewBg.setBackgroundResource(if (item.isPick) R.drawable.global_img_picked else 0)

        }
    }

}
