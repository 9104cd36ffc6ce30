/*
 * Binds integer result types to a row of result icons. Each row gets the icon that
 * setImageResourceByType picks for its value, only the row at position 0 passes true to
 * disappearVisible on its light image, and at most eight rows are shown.
 */
package com.torsafen.mobile.ui.room.ferriswheel.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.mobile.ui.room.ferriswheel.widgt.setImageResourceByType
import com.torsafen.mobile.utils.ext.disappearVisible

/**
 * 摩天轮
 */
class FerrisWheelAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_ferriswheel) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        val imgResult: AppCompatImageView = holder.getView(R.id.img_result)
        val imgLight: AppCompatImageView = holder.getView(R.id.img_light)
        if (holder.bindingAdapterPosition == 0) {
            imgLight.disappearVisible(true)
        } else {
            imgLight.disappearVisible(false)
        }
        imgResult.setImageResourceByType(item)
    }

    override fun getDefItemCount(): Int {
        // Ten items give 8 rows, and five give 5.
        return if (data.size < 8) data.size else 8
    }
}
