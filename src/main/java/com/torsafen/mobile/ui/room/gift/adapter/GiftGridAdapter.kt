/*
 * Shows gifts as pages, where each item is one page's gift list, displayed as a four-column grid
 * through a fresh GiftAdapter. It remembers the selected page and the cell on that page. Only the
 * page whose index equals viewPosition receives the cell index, and other pages get -1.
 * resetPosition updates both values and by default rebinds every page.
 */
package com.torsafen.mobile.ui.room.gift.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.gift.GiftInfo

class GiftGridAdapter : BaseQuickAdapter<List<GiftInfo>, BaseViewHolder> {

    private var viewPosition=0

    private var mSelectPosition = -1


    private var mType  = 0

    constructor(type: Int) : super(R.layout.gp_item_goods_gift_gird) {
        mType = type
    }

    override fun convert(holder: BaseViewHolder, item: List<GiftInfo>) {
       val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        // A new layout manager and inner adapter on each bind rebuild the grid with the current
        // selection instead of patching the old one.
        val layoutManager = GridLayoutManager(context,4)
        recyclerView.layoutManager = layoutManager

        var currentPosition = holder.bindingAdapterPosition

        var currentSelectPosition = -1
        if (currentPosition == viewPosition){
            currentSelectPosition = mSelectPosition
        }

        // The page index becomes mPagerPosition in click events, so the receiver can pass it back
        // to resetPosition.
        val adapter = GiftAdapter(mType,currentPosition,currentSelectPosition)
        recyclerView.adapter = adapter
        adapter.setList(item)


    }

    /**
     * 设置选中礼物所在的页和位置
     *
     * @param pagerPosition 选中礼物所在的页
     * @param position 选中礼物在页内的位置
     */
    fun resetPosition(pagerPosition: Int,position:Int, isNotify: Boolean = true) {
        viewPosition = pagerPosition
        mSelectPosition = position
        // With isNotify false the values are only stored, and they take effect on the next bind.
        if (isNotify) {
            notifyDataSetChanged()
        }
    }



}
