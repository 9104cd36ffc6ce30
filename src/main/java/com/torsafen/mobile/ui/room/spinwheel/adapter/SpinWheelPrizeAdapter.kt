/*
 * Shows one result-type icon per Int type in the data, caps the row count at ten, and shows the
 * label only beside the first entry.
 */
package com.torsafen.mobile.ui.room.spinwheel.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.mobile.ui.room.spinwheel.view.setImageResourceByType
import com.torsafen.mobile.utils.ext.disappearVisible

/**
 * @FileName:
 * com.torsafen.mobile.ui.room.spinwheel.adapter.SpinWheelPrizeAdapter.kt
 */
class SpinWheelPrizeAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_spin_wheel_prize) {
    override fun convert(helper: BaseViewHolder, item: Int) {
        val imgType = helper.getView<AppCompatImageView>(R.id.img_number_type)
        val tvLabel = helper.getView<AppCompatTextView>(R.id.tv_label)
        when (helper.bindingAdapterPosition) {
            // Only position 0 shows the label view, and every other row hides it.
            0 -> tvLabel.disappearVisible(true)
            else -> tvLabel.disappearVisible(false)
        }
        imgType.setImageResourceByType(item)
    }

    // Shows at most ten entries
    override fun getDefItemCount(): Int {
        return when {
            // With 14 items in data this reports 10, so items past index 9 are never bound; with 6
            // items it reports 6.
            data.size < 10 -> data.size
            else -> 10
        }
    }
}
