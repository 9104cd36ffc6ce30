/*
 * Lays out HomeHotRoom entries in the same card layout and with the same binding steps that
 * HomeAllRoomAdapter uses for its type-1 items, but as a single-type list with load more. convert
 * fills the avatar, notice, nickname, online count and flag. It then shows or stops the gift bomb
 * animation and wires the tap to open the room.
 */
package com.torsafen.mobile.ui.home.adpater

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.bean.HomeHotRoom
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.anim.AnimUtils
import com.torsafen.mobile.ui.room.RoomFrameActivity
import com.torsafen.mobile.ui.room.avroom.widget.GiftBombExt
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible

class HomeItemAdapter : BaseQuickAdapter<HomeHotRoom, BaseViewHolder>(R.layout.item_home_all_room),LoadMoreModule{

    /**
     * The animation pivot is computed once per adapter from dp, 20dp horizontal and 23dp vertical,
     * and handed to AnimUtils on every bomb bind.
     */
    private val mViewPivotX = DisplayUtil.dp2px(20f)
    private val mViewPivotY =DisplayUtil.dp2px(23f)

    override fun convert(holder: BaseViewHolder, item: HomeHotRoom) {


        val imgAvatar = holder.getView<ImageView>(R.id.img_avatar)
        ImageLoadUtils.loadImage(context, item.avatar, imgAvatar)
        val tvName = holder.getView<TextView>(R.id.tv_title)
        tvName.text = item.roomNotice ?: ""
        val tvHome = holder.getView<TextView>(R.id.tv_owner)
        tvHome.text = item.nick ?: ""
        val tvHot = holder.getView<TextView>(R.id.tv_online)
        tvHot.text = item.onlineNum.toString()
        val imgCountry =  holder.getView<ImageView>(R.id.img_country)

        // A null or empty flag URL hides the flag, so a reused card never shows the previous
        // room's flag.
        if (!TextUtils.isEmpty(item.nationalFlagUrl)){
            imgCountry.disappearVisible(true)
            ImageLoadUtils.loadNoPlaceholderImage(context, item.nationalFlagUrl, imgCountry)
        }else{
            imgCountry.disappearVisible(false)
        }

        val ivIcon = holder.getView<ImageView>(R.id.iv_top_gift_view)
        val ivLight = holder.getView<ImageView>(R.id.iv_gift_light_view)

        //礼物炸弹
        if (item.isGiftBombShowFlag) {
            ivIcon.disappearVisible(true)
            ivLight.disappearVisible(true)
            ivIcon.setImageResource(GiftBombExt.getGiftBombImgId(item.bombType,item.isGiftBombOpenFlag))
            AnimUtils.setHomeItemAnimator(ivIcon,ivLight,mViewPivotX,mViewPivotY)
        } else {
            ivIcon.clearAnimation()
            ivLight.clearAnimation()
            ivIcon.disappearVisible(false)
            ivLight.disappearVisible(false)
        }

        holder.itemView.setOnClickListener {
            // Only uid is passed here, unlike the hot-room adapter's call with 3 and "1".
            RoomFrameActivity.start(context, item.uid)
        }
    }


}
