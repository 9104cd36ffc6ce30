/*
 * Renders followed rooms as cards with the owner's avatar and nickname, the online count, an
 * optional corner tag image and an optional national flag, and opens the room on tap. Every
 * convert call sets each of these views, including the hidden ones, because holders are recycled
 * across items.
 */
package com.torsafen.mobile.ui.home.adpater

import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.core.room.bean.RoomInfo
import com.torsafen.framework.utils.AppUtils
import com.torsafen.mobile.ui.room.RoomFrameActivity
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.ownVisible

class FollowRoomListAdapter : BaseQuickAdapter<RoomInfo, BaseViewHolder>(R.layout.item_home_follow_room){
    override fun convert(holder: BaseViewHolder, item: RoomInfo) {

       val imgAvatar =  holder.getView<RoundedImageView>(R.id.ivAvatar)
       val tvName =  holder.getView<AppCompatTextView>(R.id.tv_owner)
       val imageView2 =  holder.getView<AppCompatImageView>(R.id.imageView2)
       val tvHot =  holder.getView<AppCompatTextView>(R.id.tv_online)
       val imgCountry =  holder.getView<ImageView>(R.id.img_country)

        //头像
        ImageLoadUtils.loadImage(this.context, item.avatar, imgAvatar)
        tvName.text = item.nick ?: ""
        //右上角图标
        val tagPict = if (AppUtils.isRTL()){
            item.tagPictArabic

        }else{
            item.tagPict
        }

        if (tagPict.isNullOrEmpty()){
            imageView2.ownVisible(false)
        }else{
            imageView2.disappearVisible(true)
            ImageLoadUtils.loadCommonImage(this.context, tagPict, imageView2, R.drawable.ic_default_room)
        }
        //在线人数
        tvHot.text = item.onlineNum.toString()
        // The flag is shown only for a non-empty URL and switched off otherwise, so a recycled row
        // does not keep the previous room's flag.
        if (!TextUtils.isEmpty(item.nationalFlagUrl)){
            imgCountry.disappearVisible(true)
            ImageLoadUtils.loadNoPlaceholderImage(context, item.nationalFlagUrl, imgCountry)
        }else{
            imgCountry.disappearVisible(false)
        }

        // Opens the room by the owner's uid with the extra arguments 3 and "1".
        // HomeHotRoomListAdapter passes the same arguments, while HomeAllRoomAdapter passes only
        // the uid.
        holder.itemView.setOnClickListener {
            RoomFrameActivity.start(context, item.uid, 3, "1")
        }

    }

}
