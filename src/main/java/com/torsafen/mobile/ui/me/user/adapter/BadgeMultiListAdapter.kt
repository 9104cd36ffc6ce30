/*
 * Shows one row per medal level. The item type 1 to 5 picks the level icon, and the row's
 * medalList fills a nested two-column grid backed by a new BadgeListAdapter. Every nested grid
 * receives the same raw list from setRawList, so a click in any level indexes into one shared
 * list. The list is copied into a nested adapter only when a row binds, so setRawList has to be
 * called before rows bind, or the rows rebound afterwards.
 */
package com.torsafen.mobile.ui.me.user.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.find.BadgeListMultiItem
import com.torsafen.core.user.bean.MedalInfo
import com.torsafen.mobile.utils.ext.disappearVisible

class BadgeMultiListAdapter : BaseMultiItemQuickAdapter<BadgeListMultiItem, BaseViewHolder>() {

    init {
        // All five types use one layout; they differ only in the icon chosen in convert.
        addItemType(1, R.layout.item_badge_multi)
        addItemType(2, R.layout.item_badge_multi)
        addItemType(3, R.layout.item_badge_multi)
        addItemType(4, R.layout.item_badge_multi)
        addItemType(5, R.layout.item_badge_multi)
    }

    private var mRawList: List<MedalInfo>? = null

    override fun convert(holder: BaseViewHolder, item: BadgeListMultiItem) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        val leftTag = holder.getView<AppCompatImageView>(R.id.ivLeftTag)
        // Any other type shows the level-one icon.
        when (item.itemType) {
            1 -> {
                leftTag.setImageResource(R.drawable.icon_level_one)
            }
            2 -> {
                leftTag.setImageResource(R.drawable.icon_level_two)
            }
            3 -> {
                leftTag.setImageResource(R.drawable.icon_level_three)
            }
            4 -> {
                leftTag.setImageResource(R.drawable.icon_level_four)
            }
            5 -> {
                leftTag.setImageResource(R.drawable.icon_level_five)
            }
            else -> {
                leftTag.setImageResource(R.drawable.icon_level_one)
            }
        }
        // A null medalList counts as empty, and the grid is hidden for that row.
        if (item.medalList.orEmpty().isNotEmpty()) {
            recyclerView.disappearVisible(true)
            recyclerView.layoutManager = GridLayoutManager(context, 2)//进行网格布局
            // A new layout manager and adapter are created on each bind, so a recycled row never
            // keeps the medals of its previous level.
            val adapter = BadgeListAdapter()
            recyclerView.adapter = adapter
            adapter.setRawList(mRawList)
            adapter.setList(item.medalList)
        }else {
            recyclerView.disappearVisible(false)
        }
    }

    fun setRawList(list: List<MedalInfo>?) {
        mRawList = list
    }

}
