/*
 * Builds one page per medal: the level tag, the star count, the name and the description. The main
 * visual is either a static picture or a looping animation, and each bind switches visibility
 * between the two containers. The animation container is cleared and refilled on every bind,
 * because recycled holders still hold the view added for an earlier medal.
 */
package com.torsafen.mobile.ui.me.user.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.user.bean.MedalInfo
import com.torsafen.framework.ext.load
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.ownVisible
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType

class BadgePagerAdapter : BaseQuickAdapter<MedalInfo, BaseViewHolder>(R.layout.item_badge_pager) {

    override fun convert(holder: BaseViewHolder, item: MedalInfo) {
        // image (R.id.img_tag) shows picUrl or gives way to the svga animation, while imgTag
        // (R.id.levelImg) always shows levelPicUrl.
        val image = holder.getView<ImageView>(R.id.img_tag)
        val animView = holder.getView<LinearLayoutCompat>(R.id.frameLayout)
        val imgTag = holder.getView<ImageView>(R.id.levelImg)
        val tvStar = holder.getView<TextView>(R.id.tv_content)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        //等级小标签
        ImageLoadUtils.loadNoPlaceholderImage(context, item.levelPicUrl, imgTag)
        // Shows a star count of 3 as "x3".
        tvStar.text = "x${item.star}"
        // A null name or description shows an empty text instead of "null".
        tvTitle.text = item.medalName ?: ""
        tvDesc.text = item.description ?: ""
        // A null or empty svgaUrl falls back to the static picture.
        if (item.svgaUrl.isNullOrEmpty()) {
            //不存在svga效果  借用image
            image.disappearVisible(true)
            animView.disappearVisible(false)
            ImageLoadUtils.loadNoPlaceholderImage(context, item.picUrl, image)
        }else {
            //存在svga效果 借用animView
            image.ownVisible(false)
            animView.disappearVisible(true)
            // Removes the AnimView added by an earlier bind of this holder, so animations never
            // stack inside the container.
            animView.removeAllViews()
            val animationView = AnimView(context, null)
            // -1 is MATCH_PARENT, so the animation fills the container in both directions.
            animationView.layoutParams = LinearLayout.LayoutParams(-1, -1)
            animView.addView(animationView)
            // Int.MAX_VALUE loops keep the animation repeating for as long as the page is shown.
            animationView.setLoop(Int.MAX_VALUE)
            animationView.setScaleType(ScaleType.FIT_CENTER)
            animationView.load(item.svgaUrl)
        }
    }

}
