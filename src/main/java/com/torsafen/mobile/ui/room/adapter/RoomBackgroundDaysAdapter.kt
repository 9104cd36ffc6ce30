package com.torsafen.mobile.ui.room.adapter

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R

/**
 * Each Int is a day count shown as a text bubble, and the row at `selectPosition` gets the
 * selected background.
 */
class RoomBackgroundDaysAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_room_bg_days)
{
    /**
     * This starts at 0, so the first row is highlighted before any selection.
     */
    private var selectPosition = 0

    override fun convert(holder: BaseViewHolder, item: Int)
    {
        val textView = holder.getView<AppCompatTextView>(R.id.tv_title)

        // For example, item 7 shows as "7" followed by the `title_Days` string.
        textView.text = item.toString() + context.getString(R.string.title_Days)

        if (holder.bindingAdapterPosition == selectPosition)
        {
            textView.setBackgroundResource(R.drawable.room_background_item_selected_bubble)
        }
        else
        {
            textView.setBackgroundResource(R.drawable.room_background_item_normal_bubble)
        }
    }

    /**
     * Negative or unchanged positions are ignored. The method only stores the value and does not
     * refresh rows, so the caller must notify the adapter before the highlight moves.
     */
    fun setSelectPosition(position: Int)
    {
        if (position >= 0 && selectPosition != position)
        {
            selectPosition = position
        }
    }
}
