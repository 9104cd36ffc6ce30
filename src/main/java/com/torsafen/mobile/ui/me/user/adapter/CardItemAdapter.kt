/*
 * Binds gift cards showing an icon, the gift name and a count. A card with a positive num shows
 * "x" followed by the count and hides img_block. A num of zero or less shows the 未点亮 string and
 * shows img_block over the card. Each bind sets both branches' views, so recycled cells never keep
 * the previous card's state.
 */
package com.torsafen.mobile.ui.me.user.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.user.bean.GloryBean
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible

/**
 * 礼物卡片列表适配器
 * */
class CardItemAdapter : BaseQuickAdapter<GloryBean, BaseViewHolder>(R.layout.item_wudian_tag) {

    override fun convert(holder: BaseViewHolder, item: GloryBean) {
        //卡片icon
        val image = holder.getView<AppCompatImageView>(R.id.item_wudian_icon)
        //卡片标题
        val tvName = holder.getView<AppCompatTextView>(R.id.item_wudian_title)
        ImageLoadUtils.loadImage(context, item.picUrl, image)
        // A null gift name shows an empty text.
        tvName.text = item.giftName ?: ""
        // For example, num 5 shows "x5"; num 0 takes the else branch.
        if (item.num > 0) {
            holder.getView<View>(R.id.img_block).disappearVisible(false)
            holder.setText(R.id.item_wudian_time, "x" + item.num)
        }else {
            holder.getView<View>(R.id.img_block).disappearVisible(true)
            holder.setText(R.id.item_wudian_time, R.string.未点亮)
        }
    }

}
