/*
 * Feeds a paged room list that mixes room cards with a banner header, chosen by each
 * RoomAllListMultiItem's itemType. The init block maps type numbers to layouts before any bind,
 * and convert branches on the same numbers. Type 1 fills a room card from roomInfo, and type 3
 * installs a banner carousel built from bannerList. LoadMoreModule lets the list request further
 * pages through the library's load-more support.
 */
package com.torsafen.mobile.ui.home.adpater

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.home.BannerInfo
import com.torsafen.core.home.RoomAllListMultiItem
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.anim.AnimUtils
import com.torsafen.mobile.ui.room.RoomFrameActivity
import com.torsafen.mobile.ui.room.avroom.widget.GiftBombExt
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

class HomeAllRoomAdapter:  BaseMultiItemQuickAdapter<RoomAllListMultiItem, BaseViewHolder>(),LoadMoreModule {
    init {
        addItemType(1, R.layout.item_home_all_room)
        addItemType(2, R.layout.item_home_all_banner)
        addItemType(3, R.layout.item_head_home_all)

    }
    /**
     * Pivot for the gift bomb animation is converted from dp to pixels once per adapter, 20dp by
     * 23dp, and reused for every bind.
     */
    private val mViewPivotX = DisplayUtil.dp2px(20f)
    private val mViewPivotY =DisplayUtil.dp2px(23f)

    override fun convert(holder: BaseViewHolder, multiItem: RoomAllListMultiItem) {
        when (multiItem.itemType) {
            1 -> {
                // A type-1 item without roomInfo is left unbound, and the same early return
                // applies to a type-3 item without bannerList.
                val item = multiItem.roomInfo ?: return
                val imgAvatar = holder.getView<ImageView>(R.id.img_avatar)
                ImageLoadUtils.loadImage(context, item.avatar, imgAvatar)
                val tvName = holder.getView<TextView>(R.id.tv_title)
                tvName.text = item.roomNotice ?: ""
                val tvHome = holder.getView<TextView>(R.id.tv_owner)
                tvHome.text = item.nick ?: ""
                val tvHot = holder.getView<TextView>(R.id.tv_online)
                tvHot.text = item.onlineNum.toString()

                val imgCountry =  holder.getView<ImageView>(R.id.img_country)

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

                // Opens the room with only the uid, without the extra arguments that the hot-room
                // adapters pass.
                holder.itemView.setOnClickListener {
                    RoomFrameActivity.start(context, item.uid)
                }
            }

            3 -> {

                val list = multiItem.bannerList ?:return
                val banner =holder.getView<Banner<BannerInfo, BannerAllRoomAdapter>>(R.id.banner)
                // Each bind creates a fresh BannerAllRoomAdapter for the current list and sets a
                // CircleIndicator, so rebinding the header replaces the carousel's previous data.
                banner.setAdapter(BannerAllRoomAdapter(context,list))
                banner.setIndicator(CircleIndicator(context),true)
            }
        }

    }
}
