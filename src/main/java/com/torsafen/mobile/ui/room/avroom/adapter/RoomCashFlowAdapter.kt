/*
 * Shows room cash-flow levels as rows with a level label, the weekly flow amount, a background
 * marking levels already reached and a rewards label on the current level. The display state comes
 * from setUIShowState, which only stores fields, so rows reflect it the next time they are bound.
 */
package com.torsafen.mobile.ui.room.avroom.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.room.bean.RoomCashFlowLevelList
import com.torsafen.mobile.utils.ext.disappearVisible

class RoomCashFlowAdapter : BaseQuickAdapter<RoomCashFlowLevelList, BaseViewHolder>(R.layout.item_room_cas_flow_list) {

    private var mShowSendRewards: Boolean = false
    private var mHeightLight = false
    private var mCurrentLevelType = 0
    override fun convert(holder: BaseViewHolder, item: RoomCashFlowLevelList) {
        val ivLevelBg = holder.getView<AppCompatImageView>(R.id.img_bg)
        val tvLevel = holder.getView<TextView>(R.id.tv_level)
        val tvPay = holder.getView<TextView>(R.id.tv_pay)
        val tvRewards = holder.getView<TextView>(R.id.tv_rewards)
        // A null levelType becomes 0, which is never highlighted and never shows rewards, because
        // both checks need a positive level.
        val mCashFlowLevelType = item.levelType ?: 0
        tvLevel.text = "Lv${mCashFlowLevelType}"
        tvPay.text = (item.roomWeekFlow ?: 0).toString()
    
        // Levels up to the current one are highlighted
        if (mHeightLight) {
            // With current level 3, Lv1 to Lv3 get the highlighted background and Lv4 the dimmed
            // one. With current level 0, every row is dimmed.
            if (mCashFlowLevelType > 0 && mCashFlowLevelType <= mCurrentLevelType && mCurrentLevelType > 0) {
                ivLevelBg.setImageResource(R.drawable.bg_cash_flow_item)
            } else {
                ivLevelBg.setImageResource(R.drawable.ic_cash_flow_item_d)
            }
        } else {
            ivLevelBg.setImageResource(R.drawable.ic_cash_flow_item_d)
        }
        // Rewards show on one level only: with level 3 and showSendRewards true, only the Lv3 row
        // shows them.
        tvRewards.disappearVisible(mShowSendRewards && mCashFlowLevelType > 0 && mCashFlowLevelType == mCurrentLevelType)
        // Auto-mirroring lets the background flip when the layout direction is right-to-left.
        ivLevelBg.drawable?.setAutoMirrored(true)
    }
    fun setUIShowState(showSendRewards: Boolean, heightLight: Boolean, level: Int) {
        mShowSendRewards = showSendRewards
        mHeightLight = heightLight
        mCurrentLevelType = level
    }
}
