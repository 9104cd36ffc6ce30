/*
 * Renders a CPCompleteAttachment chat message as a centred item with no bubble background and no
 * head image. inflateContentView finds the views once in the nim_message_item_cp_complete layout,
 * then bindContentView fills them for each message. cpLevel picks the pair of wing drawables. The
 * attachment's second value chooses between a congratulations line and a formatted upgrading line.
 */
package com.torsafen.mobile.im.holder

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.core.im.custom.bean.CPCompleteAttachment
import com.torsafen.framework.utils.AppUtils
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase

/**
 *desc：CP已完成消息item
 */
class MsgCPCompleteHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(
    adapter
) {

    private var imgAvatar: RoundedImageView? = null
    private var imgCPAvatar: RoundedImageView? = null
    private var imgWing: ImageView? = null
    private var imgCPWing: ImageView? = null
    private var tvNick: AppCompatTextView? = null
    private var tvCPNick: AppCompatTextView? = null
    private var tvUpgrading: AppCompatTextView? = null
    private var tvCongratulations: AppCompatTextView? = null
    private var tvLevel: AppCompatTextView? = null

    /**
     * 0 means no bubble background is set on either side.
     */
    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }

    override fun inflateContentView() {
        imgAvatar = findViewById(R.id.img_avatar)
        imgCPAvatar = findViewById(R.id.img_cp_avatar)
        imgWing = findViewById(R.id.img_wing)
        imgCPWing = findViewById(R.id.img_cp_wing)
        tvLevel = findViewById(R.id.tv_level)
        tvNick = findViewById(R.id.tv_nick)
        tvCPNick = findViewById(R.id.tv_cp_nick)
        tvUpgrading = findViewById(R.id.tv_upgrading_to_cp)
        tvCongratulations = findViewById(R.id.tv_congratulations)
    }

    override fun bindContentView() {
        if (context == null) {
            return
        }
        val attachment = message.attachment
        // Any other attachment type gives null, and the let block then binds nothing.
        val cpCompleteAttachment = if (attachment is CPCompleteAttachment) attachment else null
        cpCompleteAttachment?.let {
            val cpInfo = cpCompleteAttachment.cpInfo
            if (cpInfo == null) {
                return
            }
            ImageLoadUtils.loadImage(context!!, cpInfo.sendAvatar, imgAvatar)
            ImageLoadUtils.loadImage(context!!, cpInfo.receiveAvatar, imgCPAvatar)
            // For example, cpLevel 3 shows "Lv.3".
            tvLevel?.text = "Lv.${cpInfo.cpLevel}"
            tvNick?.text = cpInfo.sendNick ?: ""
            tvCPNick?.text = cpInfo.receiveNick ?: ""

            // Levels 1 to 4 each map to a left and right wing pair. Any other level, such as 0 or
            // 5, passes resource 0, which leaves both images empty.
            when (cpInfo.cpLevel) {
                1 -> {
                    imgWing?.setImageResource(R.drawable.icon_cp_chat_wing_1)
                    imgCPWing?.setImageResource(R.drawable.icon_cp_chat_wing_r_1)
                }
                2 -> {
                    imgWing?.setImageResource(R.drawable.icon_cp_chat_wing_2)
                    imgCPWing?.setImageResource(R.drawable.icon_cp_chat_wing_r_2)
                }
                3 -> {
                    imgWing?.setImageResource(R.drawable.icon_cp_chat_wing_3)
                    imgCPWing?.setImageResource(R.drawable.icon_cp_chat_wing_r_3)
                }
                4 -> {
                    imgWing?.setImageResource(R.drawable.icon_cp_chat_wing_4)
                    imgCPWing?.setImageResource(R.drawable.icon_cp_chat_wing_r_4)
                }
                else -> {
                    imgWing?.setImageResource(0)
                    imgCPWing?.setImageResource(0)
                }
            }
            // Lets the wings flip under a right-to-left layout direction; when resource 0 left no
            // drawable, the safe call skips this.
            imgWing?.drawable?.isAutoMirrored = true
            imgCPWing?.drawable?.isAutoMirrored = true

            // 2001 shows only the congratulations text; every other value shows the upgrading text
            // instead.
            if (cpCompleteAttachment.second == 2001) {
                tvCongratulations?.disappearVisible(true)
                tvUpgrading?.disappearVisible(false)
            } else {
                tvCongratulations?.disappearVisible( false)
                tvUpgrading?.disappearVisible( true)

                val level = cpInfo.cpLevel
                // For level 2 this gives "2 CP! " under RTL, "Lv.2 Çift" when
                // isCurrentRegionTurkey() is true, and "Lv.2 CP! " otherwise. The result is passed
                // as the format argument of the upgrading string.
                val cpNum = if (AppUtils.isRTL()) {
                    "$level CP! "
                } else if (AppUtils.isCurrentRegionTurkey()) {
                    "Lv.$level Çift"
                } else {
                    "Lv.$level CP! "
                }
                tvUpgrading?.text = context.getString(R.string.upgrading_to_CP_May_your_love, cpNum)
            }
        }

    }

    override fun isShowHeadImage(): Boolean {
        return false
    }

    /**
     * Makes the item centred rather than laid out as a left or right message.
     */
    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_cp_complete
    }
}
