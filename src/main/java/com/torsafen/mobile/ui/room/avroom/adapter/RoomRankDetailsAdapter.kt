/*
 * Fills ranking rows with a sequence number, avatar, VIP-coloured nickname, VIP badge, level tag
 * and gold total. mType picks the level art: 1 uses the experience level picture and the rich
 * icon, and any other value uses the charm level picture and the contribution icon. Tapping a row
 * does not open anything here. It notifies IAVRoomCoreClient listeners through CoreManager with
 * "roomShowUserInfoDialog" and the contributor uid.
 */
package com.torsafen.mobile.ui.room.avroom.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.bean.RankingXCInfo
import com.torsafen.core.im.avroom.IAVRoomCoreClient
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.utils.StringUtils
import com.torsafen.framework.view.VipColorTextView
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.ownVisible

class RoomRankDetailsAdapter(val mType: Int) : BaseQuickAdapter<RankingXCInfo.ListBean, BaseViewHolder>(R.layout.room_rank_details_item) {
    override fun convert(helper: BaseViewHolder, item: RankingXCInfo.ListBean) {
        // The list starts after the top three entries
        helper.getView<AppCompatTextView>(R.id.tv_sequence).text = "${helper.bindingAdapterPosition + 3}"
        ImageLoadUtils.loadImage(context, item.avatar, helper.getView<ImageView>(R.id.iv_avatar))
        val roomAvatar: VipColorTextView = helper.getView(R.id.tv_nick_name)
        // A null nick is set to empty text so a recycled row does not keep an old name.
        if (item.nick == null) {
            roomAvatar.text = ""
        } else {
            roomAvatar.text = item.nick
        }
        roomAvatar.setVipColor(item.vipType, ContextCompat.getColor(context, R.color.white))

        val ivTag = helper.getView<ImageView>(R.id.img_tag)
        val ivVip = helper.getView<ImageView>(R.id.img_vip)
        val ivTagLevel = helper.getView<ImageView>(R.id.iv_tag_level)
        val tvGold = helper.getView<TextView>(R.id.tv_gold)

        // The badge needs both a positive vipType and a non-empty picture url, so vipType 0 hides
        // it even when a url is present.
        if (item.vipType > 0 && !TextUtils.isEmpty(item.vipPicUrl)) {
            ivVip.disappearVisible(true)
            ImageLoadUtils.loadNoPlaceholderImage(context, item.vipPicUrl, ivVip)
        } else {
            ivVip.disappearVisible(false)
        }

        if (mType == 1) {
            val experLevelPic = item.experLevelPic
            if (!TextUtils.isEmpty(experLevelPic)) {
                ivTag.disappearVisible(true)
                ImageLoadUtils.loadCommonImage(context, experLevelPic, ivTag, R.drawable.default_level_icon)
            } else {
                // A missing picture is hidden through ownVisible rather than disappearVisible,
                // which the shown branch uses to display the tag.
                ivTag.ownVisible(false)
            }
            // The icon beside the tag is a fixed resource per mType and does not depend on the
            // item.
            ImageLoadUtils.loadDefaultImage(context, ivTagLevel, R.drawable.ic_rich)
        } else {
            val charmLevelPic = item.charmLevelPic
            if (!TextUtils.isEmpty(charmLevelPic)) {
                ivTag.disappearVisible(true)
                ImageLoadUtils.loadCommonImage(context, charmLevelPic, ivTag, R.drawable.default_level_icon)
            } else {
                ivTag.ownVisible(false)
            }
            ImageLoadUtils.loadDefaultImage(context, ivTagLevel, R.drawable.ic_contribution)
        }
        // Zero or negative totals show "--", and positive totals are formatted by
        // StringUtils.transformToW.
        val sumGold = if (item.sumGold > 0) StringUtils.transformToW(item.sumGold) else "--"
        tvGold.text = sumGold
        // The listener is replaced on every bind, so a recycled view always reports the uid of the
        // item it currently shows.
        helper.itemView.setOnClickListener {
            CoreManager.notifyClients(IAVRoomCoreClient::class.java, "roomShowUserInfoDialog", item.ctrbUid)
        }
    }
}
