/*
 * Shows one section per VIP list item: a tier icon, then either a horizontal list of that tier's
 * users or, when there are none, a placeholder text colored by the item's VIP type. Item types 1
 * through 5 are all registered to the same layout, so they differ only in their data, not in how
 * they look.
 */
package com.torsafen.mobile.ui.room.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.find.VipListMultiItem
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.view.VipColorTextView
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible

class RoomVipUserAdapter : BaseMultiItemQuickAdapter<VipListMultiItem, BaseViewHolder>()
{
    init
    {
        // every VIP item type shares the same layout
        addItemType(1, R.layout.item_room_vip_list)
        addItemType(2, R.layout.item_room_vip_list)
        addItemType(3, R.layout.item_room_vip_list)
        addItemType(4, R.layout.item_room_vip_list)
        addItemType(5, R.layout.item_room_vip_list)
    }

    override fun convert(holder: BaseViewHolder, item: VipListMultiItem)
    {
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        val contentView = holder.getView<VipColorTextView>(R.id.id_no_data_view)
        val iconView = holder.getView<AppCompatImageView>(R.id.id_icon_view)

        ImageLoadUtils.loadImage(context, item.staticPicUrl, iconView)

        val userVOList: List<UserInfo>? = item.userVOList
        // A null list and an empty list both show the placeholder and hide the nested list.
        if (userVOList.isNullOrEmpty())
        {
            contentView.disappearVisible(true)
            contentView.setVipColor(item.vipType)
            recyclerView.disappearVisible(false)
        }
        else
        {
            contentView.disappearVisible(false)
            recyclerView.disappearVisible(true)

            // A new layout manager and child adapter are created on every bind. The nested list is
            // rebuilt each time the row is recycled or refreshed, and it never reuses another
            // section's users.
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val userAdapter = RoomVipUserHorizontalListAdapter()
            recyclerView.adapter = userAdapter
            userAdapter.setList(userVOList)
        }
    }
}
