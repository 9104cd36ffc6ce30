/*
 * Shows the travel cities as a grid. Each cell has an image and background picked by its position,
 * the coins bet on it, and a mask. A bind with no payload rebuilds the cell from putInCoin and
 * then calls convert. makeSelectPosition records the chosen cell and sends NOTIFY_ANIMATION
 * payloads so that only the mask changes. NOTIFY_PUT_IN refreshes just the bet views. A
 * selectPosition of -1 forces a full refresh.
 */
package com.torsafen.mobile.ui.room.global.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.global.GlobalTravelCity
import com.torsafen.mobile.ui.room.global.GlobalTravelExt
import com.torsafen.mobile.utils.ext.disappearVisible

class GlobalTravelAdapter :
    BaseQuickAdapter<GlobalTravelCity, GlobalTravelAdapter.CustomViewHolder>(R.layout.global_adapter_travel_items) {

    /** 当前下注位置 */
    private var selectPosition = -2

    /** 上一次选中位置 */
    private var lastPosition = -2

    override fun convert(helper: CustomViewHolder, item: GlobalTravelCity) {

        // The image comes from layoutPosition + 1, not from the item, so position 0 always shows
        // city id 1. The list order must therefore follow city ids.
        helper.setImageResource(
            R.id.cityIv,
            GlobalTravelExt.getSmallSrcByCityId(helper.layoutPosition + 1)
        )

        // Positions 4 to 7 are treated as grid edges and get corner or bottom backgrounds. Any
        // other position, including any beyond 7, gets the middle one.
        val bg = when (helper.layoutPosition) {
            5 -> R.drawable.global_bg_left_bottom
            6 -> R.drawable.global_bg_middle_bottom
            7 -> R.drawable.global_bg_right_bottom
            4 -> R.drawable.global_bg_left_top
            else -> R.drawable.global_bg_middle
        }
        helper.setBackgroundResource(R.id.rootLl, bg)

    }

    override fun onBindViewHolder(
        holder: CustomViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        when {
            // Full bind: the bet label, coin icon and select view all follow putInCoin > 0, and
            // super then dispatches to convert for the image and background.
            payloads.isEmpty() -> {
                holder.selectView.disappearVisible(false)
                val putInCoin = data[position].putInCoin
                // Text is only written for positive bets. Otherwise the old text from a recycled
                // holder stays, and the label is passed false below.
                if (putInCoin > 0) {
                    holder.putInTv.text = putInCoin.toString()
                }

                holder.putInLl.disappearVisible(putInCoin > 0)
                holder.putInTv.disappearVisible(putInCoin > 0)
                holder.selectView.disappearVisible(putInCoin > 0)

                // Passes true only while selectPosition is -1, the value that makeSelectPosition
                // answers with a full refresh.
                holder.viewMask.disappearVisible(selectPosition == -1)

                super.onBindViewHolder(holder, position)
            }
            // 下注动画
            payloads[0] == NOTIFY_ANIMATION -> {
                // For every cell except the selected one, the mask is passed true. At -1 this
                // branch leaves the mask alone, since a full rebind is already under way.
                if (selectPosition != -1) {
                    holder.viewMask.disappearVisible(selectPosition != position)
                }
            }
            // 下注结果状态改变
            payloads[0] == NOTIFY_PUT_IN -> {
                // Expects data[position].putInCoin to be updated before this payload is sent. The
                // bet views are forced on whatever the amount is.
                holder.putInTv.text = data[position].putInCoin.toString()

                holder.putInLl.disappearVisible(true)
                holder.putInTv.disappearVisible(true)
                holder.selectView.disappearVisible(true)
            }
        }
    }

    /**
     * 刷新指定位置item
     */
    fun makeSelectPosition(position: Int) {
        // Example: selecting 3 and then 5 sends the animation payload to both 5 and 3, so the
        // newly chosen cell and the previous one both redo their masks. Only payloads[0] is ever
        // read.
        lastPosition = selectPosition   // 记录上一次选中

        selectPosition = position

        if (selectPosition == -1) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(selectPosition, NOTIFY_ANIMATION)
            notifyItemChanged(lastPosition, NOTIFY_ANIMATION)
        }
    }

    /**
     * Holds the four views that the payload branches change, so partial binds skip lookups.
     */
    inner class CustomViewHolder(view: View) : BaseViewHolder(view) {
        val selectView: View = view.findViewById(R.id.select_v)
        val putInTv: TextView = view.findViewById(R.id.put_in_tv)
        val putInLl: ImageView = view.findViewById(R.id.img_gold)
        val viewMask: View = view.findViewById(R.id.view_mask)
    }

    /**
     * Payload keys compared against payloads[0] in onBindViewHolder.
     */
    companion object {
        const val NOTIFY_ANIMATION = "notifyAnimation"
        const val NOTIFY_PUT_IN = "notifyPutIn"
    }

}
