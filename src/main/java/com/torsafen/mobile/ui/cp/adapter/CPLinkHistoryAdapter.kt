/*
 * Binds one past CP link per row. It loads both partners' avatars and nicknames, shows level, days
 * and the unlink date, and picks medal images for the level. Medal drawables are set per level and
 * then marked auto-mirrored so they flip in right-to-left layouts. Every field is rewritten on
 * each bind, so a recycled row keeps nothing from its last item.
 */
package com.torsafen.mobile.ui.cp.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.core.im.custom.bean.CPHistoryInfo
import com.torsafen.mobile.utils.ImageLoadUtils

class CPLinkHistoryAdapter :
    BaseQuickAdapter<CPHistoryInfo, BaseViewHolder>(R.layout.item_cp_link_history) {
    override fun convert(holder: BaseViewHolder, item: CPHistoryInfo) {
        val imgBgView = holder.getView<AppCompatImageView>(R.id.img_bg)
        val tvDays = holder.getView<AppCompatTextView>(R.id.tv_days)
        val tvLevel = holder.getView<AppCompatTextView>(R.id.tv_level)
        val tvTime = holder.getView<AppCompatTextView>(R.id.tv_time)
        // Marks the background drawable, if the layout gave it one, to mirror in right-to-left
        // layouts.
        imgBgView.drawable?.isAutoMirrored = true

        //男方
        val ivManAvatar = holder.getView<RoundedImageView>(R.id.iv_man_avatar)
        val ivManMedal = holder.getView<AppCompatImageView>(R.id.iv_man_medal)
        val tvManNick = holder.getView<AppCompatTextView>(R.id.tv_man_nick)
        ImageLoadUtils.loadImage(context, item.avatar, ivManAvatar)
        // Null nicknames become empty strings so a recycled row never keeps an older nick.
        tvManNick.text = item.nick ?: ""

        //女方
        val ivWomanAvatar = holder.getView<RoundedImageView>(R.id.iv_woman_avatar)
        val ivWomanMedal = holder.getView<AppCompatImageView>(R.id.iv_woman_medal)
        val tvWomanNick = holder.getView<AppCompatTextView>(R.id.tv_woman_nick)
        ImageLoadUtils.loadImage(context, item.cpAvatar, ivWomanAvatar)
        tvWomanNick.text = item.cpNick ?: ""

        //数据
        tvLevel.text = "Lv.${item.level}"
        // days is shown as a plain number with no unit text.
        tvDays.text = item.days.toString()

        //解绑时间
        tvTime.text = context.getString(R.string.Unlinking_date) + item.relieveTime

        // Levels 1 to 4 each pick a matching man and woman medal; for example level 3 shows
        // pic_cp_medal_small3 and pic_cp_medal_small_woman_3.
        when (item.level) {
            1 -> {
                ivManMedal.setImageResource(R.mipmap.pic_cp_medal_small1)
                ivWomanMedal.setImageResource(R.mipmap.pic_cp_medal_small_woman_1)
            }
            2 -> {
                ivManMedal.setImageResource(R.mipmap.pic_cp_medal_small2)
                ivWomanMedal.setImageResource(R.mipmap.pic_cp_medal_small_woman_2)
            }
            3 -> {
                ivManMedal.setImageResource(R.mipmap.pic_cp_medal_small3)
                ivWomanMedal.setImageResource(R.mipmap.pic_cp_medal_small_woman_3)
            }
            4 -> {
                ivManMedal.setImageResource(R.mipmap.pic_cp_medal_small4)
                ivWomanMedal.setImageResource(R.mipmap.pic_cp_medal_small_woman_4)
            }
            else -> {
                // Any other level, including 0 or negatives, clears both medal images by setting
                // resource 0.
                ivManMedal.setImageResource(0)
                ivWomanMedal.setImageResource(0)
            }
        }
        // This runs after setImageResource because each call installs a new drawable that has to
        // be marked again; with no medal the drawable is null and the step is skipped.
        ivManMedal.drawable?.isAutoMirrored = true
        ivWomanMedal.drawable?.isAutoMirrored = true
    }
}
