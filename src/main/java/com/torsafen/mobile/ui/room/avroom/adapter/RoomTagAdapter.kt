/*
 * Binds tab names into room tag rows and marks one row as selected through the flag image's
 * selected state. selectPosition is a public index set by callers. Changing it does not redraw
 * anything, so rows update when they are next bound.
 */
package com.torsafen.mobile.ui.room.avroom.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.home.TabInfo

class RoomTagAdapter : BaseQuickAdapter<TabInfo, BaseViewHolder>(R.layout.room_tag_item) {
    var selectPosition = 0
    override fun convert(helper: BaseViewHolder, item: TabInfo) {
        val name = helper.getView<AppCompatTextView>(R.id.name)
        // With the default of 0, the first tab is flagged.
        helper.getView<AppCompatImageView>(R.id.flag).isSelected = helper.bindingAdapterPosition == selectPosition
        name.text = item.name ?: ""
    }
}
