/*
 * Binds a compact CP row from CPHistoryInfo with the partner avatar, a level label, the partner
 * nickname and the intimacy value formatted by StringUtils.transformToW.
 */
package com.torsafen.mobile.ui.cp.adapter

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.im.custom.bean.CPHistoryInfo
import com.torsafen.framework.utils.StringUtils
import com.torsafen.core.R
import com.torsafen.mobile.utils.ImageLoadUtils

class CPListAdapter : BaseQuickAdapter<CPHistoryInfo, BaseViewHolder>(R.layout.item_cp_list) {
    override fun convert(holder: BaseViewHolder, item: CPHistoryInfo) {
        val ivCPAvatar = holder.getView<RoundedImageView>(R.id.iv_cp_avatar)
        val tvLevel = holder.getView<AppCompatTextView>(R.id.tv_level)
        val tvCPName = holder.getView<AppCompatTextView>(R.id.tv_cp_nick)
        val tvCPScore = holder.getView<AppCompatTextView>(R.id.tv_cp_score)
        ImageLoadUtils.loadImage(context, item.cpAvatar, ivCPAvatar)
        tvLevel.text = "Lv.${item.level}"
        tvCPName.text = item.cpNick ?: ""
        // A null cpIntimate is formatted as 0L, so the text is still set.
        tvCPScore.text = StringUtils.transformToW((item.cpIntimate ?: 0L))
    }
}
