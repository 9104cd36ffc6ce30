/*
 * Renders a ranking list with avatar, nickname and total for each user. The first three positions
 * show a medal icon in place of a number, and each gets its own border and name colour. Only the
 * first row passes true for the extra rootIv view. Every other row shows its 1-based rank in the
 * default border colour and white text. All styling comes from layoutPosition, so the list must
 * already be sorted by rank.
 */
package com.torsafen.mobile.ui.room.global.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.core.global.GlobalTravelRankMain
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.drawableByInt
import com.torsafen.mobile.utils.ext.loadAvatar
import com.torsafen.mobile.utils.ext.nameSubString
import com.torsafen.mobile.utils.ext.ownVisible

class GlobalTravelRankingAdapter :
    BaseQuickAdapter<GlobalTravelRankMain.RankVOListDTO, BaseViewHolder>(R.layout.global_adapter_ranking_items) {

    override fun convert(helper: BaseViewHolder, item: GlobalTravelRankMain.RankVOListDTO) {

        val global_icon_rss_sex_boy = helper.getView<ImageView>(R.id.global_icon_rss_sex_boy)
        val tvRankNo = helper.getView<TextView>(R.id.tvNo)
        val viewBorder = helper.getView<RoundedImageView>(R.id.imageView)
        val tvName = helper.getView<TextView>(R.id.tvName)
        val coinTv = helper.getView<TextView>(R.id.coinTotalTv)
        val rootIv = helper.getView<ImageView>(R.id.rootIv)


        // The rank text and the medal icon get opposite flags: positions 0..2 use the medal, all
        // later rows use the number.
        tvRankNo.ownVisible(helper.layoutPosition !in 0..2)
        global_icon_rss_sex_boy.ownVisible(helper.layoutPosition in 0..2)
        // Both branches set the flag, so a recycled first-row holder reused further down has it
        // cleared.
        if (helper.layoutPosition == 0) rootIv.disappearVisible(true)
        else rootIv.disappearVisible(false)

        // Every branch sets both the border and the name colour. This resets a top-three holder
        // that is recycled to a lower row.
        when (helper.layoutPosition) {
            0 -> {
                global_icon_rss_sex_boy.drawableByInt(R.drawable.rank_icon_rank_1st)
                viewBorder.setBorderColor(ContextCompat.getColor(context, R.color.rssItem1))
                tvName.setTextColor(ContextCompat.getColor(context, R.color.rssItem1))
            }
            1 -> {
                global_icon_rss_sex_boy.drawableByInt(R.drawable.rank_icon_rank_2nd)
                viewBorder.setBorderColor(ContextCompat.getColor(context, R.color.rssItem2))
                tvName.setTextColor(ContextCompat.getColor(context, R.color.rssItem2))
            }
            2 -> {
                global_icon_rss_sex_boy.drawableByInt(R.drawable.rank_icon_rank_3rd)
                viewBorder.setBorderColor(ContextCompat.getColor(context, R.color.rssItem3))
                tvName.setTextColor(ContextCompat.getColor(context, R.color.rssItem3))
            }
            else -> {
                // layoutPosition is 0-based, so position 3 is labelled "4".
                tvRankNo.text = "${helper.layoutPosition + 1}"
                viewBorder.setBorderColor(ContextCompat.getColor(context, R.color.rssItemDefault))
                tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }

        viewBorder.loadAvatar(item.avatar)
        tvName.text = item.nick.nameSubString("--", 12)

        coinTv.text = item.total.toString()

    }
}
