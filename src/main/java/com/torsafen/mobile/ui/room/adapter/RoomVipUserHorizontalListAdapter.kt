/*
 * Fills the nested horizontal list of a VIP section with user avatars. Tapping an entry notifies
 * `IAVRoomCoreClient` listeners through `CoreManager` with that user's uid to open the info
 * dialog, the same call the room members list makes.
 */
package com.torsafen.mobile.ui.room.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.core.im.avroom.IAVRoomCoreClient
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.mobile.utils.ImageLoadUtils

class RoomVipUserHorizontalListAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_room_vip_list_portrait)
{
    override fun convert(holder: BaseViewHolder, item: UserInfo)
    {
        val portrait = holder.getView<RoundedImageView>(R.id.id_portrait_view)
        ImageLoadUtils.loadImage(context, item.avatar, portrait)

        // The listener is set on the whole item view and reset on each bind, so a recycled avatar
        // always opens the user it currently shows.
        holder.itemView.setOnClickListener {
            CoreManager.notifyClients(IAVRoomCoreClient::class.java, "roomShowUserInfoDialog", item.uid)
        }
    }
}
