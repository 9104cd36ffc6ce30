/*
 * Binds each CPGiftInfo to an item_cp_gift row, loading giftPic into iv_gift through
 * ImageLoadUtils and showing the gift count after an x.
 */
package com.torsafen.mobile.ui.cp.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.im.custom.bean.nim.CPGiftInfo
import com.torsafen.core.R
import com.torsafen.mobile.utils.ImageLoadUtils

class CPGiftAdapter: BaseQuickAdapter<CPGiftInfo, BaseViewHolder>(R.layout.item_cp_gift) {
    override fun convert(holder: BaseViewHolder, item: CPGiftInfo) {
        val ivGift = holder.getView<AppCompatImageView>(R.id.iv_gift)
        val tvNum = holder.getView<AppCompatTextView>(R.id.tv_num)
        ImageLoadUtils.loadImage(context, item.giftPic, ivGift)
        // giftNum goes through a string template, so a count of 3 shows as x3.
        tvNum.text = "x${item.giftNum}"
    }
}
