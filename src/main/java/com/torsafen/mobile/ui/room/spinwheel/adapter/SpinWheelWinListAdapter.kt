/*
 * Binds rank entries to rows with an avatar, a nickname and a gold amount, where isResult chooses
 * between winGoldNum and lotteryGoldNum. Positions 0 to 2 show a rank image, and later rows show
 * the entry's own seq value as text. In result mode the adapter reports at most three items, so
 * only the image-ranked rows appear.
 */
package com.torsafen.mobile.ui.room.spinwheel.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.spinwheel.SpinWheelRankList
import com.torsafen.core.R
import com.torsafen.mobile.ui.room.avroom.widget.GiftFontTextView
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible

/**
 * @FileName:
 * com.torsafen.mobile.ui.room.spinwheel.adapter.SpinWheelWinListAdapter.kt
 */
class SpinWheelWinListAdapter(private val isResult: Boolean) : BaseQuickAdapter<SpinWheelRankList, BaseViewHolder>(R.layout.item_spin_wheel_gold_rank) {
    override fun convert(helper: BaseViewHolder, item: SpinWheelRankList) {
        val imgAvatar = helper.getView<RoundedImageView>(R.id.room_member_avatar)
        val tvSeq = helper.getView<GiftFontTextView>(R.id.tv_seq)
        val imgLabel = helper.getView<AppCompatImageView>(R.id.img_label)
        val tvNickname = helper.getView<AppCompatTextView>(R.id.room_member_name)
        val tvGold = helper.getView<AppCompatTextView>(R.id.tv_gold)
        ImageLoadUtils.loadImage(context, item.avatar, imgAvatar)
        // A null nick shows as empty text.
        tvNickname.text = item.nick.orEmpty()
        tvGold.text = when {
            isResult -> {
                (item.winGoldNum ?: 0L).toString()
            }
            else -> {
                (item.lotteryGoldNum ?: 0L).toString()
            }
        }
        // The top rows show a rank image instead of the sequence number
        when {
            // The choice uses the adapter position, not item.seq, so the rank images follow list
            // order whatever the seq values are.
            helper.bindingAdapterPosition <= 2 -> {
                imgLabel.disappearVisible(true)
                tvSeq.disappearVisible(false)
                imgLabel.setImageResource(
                        when (helper.bindingAdapterPosition) {
                            0 -> R.mipmap.img_spin_wheel_rank_1
                            1 -> R.mipmap.img_spin_wheel_rank_2
                            2 -> R.mipmap.img_spin_wheel_rank_3
                            else -> R.mipmap.img_spin_wheel_rank_3
                        }
                )
            }
            else -> {
                imgLabel.disappearVisible(false)
                tvSeq.disappearVisible(true)
                // Rows from position 3 onward print item.seq rather than position + 1, so the
                // numbering comes from the data.
                tvSeq.text = item.seq.toString()
            }
        }
    }

    // In result mode only the first three entries are shown
    override fun getDefItemCount(): Int {
        // With isResult true and 8 items this returns 3; with 2 items, or with isResult false, it
        // returns data.size.
        if (isResult && data.size > 3) {
            return 3
        }
        return data.size
    }
}
