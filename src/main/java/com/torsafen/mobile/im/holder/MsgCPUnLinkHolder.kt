/*
 * Renders a CPAttachment chat message about unlinking as a centred item with no bubble background
 * or head image. inflateContentView finds the views in the nim_message_item_cp_unlink layout once
 * and makes this holder the click listener of the detail text. bindContentView sizes the
 * background to the screen, loads both avatars and nicknames, and picks wing drawables from
 * cpLevel. Tapping the detail text opens CPSpaceActivity for the logged-in uid.
 */
package com.torsafen.mobile.im.holder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.core.im.custom.bean.CPAttachment
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.ui.cp.activity.CPSpaceActivity
import com.torsafen.mobile.utils.ImageLoadUtils
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase

/**
 *desc：CP Unlinking消息item
 */
class MsgCPUnLinkHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(
    adapter
), View.OnClickListener {

    private var imgBg: AppCompatImageView? = null
    private var imgAvatar: RoundedImageView? = null
    private var imgCPAvatar: RoundedImageView? = null
    private var imgWing: AppCompatImageView? = null
    private var imgCPWing: AppCompatImageView? = null
    private var tvNick: AppCompatTextView? = null
    private var tvCPNick: AppCompatTextView? = null
    private var tvDetail: AppCompatTextView? = null

    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }

    override fun inflateContentView() {
        imgBg = findViewById(R.id.img_bg)
        imgAvatar = findViewById(R.id.img_avatar)
        imgCPAvatar = findViewById(R.id.img_cp_avatar)
        imgWing = findViewById(R.id.img_wing)
        imgCPWing = findViewById(R.id.img_cp_wing)
        tvNick = findViewById(R.id.tv_nick)
        tvCPNick = findViewById(R.id.tv_cp_nick)
        tvDetail = findViewById(R.id.tv_detail)
        // The holder itself handles the click, in onClick below.
        tvDetail?.setOnClickListener(this)
    }

    override fun bindContentView() {
        if (context == null) {
            return
        }
        // Returns before touching any view when the attachment has no cpInfo.
        val cpInfo = (message.attachment as CPAttachment).cpInfo ?: return

        val layoutParams = imgBg?.layoutParams as? ConstraintLayout.LayoutParams
        // Width is the screen width minus 35dp in pixels; for example, a 1080px screen at density
        // 3 gives 1080 - 105 = 975px.
        layoutParams?.width = DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(35f)
        imgBg?.layoutParams = layoutParams

        ImageLoadUtils.loadImage(context, cpInfo.sendAvatar, imgAvatar)
        ImageLoadUtils.loadImage(context, cpInfo.receiveAvatar, imgCPAvatar)
        tvNick?.text = cpInfo.sendNick
        tvCPNick?.text = cpInfo.receiveNick
        // Same level-to-wing mapping as the complete item: levels 1 to 4 get matching pairs, and
        // any other level clears both images with resource 0.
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
        // Mirrors the wings under right-to-left layouts; an empty image has no drawable, so this
        // is skipped.
        imgWing?.drawable?.isAutoMirrored = true
        imgCPWing?.drawable?.isAutoMirrored = true

    }

    override fun onClick(v: View?) {
        // Uses the current login's uid, not the uids of the two users on the message.
        val uid = CoreManager.getCore(IAuthCore::class.java).currentUid
        // A non-positive uid returns without opening anything.
        if (uid <= 0) {
            return
        }
        // Opens the space screen for the current uid with the two flags false and true.
        CPSpaceActivity.start(context, uid, false, true)
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }

    override fun isMiddleItem(): Boolean {
        // Centred item, consistent with the head image being hidden.
        return true
    }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_cp_unlink
    }
}
