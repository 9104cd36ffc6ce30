/*
 * Binds the wagers of one history round into tiles. Each tile shows the number's icon and its
 * wager amount formatted by StringUtils.transformToW. The tile whose number equals the drawn
 * number given at construction gets the chosen mark and the shape_6e4a56df highlight, and at most
 * eight tiles are shown.
 */
package com.torsafen.mobile.ui.room.ferriswheel.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.ferriswheel.FerrisWheelWagerList
import com.torsafen.framework.utils.StringUtils
import com.torsafen.core.R
import com.torsafen.mobile.ui.room.ferriswheel.widgt.setImageResourceByType
import com.torsafen.mobile.utils.ext.disappearVisible

/**
 * 我的结果-列表
 */
class FerrisWheelResultsItemAdapter(private val mOpenNumber: Int) :
    BaseQuickAdapter<FerrisWheelWagerList, BaseViewHolder>(R.layout.item_ferriswheel_results_item) {
    override fun convert(holder: BaseViewHolder, item: FerrisWheelWagerList) {
        val imgResult: AppCompatImageView = holder.getView(R.id.img_open_number)
        val imgChosen: AppCompatImageView = holder.getView(R.id.img_chosen)
        val tvGoldCoin: AppCompatTextView = holder.getView(R.id.tv_Gold_coin)
        val viewLight: View = holder.getView(R.id.view_light)

        imgResult.setImageResourceByType(item.lotteryNumber)
        // A null wager amount, as on the padded placeholders, is formatted as 0.
        tvGoldCoin.text = StringUtils.transformToW(item.wagerGoldNum ?: 0)
        // Both branches reset the mark and the background so a recycled tile never keeps the
        // highlight of another number.
        if (mOpenNumber == item.lotteryNumber) {
            imgChosen.disappearVisible(true)
            viewLight.setBackgroundResource(R.drawable.shape_6e4a56df)
        } else {
            imgChosen.disappearVisible(false)
            viewLight.setBackgroundResource(R.drawable.shape_1aebebf0)
        }
    }

    override fun getDefItemCount(): Int {
        return if (data.size < 8) {
            data.size
        } else {
            8
        }
    }
}
