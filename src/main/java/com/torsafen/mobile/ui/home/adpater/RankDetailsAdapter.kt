/*
 * Binds each RankingInfo row of a ranking list: rank number, avatar, nickname tinted by VIP type,
 * ID badge, labels, optional country flag and distance. Tapping a row opens that user's profile by
 * uid.
 */
package com.torsafen.mobile.ui.home.adpater

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.bean.RankingInfo
import com.torsafen.framework.view.VipColorTextView
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.UIHelper
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.view.IDLevelView
import com.torsafen.mobile.view.UserLabelView

/**
 * 排行榜
 */
class RankDetailsAdapter(val mType: Int) : BaseQuickAdapter<RankingInfo, BaseViewHolder>(R.layout.item_nested_scroll) {


    override fun convert(holder: BaseViewHolder, item: RankingInfo) {
        // 前三名另行展示，列表从第 4 名开始
        holder.getView<AppCompatTextView>(R.id.tvNumber).text = (holder.bindingAdapterPosition + 3).toString()
        ImageLoadUtils.loadImage(context, item.avatar, holder.getView<ImageView>(R.id.ivAvatar))
        val tvNickname = holder.getView<VipColorTextView>(R.id.tvNickname)
        tvNickname.text = item.nick ?: ""
        // The nickname colour follows vipType; color_262626 is passed as the colour the view falls
        // back to.
        tvNickname.setVipColor(item.vipType,ContextCompat.getColor(context, R.color.color_262626))
        val idLevelView = holder.getView<IDLevelView>(R.id.idLevelView)
        val viewLabel = holder.getView<UserLabelView>(R.id.viewLabel)
        val tvDistance = holder.getView<TextView>(R.id.tvDistance)
        viewLabel.setRankInfo(item.vipPicUrl, item.experLevelPic, item.charmLevelPic, item.medalList)
        // A non-null prettyStyle draws the styled ID badge from erbanNo as text. Otherwise the
        // default badge gets erbanNo as a Long, with a fixed colour and text size.
        if (item.prettyStyle != null) {
            idLevelView.setIDLevel(item.erbanNo.toString(), item.prettyStyle)
        } else {
            idLevelView.setDefaultView(item.erbanNo.toLong(), R.color.color_ff7B67, R.dimen.sp_11)
        }

        val imgCountry = holder.getView<ImageView>(R.id.img_country)
        // The flag view is hidden when the URL is null or empty, so recycled rows never keep a
        // previous user's flag.
        if (!TextUtils.isEmpty(item.nationalFlagUrl)){
            //国家图标
            disappearVisible(imgCountry,true)
            ImageLoadUtils.loadNoPlaceholderImage(context, item.nationalFlagUrl, imgCountry);
        }else{
            disappearVisible(imgCountry,false)
        }

        // Distance is converted with toLong before display, so it is shown as a whole number.
        tvDistance.text = item.distance.toLong().toString()

        // The listener is set again on every bind, so a recycled row always opens the uid of the
        // item it currently shows.
        holder.itemView.setOnClickListener {
            UIHelper.showUserInfoAct(context, item.uid)
        }
    }

}
