/*
 * Renders each `RoomGameInfo` as a row with an icon taken from a drawable resource id and a title
 * text. The adapter holds no state and sets no click listeners of its own.
 */
package com.torsafen.mobile.ui.room.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.bean.RoomGameInfo

class RoomBottomGameAdapter : BaseQuickAdapter<RoomGameInfo, BaseViewHolder>(R.layout.item_room_bottom_game)
{
    override fun convert(holder: BaseViewHolder, item: RoomGameInfo)
    {
        val imageView = holder.getView<AppCompatImageView>(R.id.iv_icon)
        val textView = holder.getView<AppCompatTextView>(R.id.tv_title)
        imageView.setImageResource(item.imgRes)
        textView.text = item.title
    }
}
