/*
 * Binds each FerrisWheelInfo to a striped row of the all-results list. The row shows its round id
 * as text and its lottery number as an icon from setImageResourceByType, and its background
 * alternates between two colors by adapter position.
 */
package com.torsafen.mobile.ui.room.ferriswheel.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.ferriswheel.FerrisWheelInfo
import com.torsafen.core.R
import com.torsafen.mobile.ui.room.ferriswheel.widgt.setImageResourceByType

/**
 * 全部结果
 */
class FerrisWheelAllResultAdapter :
    BaseQuickAdapter<FerrisWheelInfo, BaseViewHolder>(R.layout.item_ferriswheel_all_result) {
    override fun convert(holder: BaseViewHolder, item: FerrisWheelInfo) {
        val viewBg: View = holder.getView(R.id.view_bg)
        val tvOpenNumber: AppCompatTextView = holder.getView(R.id.tv_open_number)
        val imgOpenNumber: AppCompatImageView = holder.getView(R.id.img_open_number)

        // A null round id prints as 0 rather than as the text null.
        tvOpenNumber.text = "${item.ferrisWheelRoundId ?: 0L}"
        imgOpenNumber.setImageResourceByType(item.lotteryNumber)
        // Even positions get color_161320 and odd positions get color_1E1D27; both branches set a
        // color so a recycled row never keeps the stripe of its last position.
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
