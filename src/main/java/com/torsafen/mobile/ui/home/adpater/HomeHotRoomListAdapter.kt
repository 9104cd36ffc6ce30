/*
 * Binds HomeHotRoom entries to compact cards showing the avatar, nickname, online count and an
 * optional national flag, and opens the room on tap. Every view is set in convert because the list
 * recycles its holders.
 */
package com.torsafen.mobile.ui.home.adpater

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.core.bean.HomeHotRoom
import com.torsafen.mobile.ui.room.RoomFrameActivity
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible

class HomeHotRoomListAdapter : BaseQuickAdapter<HomeHotRoom, BaseViewHolder>(R.layout.item_home_hot_room_list) {
    override fun convert(holder: BaseViewHolder, item: HomeHotRoom) {

        val imgAvatar =  holder.getView<RoundedImageView>(R.id.ivAvatar)
        val tvName =  holder.getView<TextView>(R.id.tv_title)
        val tvHot =  holder.getView<TextView>(R.id.tv_online)
        val imgCountry =  holder.getView<ImageView>(R.id.img_country)
        //头像
        ImageLoadUtils.loadImage(this.context, item.avatar, imgAvatar)
        tvName.text = item.nick ?: ""
        //在线人数
        tvHot.text = item.onlineNum.toString()
        //国旗
        if (!TextUtils.isEmpty(item.nationalFlagUrl)){
            imgCountry.disappearVisible(true)
            ImageLoadUtils.loadNoPlaceholderImage(context, item.nationalFlagUrl, imgCountry)
        }else{
            imgCountry.disappearVisible(false)
        }

        // Passes 3 and "1" along with uid, the same arguments that FollowRoomListAdapter uses.
        holder.itemView.setOnClickListener {
            RoomFrameActivity.start(context, item.uid, 3, "1")
        }
    }
}
