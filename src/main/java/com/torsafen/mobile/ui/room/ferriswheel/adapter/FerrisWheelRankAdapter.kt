/*
 * Binds each FerrisWheelInfo to a ranking row showing avatar, nickname, gold amount and rank
 * number; the rank shown is the item's seq field as given, not its adapter position.
 */
package com.torsafen.mobile.ui.room.ferriswheel.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.ferriswheel.FerrisWheelInfo
import com.torsafen.core.R
import com.torsafen.mobile.ui.room.avroom.widget.GiftFontTextView
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible

class FerrisWheelRankAdapter :
    BaseQuickAdapter<FerrisWheelInfo, BaseViewHolder>(R.layout.item_ferriswheel_rank) {
    override fun convert(holder: BaseViewHolder, item: FerrisWheelInfo) {
        val imgAvatar: RoundedImageView = holder.getView(R.id.img_avatar)
        val tvRank: GiftFontTextView = holder.getView(R.id.tv_rank)
        val tvName: AppCompatTextView = holder.getView(R.id.tv_name)
        val tvNumber: AppCompatTextView = holder.getView(R.id.tv_Gold_coin)

        // Image loading is left to ImageLoadUtils with the item's avatar value as given.
        ImageLoadUtils.loadImage(context, item.avatar, imgAvatar)
        tvName.text = item.nick.orEmpty()
        tvNumber.text = "${item.lotteryGoldNum ?: 0L}"

        // The rank view is passed true on every bind, and a null seq or gold amount prints as 0.
        tvRank.disappearVisible(true)
        tvRank.text = "${item.seq ?: 0}"
    }
}
