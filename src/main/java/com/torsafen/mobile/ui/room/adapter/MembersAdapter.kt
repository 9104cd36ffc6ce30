/*
 * Binds each room member into a list row with a VIP-colored nickname, avatar, level, charm, VIP
 * and medal labels, and a mic icon. Paging support comes from `LoadMoreModule`. Tapping a row asks
 * `IAVRoomCoreClient` listeners, through `CoreManager`, to show that user's info dialog.
 */
package com.torsafen.mobile.ui.room.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.core.im.avroom.IAVRoomCoreClient
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.view.VipColorTextView
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.view.UserLabelView

class MembersAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_room_members), LoadMoreModule
{
    override fun convert(holder: BaseViewHolder, item: UserInfo)
    {
        holder.getView<VipColorTextView>(R.id.id_nick_view).apply {
            // A null nick becomes empty text, so a recycled row does not keep the previous user's
            // name.
            text = item.nick ?: ""
            setVipColor(item.vipType, ContextCompat.getColor(this@MembersAdapter.context, R.color.color_FFCFA4))
        }
        ImageLoadUtils.loadImage(context, item.avatar, holder.getView<RoundedImageView>(R.id.id_portrait_view))

        holder.getView<UserLabelView>(R.id.id_pic_labels_view).apply {
            setUserLabelInfo(
                    null,
                    item.experLevelPic,
                    item.charmLevelPic,
                    item.vipPicUrl,
                    item.vipType,
                    item.medalList,
                    18f
            )
        }
        // `isOnMic` is read only at bind time, so the icon changes only when the row is rebound.
        holder.getView<AppCompatImageView>(R.id.id_mic_view).disappearVisible(AvRoomDataManager.get().isOnMic(item.uid))

        // The listener is reset on each bind, so it captures this item's uid rather than one left
        // over from a recycled row.
        holder.itemView.setOnClickListener {
            CoreManager.notifyClients(IAVRoomCoreClient::class.java, "roomShowUserInfoDialog", item.uid)
        }
    }
}
