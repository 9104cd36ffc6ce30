/*
 * Shows each hot activity as a rounded image loaded from its logo URL, using a placeholder while
 * it loads or if it fails. Tapping the row opens the activity URL in the common web view.
 */
package com.torsafen.mobile.ui.dynamic.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.core.bean.HomeActivityInfo
import com.torsafen.mobile.ui.web.CommonWebViewActivity
import com.torsafen.mobile.utils.ImageLoadUtils

/**
 * 热门活动列表
 */
class ActivitiesAdapter : BaseQuickAdapter<HomeActivityInfo, BaseViewHolder>(R.layout.item_moments_activities) {
    public override fun convert(helper: BaseViewHolder, item: HomeActivityInfo) {
        val imgBg = helper.getView<RoundedImageView>(R.id.img_bg)
        ImageLoadUtils.loadCommonImage(context, item.logoUrl, imgBg, R.drawable.ic_activities_home_placeholder)
        helper.itemView.setOnClickListener {
            // An entry whose activity URL is null or empty ignores taps, so a row with no link
            // does nothing when pressed.
            if (!TextUtils.isEmpty(item.activityUrl)) {
                CommonWebViewActivity.start(context, item.activityUrl)
            }
        }
    }
}
