/*
 * Binds a compact medal cell: the name, the level tag loaded with loadImage, and the medal picture
 * loaded without a placeholder. Unlike BadgeListAdapter, this adapter sets no click handler.
 */
package com.torsafen.mobile.ui.me.user.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.user.bean.MedalInfo
import com.torsafen.mobile.utils.ImageLoadUtils

class UserBadgeAdapter  : BaseQuickAdapter<MedalInfo, BaseViewHolder>(R.layout.item_user_badge){

    override fun convert(holder: BaseViewHolder, item: MedalInfo) {
        // medalName is passed as it is, without the null fallback used in BadgePagerAdapter.
        holder.setText(R.id.tv_title, item.medalName)
        val img = holder.getView<ImageView>(R.id.levelImg)
        //等级小标签
        ImageLoadUtils.loadImage(context, item.levelPicUrl, img)
        //勋章标签
        val imgTag = holder.getView<ImageView>(R.id.img_tag)
        // The picture uses the no-placeholder loader, while the level tag above uses loadImage.
        ImageLoadUtils.loadNoPlaceholderImage(context, item.picUrl, imgTag)
    }

}
