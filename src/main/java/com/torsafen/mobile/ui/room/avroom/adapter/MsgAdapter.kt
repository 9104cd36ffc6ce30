/*
 * Renders each chat-room message into a reused list row, and turns taps and long presses on that
 * row into profile, room, web or mention actions. convert resets every optional view in the holder
 * and tags it with the message. It then dispatches on the message route and, for custom
 * attachments, on the attachment's first and second codes, to one builder method per message kind.
 * The builders assemble styled text through the private SpannableStringBuilder extensions at the
 * end and netIcon, and pick a background from fields such as bubbleType, gold price or lucky
 * proportion. onClick and onLongClick read the message back from the view tag and report through
 * msgClickListener. addMsgData appends incoming messages and trims the oldest ones according to
 * publicContentType.
 */
package com.torsafen.mobile.ui.room.avroom.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.NinePatchDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.core.bean.ChatRoomMessage
import com.torsafen.core.bean.IMChatRoomMember
import com.torsafen.core.bean.attachmsg.RoomQueueMsgAttachment
import com.torsafen.core.im.custom.bean.FaceAttachment
import com.torsafen.core.im.custom.bean.GiftAttachment
import com.torsafen.core.im.custom.bean.GiftBombAttachment
import com.torsafen.core.im.custom.bean.GlobalTravelAttachment
import com.torsafen.core.im.custom.bean.IMCustomAttachment
import com.torsafen.core.im.custom.bean.LuckyGiftAttachment
import com.torsafen.core.im.custom.bean.MeDalAttachment
import com.torsafen.core.im.custom.bean.MicModeAttachment
import com.torsafen.core.im.custom.bean.RoomCPAttachment
import com.torsafen.core.im.custom.bean.RoomFerrisWheelAttachment
import com.torsafen.core.im.custom.bean.RoomHtmlTextAttachment
import com.torsafen.core.im.custom.bean.RoomNoticeAttachment
import com.torsafen.core.im.custom.bean.RoomRuleAttachment
import com.torsafen.core.im.custom.bean.RoomSpeedAttachment
import com.torsafen.core.im.custom.bean.RoomSpinWheelAttachment
import com.torsafen.core.im.custom.bean.RoomTipAttachment
import com.torsafen.core.im.custom.bean.RouletteAttachment
import com.torsafen.core.im.custom.bean.StarLuckyAttachment
import com.torsafen.core.im.custom.bean.UpgradeInfo
import com.torsafen.core.im.custom.bean.UserUpgradeAttachment
import com.torsafen.core.im.custom.bean.VegetablesAndFruitsAttachment
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.core.room.face.IFaceCore
import com.torsafen.core.user.bean.FansMedal
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DebugLogger
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.RichTextUtil
import com.torsafen.mobile.ui.room.RoomFrameActivity
import com.torsafen.mobile.ui.room.avroom.widget.MessageView
import com.torsafen.mobile.ui.web.CommonWebViewActivity
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ImageLoader
import com.torsafen.mobile.utils.NinePatchChunk
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.netIcon
import com.torsafen.mobile.utils.image.PictureSelectorHelper
import com.torsafen.mobile.view.HtmlTextView
import com.torsafen.mobile.view.UserLabelView

/**
 * 消息适配器
 */
class MsgAdapter : BaseQuickAdapter<ChatRoomMessage, BaseViewHolder>(R.layout.item_av_room_msg), View.OnClickListener, View.OnLongClickListener {
    /**
     * Built in onAttachedToRecyclerView and null before that, so bubbleStyle downloads no bubble
     * until the adapter has been attached.
     */
    private var mImageLoader: ImageLoader? = null
    /**
     * Host callback set through setOnMsgContentClickListener. It receives the uid string as a Long
     * from onClick, the mention text from onLongClick, and toast text when a long press is
     * refused. While it is null, clicks are still resolved but nothing is reported.
     */
    private var msgClickListener: MessageView.OnMsgContentClickListener? = null

    /**
     * Evaluated once, when the adapter is constructed, and true when the layout is not
     * right-to-left. onCPEnteringRoom and spinWheelMsg use it to pick their word order.
     */
    private val isEnglish = !AppUtils.isRTL()

    /**
     * Picks the trimming rule in addMsgData. Values 1, 2 and 4 trim past 200 items, 3 (the
     * default) trims past 600, and any other value never trims.
     */
    private var publicContentType = 3

    companion object {
        /**
         * Remote icon that newBieIcon inserts before the name of a member flagged as a new user.
         */
        const val NEW_BIE_URL = "https://res.cdn.example/default_new_money@2x.png"
        private const val COMMON_PLACEHOLDER = "common_placeholder"
    }


    /**
     * The loader needs the adapter's context, so it is created here rather than at construction.
     * Every attach replaces the previous loader instance.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mImageLoader = ImageLoader(context)
    }

    /**
     * Rows are recycled, so each bind starts by hiding every optional view and by resetting the
     * content text, background, listeners and bubble tag. Only then does the route branch show
     * what its message needs. A route outside the four handled here leaves the content view
     * visible but empty, with the default purple bubble.
     */
    public override fun convert(holder: BaseViewHolder, item: ChatRoomMessage) {
        val clBg = holder.getView<ConstraintLayout>(R.id.cl_bg)

        val imgAvatar = holder.getView<RoundedImageView>(R.id.imgAvatar)
        val viewImgBg = holder.getView<View>(R.id.view_img_bg)

        val userLabelView = holder.getView<UserLabelView>(R.id.user_info)//用户昵称等布局
        val userLabelFull = holder.getView<UserLabelView>(R.id.user_info_full)//用户昵称等布局

        val imgMsg = holder.getView<RoundedImageView>(R.id.img_msg)

        // All optional views start hidden. Each builder below re-shows only the views its message
        // kind uses, so nothing from the previous message bound to this holder leaks through.
        disappearVisible(imgMsg, false)
        disappearVisible(userLabelView, false)
        disappearVisible(userLabelFull, false)
        disappearVisible(clBg, false)
        disappearVisible(viewImgBg, false)
        disappearVisible(imgAvatar, false)

        // One listener object serves all these views. onClick tells messages apart only through
        // the view tag, so every view given this listener must also get the current message as its
        // tag, as the next lines do.
        clBg.setOnClickListener(this)
        imgMsg.setOnClickListener(this)
        userLabelView.setOnClickListener(this)

        clBg.tag = item
        imgMsg.tag = item
        userLabelView.tag = item

        // Long press is cleared on every bind. Only setMsgText and setMsgFace turn it back on, so
        // other message kinds never reach onLongClick through this view.
        val tvContent = holder.getView<HtmlTextView>(R.id.tv_content)//聊天消息 内容
        tvContent.setOnLongClickListener(null)
        tvContent.setOnClickListener(this)
        tvContent.tag = item
        tvContent.text = ""
        disappearVisible(tvContent, true)
        // Default bubble. Builders that assign their own background overwrite it, and those that
        // do not keep it.
        tvContent.setBackgroundResource(R.drawable.purple_shape_radius)
        // The view's tv_content-keyed tag holds the bubble URL that bubbleStyle is waiting for.
        // Clearing it here makes a download still pending for the previous message fail the URL
        // comparison in its callback, so a late bitmap cannot land on this row.
        tvContent.setTag(R.id.tv_content, null)

        // sendMessageReport carries a custom attachment, sendTextReport a typed text or picture,
        // chatRoomMemberIn an entry notice, and ChatRoomTip plain text shown as-is.
        when (item.route) {
            "sendMessageReport" -> setGiftMsg(item, imgMsg, userLabelView, tvContent)
            "sendTextReport" -> setMsgText(item, imgMsg, userLabelView, tvContent, imgAvatar, viewImgBg)
            "ChatRoomTip" -> {
                // Tip rows use a numeric color id and a transparent background instead of the
                // default bubble.
                tvContent.setTextColor(ContextCompat.getColor(tvContent.context, 2131099688))
                tvContent.text = item.content
                tvContent.setBackgroundColor(ContextCompat.getColor(tvContent.context, R.color.transparent))
            }
            "chatRoomMemberIn" -> setMsgNotification(item, userLabelFull, clBg, tvContent)
        }

    }


    /**
     * 显示公屏自定义消息
     * @param msg 消息实体类
     * @param imgAvatar 用户头像
     * @param userInfoView 用户信息
     * @param content 文本内容
     */
    private fun setGiftMsg(msg: ChatRoomMessage, imgAvatar: RoundedImageView, userInfoView: UserLabelView, content: HtmlTextView) {
        // attachment.first selects the message family and attachment.second the variant inside it.
        // A combination with no matching branch leaves the content empty. Every cast below relies
        // on these codes matching the attachment class; a mismatch throws ClassCastException.
        val attachment = msg.attachment
        when (attachment.first) {

            //提醒
            2 -> {

                // 关注房主
                if ((attachment.second == 22)) {
                    // Only sub-type 22 is rendered; other type-2 variants leave the row empty.
                    val tipAttachment = attachment as RoomTipAttachment

                    setMsgRoomTip(content, tipAttachment, msg.imChatRoomMember)
                }
            }
            //系统消息
            8 -> {
                // The sub-type is passed on so that setSystemMsg can choose the action text.
                setSystemMsg(attachment.second, attachment as RoomQueueMsgAttachment, content)
            }

            //送礼
            3 -> {
                setMsgHeaderGift(msg, content)
            }
            //全麦
            12 -> {
                setMsgMultiGift(content, msg)
            }
            //宝箱
            43 -> {
                when (attachment.second) {
                    // These five chest sub-codes share one layout. onClick checks the same set to
                    // find the uid to report.
                    437, 438, 442, 537, 538 -> setMsgTravelTimeLimitExtra(content, msg)
                }
            }

            //贴脸表情
            9 -> {
                setMsgFace(msg, imgAvatar, userInfoView, content)
            }

            80 -> {
                if (attachment.second == 801) {
                    // Only the notice text is built here. Tapping the row opens the notice URL in
                    // onClick.
                    setRoomNoticeText(msg, content)
                }
            }
            //礼物炸弹公屏消息
            76 -> {
                if (attachment.second == 761) {
                    setGiftBombMsg(msg, content)
                }
            }
            //轮盘公屏消息
            77 -> {
                if (attachment.second == 771) {
                    setRouletteMsg(msg, content)
                }
            }
            //模式变换消息
            78 -> {
                if (attachment.second == 781) {
                    onRoomMicModeChange(msg, content)
                }
            }
            79 -> {
                if (attachment.second == 796) { //CP进入房间
                    onCPEnteringRoom(msg, content)
                } else if (attachment.second == 797) { //CP上麦
                    onCPUpMic(msg, content)
                }
            }
            //Lucky777
            81 -> {
                if (attachment.second == 811) {
                    spinWheelMsg(msg, content)
                }
            }
            //FerrisWheel
            82 -> {
                if (attachment.second == 821) {
                    ferrisWheelMsg(msg, content)
                }
            }
            4 -> {
                // A type check rather than a cast, so a type-4 attachment of another class renders
                // nothing instead of throwing.
                if (attachment is RoomRuleAttachment) {
                    content.setTextColor(ContextCompat.getColor(context, 2131099688))
                    content.text = attachment.rule
                }
            }
            //公屏消息 星幸运礼物公屏提醒
            73 -> {
                if (attachment.second == 731) {
                    starLuckyPublicScreen(msg, content)
                }
            }
            //公屏消息 全球旅行者
            72 -> {
                if (attachment.second == 721) { //全球旅行者
                    setGlobalTravelPublicScreen(msg, content)
                } else if (attachment.second == 722) { //燃辣蔬菜和水果缤纷乐触发公屏提醒
                    setTriggerVegetablesAndFruits(msg, content)
                }
            }

            //公屏消息 富文本
            35 -> {

                // Family 35 needs sub-type 1, while family 10000 below renders its HTML for any
                // sub-type.
                if (attachment.second == 1) {
                    content.setHtmlText((attachment as RoomHtmlTextAttachment).html)
                }
            }

            10000 -> {
                content.setHtmlText((attachment as RoomHtmlTextAttachment).html)
            }

            46 -> {

                //定时消息
                val timeInfo = msg.timeInfo
                // The text comes from msg.timeInfo, not from the attachment. Without it the row
                // stays empty.
                if (timeInfo != null) {
                    content.setHtmlText(timeInfo.html)
                }

            }
            34 -> {
                if (attachment.second == 3
                    || attachment.second == 4) {
                    // Sub-types 3 and 4 share one layout. onClick reports the uid of the
                    // lucky-gift info for the same pair.
                    setLuckyGiftText(attachment, content)
                }
            }
            84 -> {
                // 竞速消息
                if (attachment.second == 841) {
                    speedMsg(msg, content)
                }
            }
            83 -> { // 用户接收等级变化

                if (attachment.second == 831) {
                    val userUpgradeAttachment = attachment as UserUpgradeAttachment
                    // A missing info object returns from setGiftMsg before anything is drawn.
                    val userUpgradeInfo = userUpgradeAttachment.info ?: return
                    // Charm and wealth upgrades differ only in strings, highlight color and
                    // background.
                    if (userUpgradeInfo.isCharmType()) {
                        userUpgradeCharmMsg(userUpgradeInfo, content)
                    } else {
                        userUpgradeWealthMsg(userUpgradeInfo, content)
                    }
                }
            }
            else -> return
        }
    }

    /**
     * The multiplier proportion picks a tier. Below 100, the 10k background is used with a numeric
     * color id for the highlights. From 100 up to 999, the 100k background is used, and from 1000
     * up the 1m background; both of these use color_ff7671. Example: proportion 250 fails the
     * first test, passes the second, and gives lucky_gift_bg_100k with color_ff7671 for the nick
     * and the number 250.
     */
    private fun setLuckyGiftText(attachment: IMCustomAttachment, content: HtmlTextView) {
        val luckyGiftAttachment = attachment as LuckyGiftAttachment
        val luckyGiftInfo = luckyGiftAttachment.info
        if (luckyGiftInfo == null) {
            return
        }
        val nickColor: Int
        if (luckyGiftInfo.proportion < 100) {
            content.background = ContextCompat.getDrawable(context, R.drawable.lucky_gift_bg_10k)
            nickColor = 2131099877
        } else if (luckyGiftInfo.proportion < 1000) {
            content.background = ContextCompat.getDrawable(context, R.drawable.lucky_gift_bg_100k)
            nickColor = R.color.color_ff7671
        } else {
            content.background = ContextCompat.getDrawable(context, R.drawable.lucky_gift_bg_1m)
            nickColor = R.color.color_ff7671
        }
        val drawIntColor = SpannableStringBuilder().drawIntColor(context.getString(R.string.WOW))
                .drawIntColor(luckyGiftInfo.nick, nickColor)
                .drawIntColor(context.getString(R.string.luck_receive))
                .drawIntColor(luckyGiftInfo.proportion.toString(), nickColor)
                .drawIntColor(context.getString(R.string.times_coins))
        // A count of zero or less omits the suffix. A giftNum of 5 appends " x5".
        if (luckyGiftInfo.giftNum > 0) {
            drawIntColor.drawIntColor(" x" + luckyGiftInfo.giftNum, R.color.color_ff7671)
        }

        content.text = drawIntColor
    }

    /**
     * A missing roomAllNotice leaves the content empty. The label, the notice body and the link
     * prompt are colored, with a plain space between the body and the prompt.
     */
    private fun setRoomNoticeText(msg: ChatRoomMessage, content: HtmlTextView) {
        val attachment = msg.attachment as RoomNoticeAttachment
        val noticeInfo = attachment.roomAllNotice
        if (noticeInfo != null) {
            content.text = SpannableStringBuilder().drawIntColor(context.getString(R.string.公告), R.color.color_21D7D2)
                    .drawIntColor(noticeInfo.content, R.color.color_21D7D2)
                    .append(" ")
                    .drawIntColor(context.getString(R.string.点我查看详情), R.color.color_00F0FF)
        }
    }

    // 送礼头部
    private fun setMsgHeaderGift(msg: ChatRoomMessage, content: HtmlTextView) {
        // Draws the sender badges, then the sender nick, the word for giving, the target nick, the
        // gift name and icon, and the count. Nothing is drawn unless both giftRecieveInfo and its
        // giftInfo are present.
        val headerAttachment = msg.attachment as GiftAttachment
        val info = headerAttachment.giftRecieveInfo
        if (info != null) {
            val giftInfo = info.giftInfo
            if (giftInfo != null) {
                var builder = SpannableStringBuilder()
                builder = builder.userIcon(content, msg.imChatRoomMember)
                builder = builder.drawIntColor(info.nick, 2131099688)
                builder = builder.drawIntColor(" " + context.getString(R.string.赠送) + " ", R.color.color2D4DC9)
                builder = builder.drawIntColor(info.targetNick + " ", 2131099688)
                builder = builder.drawIntColor(giftInfo.giftName, R.color.color_ffd247)
                builder = builder.netIcon(content, giftInfo.giftUrl, width = 18, height = 18)
                builder = builder.drawIntColor(" X " + info.giftNum, R.color.color_ffd247)
                content.text = builder

                // bubbleType 1 gives the main bubble and 2 the silver one. Null or any other value
                // falls back to the plain purple shape.
                val bubbleType = headerAttachment.giftRecieveInfo?.sendUser?.bubbleType
                if (bubbleType != null && bubbleType == 1) {
                    content.background = ContextCompat.getDrawable(context, R.drawable.bubble_main_bg)
                } else if (bubbleType != null && bubbleType == 2) {
                    content.background = ContextCompat.getDrawable(context, R.drawable.bubble_main_bg_silver)
                } else {
                    content.background = ContextCompat.getDrawable(context, R.drawable.purple_shape_radius)
                }
            }
        }
    }

    /**
     * Unlike the gift rows, this layout puts the nick before the badges from userIcon. goldNum is
     * converted with toInt before it is printed.
     */
    private fun setGlobalTravelPublicScreen(msg: ChatRoomMessage, content: HtmlTextView) {
        val attachment = msg.attachment as GlobalTravelAttachment
        var builder = SpannableStringBuilder()
        builder = builder.drawIntColor(attachment.nick, R.color.color_ffd247)
        builder = builder.userIcon(content, msg.imChatRoomMember)
        builder = builder.append(" ")
        builder = builder.drawIntColor(context.getString(R.string.won))
        builder = builder.drawIntColor(context.getString(R.string.msg_fruit_party_space))
        builder = builder.netIcon(content, R.drawable.rankinggold, width = 18, height = 18)
        builder = builder.drawIntColor(attachment.goldNum.toInt().toString(), R.color.color_ffd247)
        builder = builder.append(" ")
        builder = builder.drawIntColor(context.getString(R.string.at_the_Fruit_Party))

        content.text = builder
        content.background = ContextCompat.getDrawable(context, R.drawable.bubble_global_travel_bg)
    }

    /**
     * 燃辣蔬菜和水果缤纷乐触发公屏提醒
     */
    private fun setTriggerVegetablesAndFruits(msg: ChatRoomMessage, content: HtmlTextView) {
        val attachment = msg.attachment as VegetablesAndFruitsAttachment
        // A missing info object returns before the text is touched, so the row stays empty.
        val info = attachment.info ?: return
        // cityId 9 selects the vegetables wording and, below, the chiles background. Every other
        // cityId gets the fruits wording and the other background.
        val congratulations = if (info.cityId == 9) {
            R.string.Congratulations_to_all_users_selected_for_vegetables
        } else {
            R.string.Congratulations_to_all_users_selected_for_fruits
        }
        var builder = SpannableStringBuilder()
        builder = builder.drawIntColor(context.getString(R.string.Trigger)).append(" ")
        builder = builder.netIcon(content, info.pic, width = 20, height = 20).append(" ")
        builder = builder.drawIntColor(context.getString(congratulations))

        content.text = builder
        if (info.cityId == 9) {
            content.background = ContextCompat.getDrawable(context, R.drawable.lucky_gift_bg_chiles)
        } else {
            content.background = ContextCompat.getDrawable(context, 2131231637)
        }
    }

    /**
     * 星幸运礼物公屏提醒
     */
    private fun starLuckyPublicScreen(msg: ChatRoomMessage, content: HtmlTextView) {
        val attachment = msg.attachment as StarLuckyAttachment
        // A missing info object leaves the row empty. A null nick is drawn as an empty string,
        // which drawIntColor skips.
        val info = attachment.info ?: return
        var builder = SpannableStringBuilder()
        builder = builder.drawIntColor(info.nick ?: "", R.color.color_ffd247)
        builder = builder.drawIntColor(context.getString(R.string.user_get_gift), R.color.white)
        builder = builder.netIcon(content, info.picUrl, width = 18, height = 18)
        builder = builder.drawIntColor(" " + info.giftName + " ", R.color.white)
        builder = builder.drawIntColor(context.getString(R.string.in_the_weekend_star_reward), R.color.white)

        content.text = builder
        content.background = ContextCompat.getDrawable(context, R.drawable.bubble_star_lucky_bg)
    }

    // 宝箱开出礼物
    private fun setMsgTravelTimeLimitExtra(content: HtmlTextView, msg: ChatRoomMessage) {

        // Each piece reads giftRecieveInfo through safe calls, so missing parts are skipped by
        // drawIntColor rather than throwing.
        val attachment = msg.attachment as GiftAttachment
        var builder = SpannableStringBuilder()
        builder = builder.userIcon(content, msg.imChatRoomMember)
        builder = builder.drawIntColor(attachment.giftRecieveInfo?.nick, R.color.color_ffd247)
        builder = builder.append(" ")
        builder = builder.drawIntColor(context.getString(R.string.obtained))
        builder = builder.drawIntColor(context.getString(R.string.treasure_chest_space))
        builder = builder.netIcon(content, attachment.giftRecieveInfo?.gift?.picUrl, width = 18, height = 18)
        builder = builder.drawIntColor(attachment.giftRecieveInfo?.gift?.giftName)
        builder = builder.drawIntColor("(")
        builder = builder.netIcon(content, R.drawable.rankinggold, width = 18, height = 18)
        builder = builder.drawIntColor(attachment.giftRecieveInfo?.gift?.goldPrice.toString(), R.color.color_ffd247)
        builder = builder.drawIntColor(")")
        builder = builder.drawIntColor(" X " + attachment.giftRecieveInfo?.giftNum)
        builder = builder.append(" ")
        builder = builder.drawIntColor(context.getString(R.string.from_the_Treasure_Chest))

        content.text = builder
        // Bubble tier by gold price: 2000 to 9999 gives the main bubble, 10000 to 99999 bronze,
        // and 100000 or more silver. Example: a price of 15000 misses the first range and matches
        // the second, so the row turns bronze. Prices under 2000, or a missing price, keep the
        // purple default set in convert.
        if (attachment.giftRecieveInfo?.gift?.goldPrice in 2000..9999) {
            content.background = ContextCompat.getDrawable(context, R.drawable.bubble_main_bg)
        } else if (attachment.giftRecieveInfo?.gift?.goldPrice in 10000..99999) {
            content.background = ContextCompat.getDrawable(context, R.drawable.bronze_shape_radius)
        } else if ((attachment.giftRecieveInfo?.gift?.goldPrice ?: 0) >= 100000) {
            content.background = ContextCompat.getDrawable(context, R.drawable.bubble_main_bg_silver)
        }

    }

    // 多人麦礼物
    private fun setMsgMultiGift(content: HtmlTextView, msg: ChatRoomMessage) {
        val attachment = msg.attachment as GiftAttachment
        // Returns before drawing when the receive info or its gift info is missing, so the row
        // stays empty.
        if (attachment.giftRecieveInfo == null || attachment.giftRecieveInfo.giftInfo == null) {
            return
        }

        var builder = SpannableStringBuilder()
        builder = builder.userIcon(content, msg.imChatRoomMember)
        builder = builder.drawIntColor(attachment.giftRecieveInfo?.nick, 2131099688)
        builder = builder.drawIntColor(context.getString(R.string.全麦送出), R.color.color2D4DC9)
        builder = builder.drawIntColor(attachment.giftRecieveInfo?.giftInfo?.giftName, R.color.color_ffd247)
        builder = builder.netIcon(content, attachment.giftRecieveInfo?.giftInfo?.giftUrl, width = 18, height = 18)
        builder = builder.drawIntColor(" X " + attachment.giftRecieveInfo?.giftNum, R.color.color_ffd247)

        // The background rule is the same bubbleType mapping as in setMsgHeaderGift.
        content.text = builder
        val bubbleType = attachment.giftRecieveInfo?.sendUser?.bubbleType
        if (bubbleType != null && bubbleType == 1) {
            content.background = ContextCompat.getDrawable(context, R.drawable.bubble_main_bg)
        } else if (bubbleType != null && bubbleType == 2) {
            content.background = ContextCompat.getDrawable(context, R.drawable.bubble_main_bg_silver)
        } else {
            content.background = ContextCompat.getDrawable(context, R.drawable.purple_shape_radius)
        }
    }

    // 进房提示
    private fun setMsgNotification(msg: ChatRoomMessage, userInfo: UserLabelView, clBg: ConstraintLayout, content: HtmlTextView) {
        // Entry notices replace the text view with the cl_bg container holding the full user
        // label. So the click target is cl_bg, which convert has already tagged.
        disappearVisible(content, false)
        disappearVisible(clBg, true)
        disappearVisible(userInfo, true)
        userInfo.setJoinedInfo(msg.imChatRoomMember)
        // Same bubbleType mapping as the gift rows, but with the entry rectangle as the fallback.
        val bubbleType = msg.imChatRoomMember?.bubbleType
        if (bubbleType != null && bubbleType == 1) {
            clBg.setBackgroundResource(R.drawable.bubble_main_bg)
        } else if (bubbleType != null && bubbleType == 2) {
            clBg.setBackgroundResource(R.drawable.bubble_main_bg_silver)
        } else {
            clBg.setBackgroundResource(R.drawable.enter_bg_rectangle)
        }
    }

    // 系统消息
    private fun setSystemMsg(second: Int, roomQueueMsgAttachment: RoomQueueMsgAttachment, tvContent: HtmlTextView) {
        // The owner check runs first, so a uid that is both owner and admin shows the owner title.
        // Anyone else gets an empty role.
        var role = ""
        if (AvRoomDataManager.get().isRoomOwner(roomQueueMsgAttachment.uid)) {
            role = context.getString(R.string.房主)
        } else if (AvRoomDataManager.get().isRoomAdmin(roomQueueMsgAttachment.uid)) {
            role = context.getString(R.string.管理员)
        }
        val list = ArrayList<HashMap<String, Any>>()
        // Every system line starts with this header in the same color constant used for the action
        // text. The role is drawn in white.
        list.add(RichTextUtil.getRichTextMap(context.getString(R.string.系统消息), -1962934273))
        when (second) {
            // Codes 153 and 154 announce chat being opened or closed, and 155 and 156 announce the
            // small-gift effects being blocked or enabled.
            153 -> {
                list.add(RichTextUtil.getRichTextMap(role, Color.WHITE))
                list.add(RichTextUtil.getRichTextMap(context.getString(R.string.开启了房间内聊天), -1962934273))
            }
            154 -> {
                list.add(RichTextUtil.getRichTextMap(role, Color.WHITE))
                list.add(RichTextUtil.getRichTextMap(context.getString(R.string.关闭了房间内聊天), -1962934273))
            }
            155 -> {
                list.add(RichTextUtil.getRichTextMap(role, Color.WHITE))
                list.add(RichTextUtil.getRichTextMap(context.getString(R.string.已屏蔽该房间小礼物特效), -1962934273))
            }
            156 -> {
                list.add(RichTextUtil.getRichTextMap(role, Color.WHITE))
                list.add(RichTextUtil.getRichTextMap(context.getString(R.string.已开启该房间小礼物特效), -1962934273))
            }
        }

        tvContent.text = RichTextUtil.getSpannableStringFromList(list)
    }

    // 房间提醒
    private fun setMsgRoomTip(content: HtmlTextView, roomTipAttachment: RoomTipAttachment?, member: IMChatRoomMember?) {

        // Badges and nick are always drawn. The action text is added only for sub-type 22; any
        // other value yields an empty string, which drawIntColor skips.
        var builder = SpannableStringBuilder()
        builder = builder.userIcon(content, member)
        builder = builder.drawIntColor(member?.nick, 2131099688)

        content.text = builder.drawIntColor(when (roomTipAttachment?.second) {
            22 -> context.getString(R.string.关注了房主)
            else -> ""
        })
    }

    // 文字消息
    private fun setMsgText(msg: ChatRoomMessage, imgAvatar: RoundedImageView, userInfo: UserLabelView, content: HtmlTextView, imgMsg: RoundedImageView, viewImgBg: View) {
        // Note the argument order from convert: the holder's img_msg view arrives here as
        // imgAvatar, and its imgAvatar view arrives as imgMsg.
        content.setOnLongClickListener(this)
        val member = msg.imChatRoomMember

        // The member avatar is loaded into the first view, and then that view and the user label
        // are shown for both the text and the picture variants.
        ImageLoadUtils.loadImage(context, member?.avatar, imgAvatar)
        disappearVisible(imgAvatar, true)
        disappearVisible(userInfo, true)
        userInfo.setMsgInfo(member)

        // A message counts as a picture only when both the compressed and the real URL are
        // non-null and non-empty. Any other case renders msg.content as text.
        if (msg.compressPicUrl == null || msg.realPicUrl == null ||
                msg.compressPicUrl?.isEmpty() == true || msg.realPicUrl?.isEmpty() == true) {
            val spanBuilder = SpannableStringBuilder()
            // Text color priority: white by default, replaced by a valid bubble text color, and
            // replaced again by a valid bubble nick color.
            var text_color = "#FFFFFF"
            if (member != null) {
                val bubble =
                        if (member.bubble_url?.isNotEmpty() == true) {
                            member
                        } else {
                            null
                        }
                if (bubble != null) {
                    // The download is asynchronous, so the purple default from convert stays
                    // visible until the bitmap arrives.
                    bubbleStyle(content, bubble.bubble_url!!)
                    // Colors pass only the shape check in judgeColorFormat and are trimmed before
                    // use.
                    if (judgeColorFormat(bubble.bubble_text_color_code)) {
                        text_color = bubble.bubble_text_color_code.trim { it <= ' ' }
                    }
                    // Checked after the text color so that it wins. Example: text color "#FF0000"
                    // and nick color "#00FF00", both valid, leave text_color as "#00FF00".
                    if (judgeColorFormat(member.bubble_nick_color_code)) {
                        text_color = member.bubble_nick_color_code.trim { it <= ' ' }
                    }
                } else {
                    content.setBackgroundResource(R.drawable.purple_shape_radius)
                }
            } else {
                content.setBackgroundResource(R.drawable.purple_shape_radius)
            }

            // stringColor is always given text_color here, never its default argument.
            spanBuilder.stringColor(msg.content, text_color)
            // Tail-light badges follow the message text, each 18 pixels high with 2.5f left
            // padding. A null or empty list adds none.
            member?.taillight_list?.let {
                if (it.isNotEmpty()) {
                    it.forEachIndexed { index, taillightBean ->
                        spanBuilder.netIcon(content,
                                taillightBean.picUrl,
                                height = 18,
                                lPadding = 2.5f
                        )
                    }
                }
            }
            content.text = spanBuilder
        } else {
            // Picture branch: the thumbnail replaces the text bubble, and the text view is hidden.
            disappearVisible(viewImgBg, true)
            disappearVisible(imgMsg, true)
            disappearVisible(content, false)

            // The thumbnail comes from the compressed URL, while the preview below opens the real
            // URL.
            ImageLoadUtils.loadImage(context, msg.compressPicUrl, imgMsg)

            // This lambda replaces any click listener on that view and captures this message. The
            // preview is called with index 0 of a one-item list.
            imgMsg.setOnClickListener {
                val localMedia = LocalMedia()
                localMedia.path = msg.realPicUrl
                localMedia.realPath = msg.realPicUrl
                PictureSelectorHelper.preview(context, 0, arrayListOf(localMedia))
            }
        }
    }

    // 贴脸表情
    private fun setMsgFace(item: ChatRoomMessage, imgAvatar: RoundedImageView, userInfo: UserLabelView, content: HtmlTextView) {
        // Face messages arrive with route sendMessageReport, so a long press here reaches
        // onLongClick's unsupported branch and shows a toast.
        content.setOnLongClickListener(this)
        val member = item.imChatRoomMember

        ImageLoadUtils.loadImage(context, member?.avatar, imgAvatar)
        disappearVisible(imgAvatar, true) //头像
        disappearVisible(userInfo, true)//用户昵称等布局
        userInfo.setMsgInfo(member)
        val faceAttachment = item.attachment as FaceAttachment
        val faceReceiveInfos = faceAttachment.faceReceiveInfos
        // A null or empty list leaves the content empty while still showing the avatar and the
        // label.
        if (faceReceiveInfos?.isNotEmpty() == true) {
            val spanBuilder = SpannableStringBuilder()

            for (faceReceiveInfo in faceReceiveInfos) {
                // Each entry is looked up by faceId in IFaceCore. An unknown id or an entry with
                // no result indexes draws nothing.
                val faceInfo = CoreManager.getCore(IFaceCore::class.java).findFaceInfoById(faceReceiveInfo.faceId)
                if (faceReceiveInfo.resultIndexes.size > 0 && faceInfo != null) {
                    // Each result index becomes one 32 by 32 icon through getFacePath. Example:
                    // indexes [2, 5] for one face append two icons in that order.
                    faceReceiveInfo.resultIndexes.forEach {
                        spanBuilder.netIcon(content, faceInfo.getFacePath(it), width = 32, height = 32)
                    }
                }
            }
            content.text = spanBuilder
        }
    }


    private fun setGiftBombMsg(msg: ChatRoomMessage, content: HtmlTextView) {
        val giftBombAttachment = msg.attachment as GiftBombAttachment
        // A missing bombInfo leaves the row empty.
        val bombInfo = giftBombAttachment.bombInfo ?: return
        // isGiftBombUser chooses the bomber's nick and prize over the top contributor's. onClick
        // reports bombUid or uid on the same flag.
        if (msg.isGiftBombUser) {
            content.text = SpannableStringBuilder().drawIntColor(context.getString(R.string.Woo))
                    .drawIntColor(bombInfo.bombNick, R.color.color_ffd247)
                    .drawIntColor(context.getString(R.string.summoned_gift_bomb_in_the_room_and_get_reward, "(ID:${bombInfo.roomErbanNo})"))
                    .drawIntColor(bombInfo.bombPrizeDescription, R.color.color_ffd247)

        } else {
            content.text = SpannableStringBuilder().drawIntColor(context.getString(R.string.Congratulations_to))
                    .drawIntColor(bombInfo.nick, R.color.color_ffd247)
                    .drawIntColor(context.getString(R.string.for_contributing_the_most_in_Gift_bomb_and_get_reward))
                    .drawIntColor(bombInfo.prizeDescription, R.color.color_ffd247)
        }
        content.background = ContextCompat.getDrawable(context, R.drawable.bubble_pink_bg)
    }

    private fun setRouletteMsg(msg: ChatRoomMessage, content: HtmlTextView) {
        val attachment = msg.attachment as RouletteAttachment
        // A missing rouletteInfo leaves the row empty. The coin icon is 14 pixels here, smaller
        // than the 18 used by the other winner rows.
        val rouletteInfo = attachment.rouletteInfo ?: return

        val builder = SpannableStringBuilder().drawIntColor(context.getString(R.string.Congratulations_to_))
                .append(" ")
                .drawIntColor(rouletteInfo.nick, R.color.color_ffd247)
                .append(" ")
                .drawIntColor(context.getString(R.string._for_getting_))
                .append(" ")
                .netIcon(content, R.drawable.rankinggold, width = 14, height = 14)
                .drawIntColor(rouletteInfo.lotteryGoldNum.toString(), R.color.color_ffd247)
                .append(" ")
                .drawIntColor(context.getString(R.string._coins_in_the_Roulette))
        content.text = builder
        content.background = ContextCompat.getDrawable(context, R.drawable.bubble_roulette_bg)
    }

    private fun onRoomMicModeChange(msg: ChatRoomMessage, content: HtmlTextView) {
        val attachment = msg.attachment as MicModeAttachment
        // A missing info object leaves the row empty and keeps the purple default, since no
        // background is set here.
        val micModeInfo = attachment.info ?: return
        val builder = SpannableStringBuilder().drawIntColor(context.getString(R.string.room_mic_mode_change_1))
                .append(" ")
                .drawIntColor(context.getString(R.string.room_mic_mode_change_2), R.color.color_21D7D2)
                .append(" ")
                .drawIntColor(context.getString(R.string.room_mic_mode_change_3))
                .append(" ")
                .drawIntColor(micModeInfo.micUserNum.toString(), R.color.color_21D7D2)
                .append(" ")
                .drawIntColor(context.getString(R.string.room_mic_mode_change_4))
                .append(" ")
                .drawIntColor(micModeInfo.erbanNo.toString(), R.color.color_21D7D2)
        content.text = builder
    }

    private fun onCPEnteringRoom(msg: ChatRoomMessage, content: HtmlTextView) {
        val attachment = msg.attachment as RoomCPAttachment
        // A missing info object leaves the row empty. Null nicks become empty strings and are
        // skipped.
        val cpInfo = attachment.info ?: return

        var builder = SpannableStringBuilder().drawIntColor(cpInfo.receiveNick ?: "", R.color.color_ffd247)
        // Left-to-right layouts add a possessive "'s " after the receiver's nick, and
        // right-to-left layouts add only a space.
        builder = if (isEnglish) {
            builder.drawIntColor("'s ", R.color.color_ffd247)
        } else {
            builder.drawIntColor(" ", R.color.color_ffd247)
        }
        builder = builder.drawIntColor(context.getString(R.string.sweet_CP))
                .append(" ")
                .drawIntColor(cpInfo.sendNick ?: "", R.color.color_ffd247)
                .append(" ")
                .drawIntColor(context.getString(R.string.has_entered_the_room_))
        content.text = builder
        content.background = ContextCompat.getDrawable(context, R.drawable.bubble_cp_in_bg)
    }

    private fun onCPUpMic(msg: ChatRoomMessage, content: HtmlTextView) {
        val attachment = msg.attachment as RoomCPAttachment
        // Nicks are passed as they are, and drawIntColor skips them when they are null or empty.
        val cpInfo = attachment.info ?: return

        val builder = SpannableStringBuilder().drawIntColor(context.getString(R.string.Sweet_CP))
                .append(" ")
                .drawIntColor(cpInfo.receiveNick, R.color.color_ffd247)
                .append(" ")
                .drawIntColor(context.getString(R.string.和))
                .drawIntColor(cpInfo.sendNick, R.color.color_ffd247)
                .append(" ")
                .drawIntColor(context.getString(R.string.are_both_on_the_mic_now))
        content.text = builder
        content.background = ContextCompat.getDrawable(context, R.drawable.bubble_same_bg)
    }

    private fun spinWheelMsg(msg: ChatRoomMessage, content: HtmlTextView) {
        val attachment = msg.attachment as RoomSpinWheelAttachment
        // A null lotteryGoldNum is printed as 0.
        val info = attachment.info ?: return
        val lotteryGoldNum = info.lotteryGoldNum ?: 0L
        // Three word orders are possible. Right-to-left layouts start with the won string.
        // Left-to-right layouts in the Turkey region use hard-coded literals after the nick. All
        // others put the nick first and then the won string.
        if (!isEnglish) {
            val builder = SpannableStringBuilder().drawIntColor(context.getString(R.string.won))
                    .drawIntColor(info.nick ?: "", R.color.color_ffd247)
                    .drawIntColor(context.getString(R.string.luck777_placeholder))
                    .netIcon(content, R.drawable.rankinggold, width = 18, height = 18)
                    .drawIntColor(lotteryGoldNum.toString())
                    .append(" ")
                    .drawIntColor(context.getString(R.string.in_Lucky777))
            content.text = builder
        } else if (AppUtils.isCurrentRegionTurkey()) {
            val builder = SpannableStringBuilder().drawIntColor(info.nick ?: "", R.color.color_ffd247)
                    .drawIntColor(", ")
                    .drawIntColor("Lucky777'de")
                    .netIcon(content, R.drawable.rankinggold, width = 18, height = 18)
                    .drawIntColor(lotteryGoldNum.toString())
                    .append(" ")
                    .drawIntColor("kazandı")
            content.text = builder
        } else {
            val builder = SpannableStringBuilder().drawIntColor(info.nick ?: "", R.color.color_ffd247)
                    .append(" ")
                    .drawIntColor(context.getString(R.string.won))
                    .netIcon(content, R.drawable.rankinggold, width = 18, height = 18)
                    .drawIntColor(lotteryGoldNum.toString())
                    .append(" ")
                    .drawIntColor(context.getString(R.string.in_Lucky777))
            content.text = builder
        }
        content.background = ContextCompat.getDrawable(context, R.drawable.bubble_spin_wheel_bg)
    }

    private fun ferrisWheelMsg(msg: ChatRoomMessage, content: HtmlTextView) {
        val attachment = msg.attachment as RoomFerrisWheelAttachment
        // A missing info object leaves the row empty, and a null lotteryGoldNum is printed as 0.
        val info = attachment.info ?: return
        val lotteryGoldNum = info.lotteryGoldNum ?: 0L

        val builder = SpannableStringBuilder().drawIntColor(context.getString(R.string.Congratulation))
                .append(" ")
                .drawIntColor(info.nick ?: "", R.color.color_ffd247)
                .append(" ")
                .drawIntColor(context.getString(R.string.won))
                .netIcon(content, R.drawable.rankinggold, width = 18, height = 18)
                .drawIntColor(lotteryGoldNum.toString(), R.color.color_ffd247)
                .append(" ")
                .drawIntColor(context.getString(R.string.at_the_Ferris_Wheel))
        content.text = builder
        content.background = ContextCompat.getDrawable(context, R.drawable.bubble_pk_bg)
    }

    private fun userUpgradeCharmMsg(upgradeInfo: UpgradeInfo, content: HtmlTextView) {
        // A null level is printed as 0. In the Turkey region the nick comes first and the level
        // sits between the two strings; elsewhere the strings wrap the nick and the level.
        val level = upgradeInfo.level ?: 0

        val builder: SpannableStringBuilder
        if (AppUtils.isCurrentRegionTurkey()) {
            builder = SpannableStringBuilder()
                    .drawIntColor(upgradeInfo.nick ?: "", R.color.color_ffe589)
                    .drawIntColor(context.getString(R.string.user_Upgrade_charm_1))
                    .drawIntColor(level.toString(), R.color.color_ffe589)
                    .drawIntColor(context.getString(R.string.user_Upgrade_charm_2))
        } else {
            builder = SpannableStringBuilder()
                    .drawIntColor(context.getString(R.string.user_Upgrade_charm_1))
                    .drawIntColor(upgradeInfo.nick ?: "", R.color.color_ffe589)
                    .drawIntColor(context.getString(R.string.user_Upgrade_charm_2))
                    .drawIntColor(level.toString(), R.color.color_ffe589)
        }
        content.text = builder
        content.background = ContextCompat.getDrawable(context, R.drawable.bubble_upgrade_charm_bg)
    }

    private fun speedMsg(msg: ChatRoomMessage, content: HtmlTextView) {
        val attachment = msg.attachment as RoomSpeedAttachment
        // A missing info object leaves the row empty. The empty appends add no characters, so the
        // pieces are joined directly.
        val info = attachment.info ?: return

        val builder = SpannableStringBuilder().drawIntColor(info.nick ?: "")
                .append("")
                .drawIntColor(context.getString(R.string.won))
                .append("")
                .netIcon(content, R.drawable.rankinggold, width = 18, height = 18)
                .drawIntColor(info.lotteryGoldNum.toString(), R.color.color_ffd247)
                .append("")
                .drawIntColor(context.getString(R.string.x_at_the_speed_racing))
        content.text = builder
        content.background = ContextCompat.getDrawable(context, R.drawable.bubble_speed_gb)
    }

    private fun userUpgradeWealthMsg(upgradeInfo: UpgradeInfo, content: HtmlTextView) {
        // Mirrors userUpgradeCharmMsg, with a numeric color id for the highlights and the wealth
        // strings and background.
        val level = upgradeInfo.level ?: 0

        val builder: SpannableStringBuilder
        if (AppUtils.isCurrentRegionTurkey()) {
            builder = SpannableStringBuilder()
                    .drawIntColor(upgradeInfo.nick ?: "", 2131099965)
                    .drawIntColor(context.getString(R.string.user_Upgrade_wealth_1))
                    .drawIntColor(level.toString(), 2131099965)
                    .drawIntColor(context.getString(R.string.user_Upgrade_wealth_2))
        } else {
            builder = SpannableStringBuilder()
                    .drawIntColor(context.getString(R.string.user_Upgrade_wealth_1))
                    .drawIntColor(upgradeInfo.nick ?: "", 2131099965)
                    .drawIntColor(context.getString(R.string.user_Upgrade_wealth_2))
                    .drawIntColor(level.toString(), 2131099965)
        }
        content.text = builder
        content.background = ContextCompat.getDrawable(context, R.drawable.bubble_upgrade_wealth_bg)
    }


    override fun onClick(v: View) {
        // Every view wired to this listener received the bound message as its tag in convert,
        // which the cast relies on.
        val msg = v.tag as ChatRoomMessage

        //系统提醒
        if ("ChatRoomTip".equals(msg.route, ignoreCase = true)) {
            return
        }

        //特殊消息需要先处理，部分直接打开房间或网页
        var nick: String? = null
        // nu is the uid string for the "0" check, and nick carries the same value, which is parsed
        // with toLong at the end.
        var nu: String? = null
        // For custom attachments the uid is taken from the field matching each family and
        // sub-type. Families without a branch leave both values null, so nothing is reported.
        if ("sendMessageReport".equals(msg.route, ignoreCase = true)) {
            val attachment = msg.attachment
            when (attachment.first) {
                2 -> {
                    nu = (attachment as RoomTipAttachment).uid.toString()
                    nick = nu
                }
                3, 12, 39, 40 -> {
                    nu = (attachment as GiftAttachment).giftRecieveInfo.uid.toString()
                    nick = nu
                }
                9 -> {
                    nu = (attachment as FaceAttachment).uid.toString()
                    nick = nu
                }
                34 -> {
                    if (attachment.second == 3 || attachment.second == 4) {
                        nick = (attachment as LuckyGiftAttachment).info?.uid?.toString()
                        nu = nick
                    }
                }
                90 -> {
                    when (attachment.second) {
                        // Sub-codes 904 and 908 open a room directly. They leave nick null, so no
                        // profile callback follows.
                        904 -> {
                            RoomFrameActivity.start(context, (attachment as GiftAttachment).giftRecieveInfo.roomUid, 3, "1")
                        }
                        905, 907 -> {
                            nu = (attachment as GiftAttachment).giftRecieveInfo.timeTravelUid.toString() + ""
                            nick = nu
                        }
                        908 -> {
                            RoomFrameActivity.start(context, (msg.attachment as MeDalAttachment).arbitrarilyInfo.roomUid, 3, "1")
                        }
                    }
                }
                72 -> {
                    if (attachment.second == 721) {
                        nu = (attachment as GlobalTravelAttachment).uid.toString()
                        nick = nu
                    }
                }
                73 -> {
                    if (attachment.second == 731) {
                        val starLuckyGiftInfo = (attachment as StarLuckyAttachment).info
                        nick = starLuckyGiftInfo?.uid?.toString()
                        nu = nick
                    }
                }
                // Chest rows report the attachment's own uid, not the uid inside giftRecieveInfo.
                43 -> if (attachment.second in setOf(437, 438, 442, 537, 538)) {
                    nu = (attachment as GiftAttachment).uid.toString()
                    nick = nu
                }
                76 -> { //礼物炸弹
                    if (attachment.second == 761) {
                        if (msg.isGiftBombUser) {
                            nu = (attachment as GiftBombAttachment).bombInfo?.bombUid?.toString()
                            nick = nu
                        } else {
                            nu = (attachment as GiftBombAttachment).bombInfo?.uid?.toString()
                            nick = nu
                        }
                    }
                }
                77 -> { //轮盘
                    if (attachment.second == 771) {
                        nu = (attachment as RouletteAttachment).rouletteInfo?.uid?.toString()
                        nick = nu
                    }
                }
                78 -> { //模式变化
                    if (attachment.second == 781) {
                        nu = (attachment as MicModeAttachment).info?.uid?.toString()
                        nick = nu
                    }
                }
                79 -> { //CP进入房间 / CP上麦
                    if (attachment.second == 796 || attachment.second == 797) {
                        nu = (attachment as RoomCPAttachment).info?.uid?.toString()
                        nick = nu
                    }
                }
                80 -> {
                    if (attachment.second == 801) {
                        // The notice opens in a web page, and returning here skips the profile
                        // check.
                        CommonWebViewActivity.start(context, (attachment as RoomNoticeAttachment).roomAllNotice.url)
                        return
                    }
                }
                81 -> {
                    if (attachment.second == 811) {
                        nu = (attachment as RoomSpinWheelAttachment).info?.uid?.toString()
                        nick = nu
                    }
                }
                82 -> {
                    if (attachment.second == 821) {
                        // A missing info object becomes "0", which the final check rejects; 83 and
                        // 84 do the same through 0L.
                        nu = (attachment as RoomFerrisWheelAttachment).info?.uid?.toString() ?: "0"
                        nick = nu
                    }
                }
                83 -> {
                    if (attachment.second == 831) {
                        nu = ((attachment as UserUpgradeAttachment).info?.uid ?: 0L).toString()
                        nick = nu
                    }
                }
                84 -> {
                    if (attachment.second == 841) {
                        nu = ((attachment as RoomSpeedAttachment).info?.uid ?: 0L).toString()
                        nick = nu
                    }
                }
            }
        } else {
            // Text, entry and any other non-custom route report the sender's account.
            nu = msg.imChatRoomMember?.account
            nick = nu
        }
        // The callback fires only for a non-empty uid other than "0". Example: a Ferris Wheel row
        // without info yields "0" and is ignored.
        if (!TextUtils.isEmpty(nick) && "0" != nu) {
            msgClickListener?.onClick(nick?.toLong() ?: 0)
        }
    }

    override fun onLongClick(v: View): Boolean {
        val msg = v.tag as ChatRoomMessage

        //系统提醒
        if ("ChatRoomTip".equals(msg.route, ignoreCase = true))
            return false

        var mention: String? = null
        if ("sendTextReport".equals(msg.route, ignoreCase = true)) {
            // A missing account counts as uid 0 for the self check. The account string is parsed
            // with toLong.
            val senderUid = msg.imChatRoomMember?.account?.toLong() ?: 0
            if (CoreManager.getCore(IAuthCore::class.java).currentUid == senderUid) {
                msgClickListener?.toastMsg(context.getString(R.string.不可at自己))
                return false
            }
            // A null nick is interpolated as text, and the trailing space separates the mention
            // from what is typed next.
            mention = "@${msg.imChatRoomMember?.nick} "
        } else if ("chatRoomMemberIn".equals(msg.route, ignoreCase = true)) {
            val senderUid = msg.imChatRoomMember?.account?.toLong() ?: 0
            if (CoreManager.getCore(IAuthCore::class.java).currentUid == senderUid) {
                msgClickListener?.toastMsg(context.getString(R.string.不可at自己))
                return false
            }
            mention = "@${msg.imChatRoomMember?.nick} "
        } else {
            msgClickListener?.toastMsg(context.getString(R.string.暂不支持_该条信息长按at功能))
            return false
        }

        // The mention always holds at least "@" and a space, so the result depends only on whether
        // a listener is set. True consumes the long press.
        return if (TextUtils.isEmpty(mention)) {
            false
        } else {
            if (msgClickListener != null) {
                msgClickListener?.onLongClick(mention)
                true
            } else {
                false
            }
        }
    }

    fun setOnMsgContentClickListener(clickListener: MessageView.OnMsgContentClickListener?) {
        msgClickListener = clickListener
    }

    fun setPublicContentType(publicContentType: Int) {
        this.publicContentType = publicContentType
    }

    /**
     * Appends incoming messages and, once the current size exceeds the limit for
     * publicContentType, drops the oldest block. Example for type 3: 650 items plus 10 new ones
     * make 660, and removing the first 300 leaves 360.
     */
    fun addMsgData(newData: List<ChatRoomMessage>) {
        var change = false
        try {
            val size = data.size
            // The thresholds test the size from before newData is added. Types 1, 2 and 4 remove
            // 100 items once the list holds more than 200; type 3 removes 300 once it holds more
            // than 600.
            if (publicContentType == 1 || publicContentType == 2 || publicContentType == 4) {
                if (size > 200) {
                    val data1 = data
                    data1.addAll(newData)
                    // removeAll deletes every element equal to any of the first 100, so later
                    // elements equal to one of them go too. The slice is copied into an ArrayList
                    // before the list is modified.
                    data1.removeAll(ArrayList(data1.subList(0, 100)))
                    change = true
                    // The trimmed list is the adapter's own data list, handed back through
                    // setList.
                    this.setList(data1)
                }
            } else if (publicContentType == 3) {
                if (size > 600) {
                    val data1 = data
                    data1.addAll(newData)
                    data1.removeAll(ArrayList(data1.subList(0, 300)))
                    change = true
                    this.setList(data1)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DebugLogger.w("messageView", " add data limit fail = " + e.message)
        }
        // When no trimming happened, including after a caught exception, newData is appended
        // through addData.
        if (!change) {
            this.addData(newData)
        }
    }

    /**
     * Loads the bubble image in the background and sets it as the view's background when it
     * arrives, if the view has not been bound to another message since. A bitmap with a valid nine-patch chunk is stretched as a nine-patch, and the
     * chunk's paddings keep the text inside the content area. Any other bitmap is drawn as a plain
     * BitmapDrawable. Nothing happens while mImageLoader is null, which is before the adapter is
     * attached.
     */
    private fun bubbleStyle(view: View, url: String) {
        DebugLogger.d("房间 公屏气泡", " pic = $url")
        if (mImageLoader != null) {
            view.setTag(R.id.tv_content, url)
            mImageLoader!!.loadImage(url) { bitmap: Bitmap ->
                if (view.getTag(R.id.tv_content) != url) return@loadImage
                val chunk = bitmap.ninePatchChunk
                view.background =
                    if (NinePatch.isNinePatchChunk(chunk)) {
                        NinePatchDrawable(context.resources, bitmap, chunk,
                            NinePatchChunk.deserialize(chunk).mPaddings, null)
                    } else {
                        BitmapDrawable(context.resources, bitmap)
                    }
            }
        }
    }

    /**
     * Only the shape is checked: after trimming, the string must start with "#" and be 7 or 9
     * characters long, as in "#RRGGBB" or "#AARRGGBB". Null or empty input returns false. The hex
     * digits themselves are not validated.
     */
    private fun judgeColorFormat(color: String?): Boolean {
        return if (!TextUtils.isEmpty(color)) {
            (color!!.trim { it <= ' ' }.length == 7 || color.trim { it <= ' ' }.length == 9) && color.trim { it <= ' ' }
                    .startsWith("#")
        } else {
            false
        }

    }

    /**
     * Appends the new-user icon at 15 pixels high only when the flag is exactly true. Null and
     * false add nothing.
     */
    private fun newBieIcon(builder: SpannableStringBuilder, newBie: Boolean? = false, textView: HtmlTextView): SpannableStringBuilder = builder.apply {
        if (newBie == true) {
            netIcon(textView, NEW_BIE_URL, height = 15)
        }
    }

    /**
     * Appends the fan medal icon with the fan nick, 6dp of start padding and 15 pixels of height.
     * A null medal adds nothing.
     */
    private fun fanMedalIcon(builder: SpannableStringBuilder, medal: FansMedal?, textView: HtmlTextView): SpannableStringBuilder = builder.apply {
        if (medal != null) {
            netIcon(textView, medal.picUrl, name = medal.fansNick, paddingStart = DisplayUtil.dp2px(6.0f), height = 15)
        }
    }

    /**
     * Badge order before a name: custom medal, new-user mark, VIP, experience level, charm level,
     * and then each medal in medalList. Returns the same builder so that calls can be chained.
     */
    private fun SpannableStringBuilder.userIcon(content: HtmlTextView, member: IMChatRoomMember?): SpannableStringBuilder {
        // The custom medal height comes from the dp_10 dimension rather than a fixed pixel count.
        netIcon(content, member?.custom_medal_picurl, member?.custom_medal_name, height = content.resources.getDimensionPixelOffset(R.dimen.dp_10))
        newBieIcon(this, member?.isIs_new_user, content).
        netIcon(content, member?.vipPicUrl, height = 18).
        netIcon(content, member?.exper_level_pic, height = 15).
        netIcon(content, member?.charm_level_pic, height = 15)
        // Each medal adds an 18 by 18 icon with 2f left padding. A null or empty list adds
        // nothing, and the list produced by mapIndexed is discarded.
        member?.medalList?.takeIf { it.size > 0 }.also {
            it?.mapIndexed { index, medalInfo ->
                netIcon(content, medalInfo.picUrl, width = 18, height = 18, lPadding = 2f)
            }
        }
        return this
    }

    /**
     * Appends an 18-character placeholder and covers it with an ImageSpan of the drawable resource
     * at its intrinsic size. If the drawable cannot be loaded, the placeholder stays as plain text
     * and no trailing space is added.
     */
    private fun SpannableStringBuilder.intIcon(url: Int): SpannableStringBuilder {
        append("common_placeholder")
        val drawable = ContextCompat.getDrawable(context, url)
        drawable?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            // "common_placeholder" is 18 characters long, so the span from length minus 18 to
            // length covers exactly the text just appended.
            setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                this@intIcon.toString().length - 18,
                this@intIcon.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(" ")
        }
        return this
    }

    /**
     * Appends the text and colors exactly the appended range with the color resource, resolved
     * through ContextCompat. Null or empty text appends nothing and adds no span. Example: on
     * "ab", appending "cde" colors positions 2 to 5.
     */
    private fun SpannableStringBuilder.drawIntColor(msg: String?, color: Int = R.color.white): SpannableStringBuilder {
        return this.apply {
            if (!msg.isNullOrEmpty()) {
                append(msg)
                setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), this.toString().length - msg.length, this.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Same as drawIntColor, but the color is a string parsed by Color.parseColor rather than a
     * resource id. setMsgText passes a value that either is "#FFFFFF" or has passed
     * judgeColorFormat.
     */
    private fun SpannableStringBuilder.stringColor(msg: String?, color: String = "1A1A1A"): SpannableStringBuilder {
        return this.apply {
            if (!msg.isNullOrEmpty()) {
                append(msg)
                setSpan(ForegroundColorSpan(Color.parseColor(color)), this.toString().length - msg.length, this.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
