/*
 * Binds medals into grid cells showing the name, the star count and the picture, with a default
 * medal drawable. A click posts a ShowBadgeDetailsDialogEvent carrying the full list set through
 * setRawList and the clicked medal's index in that list, which can differ from this adapter's own
 * data.
 */
package com.torsafen.mobile.ui.me.user.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.eventbus.ShowBadgeDetailsDialogEvent
import com.torsafen.core.user.bean.MedalInfo
import com.torsafen.mobile.utils.ImageLoadUtils

import org.greenrobot.eventbus.EventBus

class BadgeListAdapter : BaseQuickAdapter<MedalInfo, BaseViewHolder>(R.layout.item_badge) {

    private var mRawList: List<MedalInfo>? = null

    override fun convert(holder: BaseViewHolder, item: MedalInfo) {
        holder.setText(R.id.tv_title, item.medalName)
        holder.setText(R.id.tv_content, item.star.toString())
        val imgTag = holder.getView<ImageView>(R.id.img_tag)
        ImageLoadUtils.loadImage(context, item.picUrl, imgTag, R.drawable.me_medal_default)
        holder.itemView.setOnClickListener {
            val rawList = mRawList
            // Nothing is posted if setRawList was never called or was given an empty list.
            if (!rawList.isNullOrEmpty()) {
                // position ends as the last index whose element equals item. It stays 0 if there
                // is no match. For example, with [A, B, A] a click on A gives 2.
                var position = 0
                val tempSize = rawList.size
                for (i in 0 until tempSize) {
                    if (rawList[i] == item) {
                        position = i
                    }
                }
                EventBus.getDefault().post(ShowBadgeDetailsDialogEvent(rawList, position))
            }
        }
    }

    fun setRawList(list: List<MedalInfo>?) {
        mRawList = list
    }

}
