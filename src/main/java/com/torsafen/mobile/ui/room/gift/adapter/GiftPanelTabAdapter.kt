/*
 * Binds the gift panel's tab titles, marking the selected tab with a selected title and a visible
 * underline. Tabs at positions 4 and 5 can be hidden when their gift lists are reported empty.
 * Each setter redraws the whole list, but only when its value actually changes.
 */
package com.torsafen.mobile.ui.room.gift.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.mobile.utils.ext.disappearVisible

/**
 * Info: 礼物tab置换
 */
class GiftPanelTabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.gp_item_gift_tab) {

    /**
     * When true, the tab at position 4 is hidden.
     */
    private var customizedEmpty = false

    /**
     * When true, the tab at position 5 is hidden.
     */
    private var flagEmpty = false

    /**
     * Starts at the first tab.
     */
    private var selectPosition = 0


    override fun convert(holder: BaseViewHolder, item: String) {
        val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_tab_title)
        val lineView = holder.getView<View>(R.id.view_line)
        tvTitle.text = item
        val itemPosition = holder.bindingAdapterPosition
        if (itemPosition == selectPosition) {
            tvTitle.isSelected = true
            disappearVisible(lineView,true)
        } else {
            tvTitle.isSelected = false
            disappearVisible(lineView,false)
        }

        //定制化礼物或flag礼物列表为空时隐藏对应的tab
        if (customizedEmpty && itemPosition == 4 || flagEmpty && itemPosition == 5) {
            disappearVisible(lineView,false)
            disappearVisible(tvTitle,false)
        } else {
            disappearVisible(tvTitle,true)
        }
    }



    /**
     * 设置当前选中的tab
     */
    fun setCurrentPosition(position:Int){
        // The guard skips a full rebind when the tab is already selected.
        if (selectPosition!=position){
            selectPosition = position
            notifyDataSetChanged()
        }
    }

    /** 是否空定制化礼物*/
    fun customizedGiftListEmpty(isEmpty:Boolean){
        if (customizedEmpty != isEmpty){
            customizedEmpty = isEmpty
            notifyDataSetChanged()
        }
    }
    /** 是否空flag礼物*/
    fun flagGiftListEmpty(isEmpty:Boolean){
        if (flagEmpty != isEmpty){
            flagEmpty = isEmpty
            notifyDataSetChanged()
        }
    }

}
