/*
 * Binds users with their ride. Each row shows the nickname tinted by VIP type with white passed
 * alongside, the avatar and the car picture. Tapping the avatar notifies `IAVRoomCoreClient`
 * listeners to show the user info dialog. Tapping the rest of the row posts a `ShowFullScreenSvga`
 * event on the default `EventBus`, carrying the three car float animation URLs for a subscriber to
 * play.
 */
package com.torsafen.mobile.ui.room.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.core.eventbus.ShowFullScreenSvga
import com.torsafen.core.im.avroom.IAVRoomCoreClient
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.view.VipColorTextView
import com.torsafen.mobile.utils.ImageLoadUtils

import org.greenrobot.eventbus.EventBus

class PurchaseRideAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_purchase_ride)
{
    override fun convert(holder: BaseViewHolder, item: UserInfo)
    {
        holder.getView<VipColorTextView>(R.id.id_nick_name_view).apply {
            text = item.nick ?: ""
            setVipColor(item.vipType, ContextCompat.getColor(this@PurchaseRideAdapter.context, R.color.white))
        }
        ImageLoadUtils.loadImage(context, item.avatar, holder.getView<RoundedImageView>(R.id.id_portrait_view))
        ImageLoadUtils.loadImage(context, item.carUrl, holder.getView<AppCompatImageView>(R.id.id_car_pic_view))
        // The avatar has its own click listener, so a tap on it opens the info dialog instead of
        // reaching the row listener below.
        holder.getView<RoundedImageView>(R.id.id_portrait_view).setOnClickListener {
            CoreManager.notifyClients(IAVRoomCoreClient::class.java, "roomShowUserInfoDialog", item.uid)
        }
        holder.itemView.setOnClickListener {
            EventBus.getDefault().post(ShowFullScreenSvga(item.carFloatVapUrl,
                    item.carFloatPagUrl,
                    item.carFloatVggUrl))
        }
    }
}
