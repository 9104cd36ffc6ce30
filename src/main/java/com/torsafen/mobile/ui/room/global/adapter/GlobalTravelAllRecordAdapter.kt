/*
 * Lists past rounds, one row per round with the round id and the small image of that round's city.
 * Row backgrounds alternate. Through LoadMoreModule, the adapter gets the library's load-more
 * paging support.
 */
package com.torsafen.mobile.ui.room.global.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.global.GlobalTravelAllRecord
import com.torsafen.mobile.ui.room.global.GlobalTravelExt

class GlobalTravelAllRecordAdapter :
    BaseQuickAdapter<GlobalTravelAllRecord, BaseViewHolder>(R.layout.global_adapter_record_juan),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: GlobalTravelAllRecord) {
        val rootLl = helper.getView<ConstraintLayout>(R.id.allRecordRootCl)
        val idTv = helper.getView<TextView>(R.id.idTv)

        rootLl.setBackgroundResource(
            when {
                // Even positions (0, 2, 4…) use the main background and odd ones the alternate,
                // which stripes the rows.
                helper.layoutPosition % 2 == 0 -> R.drawable.global_icon_item_bg_main
                else -> R.drawable.global_icon_item_bg_is_i
            }
        )

        idTv.text = item.id.toString()
        val viewBg = helper.getView<ImageView>(R.id.resultIv)
        // The image follows item.cityId, whereas GlobalTravelAdapter picks its image by position.
        viewBg.setImageResource(GlobalTravelExt.getSmallSrcByCityId(item.cityId))

    }

}
