/*
 * Builds a row of user badges (nickname text, certification tag views, VIP, level and medal
 * images) as child views and lays them out in wrapping lines, like a flow layout. Each public
 * setter first removes all children, then adds new ones in a fixed order taken from its arguments,
 * with images fetched by URL through ImageLoadUtils. onMeasure adds up child widths plus margins
 * to decide where lines break and how large the view is, and onLayout repeats the same line
 * breaking to place children line by line. Horizontal alignment comes from an XML attribute read
 * in the constructor. In right-to-left locales both that alignment and the order within each line
 * are mirrored.
 */
package com.torsafen.mobile.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.torsafen.core.R
import com.torsafen.core.bean.IMChatRoomMember
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.core.user.bean.CertTagList
import com.torsafen.core.user.bean.MedalInfo
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.R.styleable
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible

/**
 * 用户标签列表（左->右）
 */
class UserLabelView : ViewGroup {
    /**
     * When true, the label setters hide the view while building and show it again only if at least
     * one child was added. Read from styleable index 0.
     */
    private var isEmptyToGone = false
    /**
     * Alignment codes compared with mGravity in onLayout. The integer attribute read into mGravity
     * is expected to use these same three values.
     */
    private val LEFT = -1
    private val CENTER = 0
    private val RIGHT = 1
    /**
     * Current alignment code, set once in the constructor after the RTL swap. A value other than
     * LEFT, CENTER or RIGHT matches no branch in onLayout, so `left` keeps whatever value it
     * already had.
     */
    private var mGravity = 0
    /**
     * Computed once at construction from AppUtils.isRTL(), so a later direction change is not
     * picked up by an existing view. False makes the constructor swap LEFT and RIGHT and makes
     * onLayout reverse each line.
     */
    private val isEnglish = !AppUtils.isRTL()

    /**
     * This is the only constructor and it takes a non-null AttributeSet, so the view is meant to
     * be inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Indices 0 and 1 below are positions inside the UserLabelView styleable array, so they
        // depend on the order in which its attributes are declared.
        val typedArray = context.obtainStyledAttributes(attrs, styleable.UserLabelView)
        isEmptyToGone = typedArray.getBoolean(0, false)
        mGravity = typedArray.getInt(1, LEFT)
        // In RTL, LEFT and RIGHT swap so the row stays on the same reading side; CENTER is kept.
        // For example, an attribute value of -1 becomes 1.
        if (!isEnglish) {
            mGravity = when (mGravity) {
                LEFT -> RIGHT
                RIGHT -> LEFT
                else -> mGravity
            }
        }
        // Recycled after both reads; the TypedArray must not be read after this.
        typedArray.recycle()
    }

    /**
     * Per-line buffers filled by onLayout. mAllViews holds each line's children, and mLineHeight
     * and mLineWidth hold that line's height and used width at the same index. All three are
     * cleared and rebuilt on every layout pass.
     */
    private var mAllViews: MutableList<MutableList<View>> = mutableListOf()
    private var mLineHeight: MutableList<Int> = mutableListOf()
    private var mLineWidth: MutableList<Int> = mutableListOf()
    /**
     * The line being collected in onLayout. It is replaced by a new list whenever a line breaks,
     * so lists already stored in mAllViews are not touched by later adds.
     */
    private var lineViews: MutableList<View> = mutableListOf()
    /**
     * Rebuilds the row in a fixed order: nickname, certification tags, pretty icon, VIP badge,
     * experience level, charm level, then medals. Each item is added only when its text or URL is
     * non-empty, so null and empty strings both skip it.
     */
    fun setUserLabelInfo(
        prettyUrl: String?,
        experLevelPic: String?,
        charmLevelPic: String?,
        vipPic: String?,
        vipLevel: Int?,
        medalList: List<MedalInfo>? = null,
        medalSize: Float = 18f,
        nick: String? = null,
        certTagList: List<CertTagList>? = null,
        certTagName: String? = null
    ) {
        // With isEmptyToGone true this passes false while the children are rebuilt; the check at
        // the end then passes childCount > 0.
        disappearVisible(!isEmptyToGone)
        removeAllViews()
        // The row height never drops below 18dp: a medalSize of 14 gives 18dp, and 24 gives 24dp.
        val height = DisplayUtil.dp2px(medalSize.coerceAtLeast(18f))
        // These are the shared params each child is added with. Because addView(child, lp) gives
        // each child these params, their fixed height, centring and 2dp end margin are what
        // onMeasure and onLayout read.
        val lp = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            height
        ).apply {
            gravity = Gravity.CENTER
            marginEnd = DisplayUtil.dp2px(2f)
        }
        if (!TextUtils.isEmpty(nick)) {
            val tvNick = TextView(context)
            tvNick.text = nick
            // vipLevel 1 to 5 picks a level colour. Null, 0 or anything above 5 falls through to
            // color_262626.
            when(vipLevel) {
                1 -> {
                    tvNick.setTextColor(ContextCompat.getColor(context,R.color.color_FFD1A3))
                }
                2 -> {
                    tvNick.setTextColor(ContextCompat.getColor(context,R.color.color_3BB3FF))
                }
                3 -> {
                    tvNick.setTextColor(ContextCompat.getColor(context,R.color.color_FF3938))
                }
                4 -> {
                    tvNick.setTextColor(ContextCompat.getColor(context,R.color.color_D139FF))
                }
                5 -> {
                    tvNick.setTextColor(ContextCompat.getColor(context,R.color.color_FAAB32))
                }
                else -> {
                    tvNick.setTextColor(ContextCompat.getColor(context,R.color.color_262626))

                }
            }

            // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX; SP would
            // scale it a second time.
            tvNick.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_14))
            tvNick.setTypeface(null,Typeface.BOLD)
            tvNick.setLines(1)
            tvNick.setTextAlignment(TEXT_ALIGNMENT_TEXT_START)
            val lpNick = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
                marginEnd = DisplayUtil.dp2px(2f)
            }
            addView(tvNick, lpNick)
        }
        if (certTagList != null && certTagList.size > 0) {
            // For the "PublicMsgView" tag name, only the first tag is shown, at 76.5 by 18dp, and
            // only if it has a static URL.
            if (TextUtils.equals(certTagName,"PublicMsgView")){
                val certTagInfo = certTagList[0]
                if (!TextUtils.isEmpty(certTagInfo.certTagUrl)) {
                    // Blanks the animated URL on the caller's own item before handing it to
                    // CertTagView, so the list passed in is changed.
                    certTagInfo.certTagVapUrl = ""
                    val width = DisplayUtil.dp2px(76.5f)
                    val height = DisplayUtil.dp2px(18f)
                    val params = LinearLayout.LayoutParams(width, height)
                    val certTagView = CertTagView(context)
                    certTagView.layoutParams = params
                    certTagView.setCertTagInfo(certTagInfo,certTagName,true)
                    addView(certTagView, lp)
                }
            }else{
                // Every tag with either a static or an animated URL is added at 102 by 24dp, in
                // list order.
                val size1 = certTagList.size
                for (j in 0 until size1) {
                    val certTagInfo = certTagList[j]
                    if (!TextUtils.isEmpty(certTagInfo.certTagUrl) || !TextUtils.isEmpty(certTagInfo.certTagVapUrl)) {
                        val width = DisplayUtil.dp2px(102f)
                        val height = DisplayUtil.dp2px(24f)
                        val params = LinearLayout.LayoutParams(width, height)
                        val certTagView = CertTagView(context)
                        certTagView.layoutParams = params
                        certTagView.setCertTagInfo(certTagInfo,certTagName)
                        addView(certTagView, lp)
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(prettyUrl)) {
            val height = DisplayUtil.dp2px(18f)
            val lpPre = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, height)
            val ivPre = ImageView(context)
            ivPre.layoutParams = lpPre
            // The pretty icon keeps a WRAP_CONTENT width, so its width follows the loaded image.
            ImageLoadUtils.loadNoPlaceholderImage(context, prettyUrl, ivPre)
            addView(ivPre, lp)
        }
        // The VIP badge needs both a positive level and a picture; a level of 0 or null hides it
        // even when a URL is present.
        if (vipLevel != null && vipLevel > 0) {
            if (!TextUtils.isEmpty(vipPic)) {
                val width = DisplayUtil.dp2px(32f)
                val height = DisplayUtil.dp2px(18f)
                val vipParams = LinearLayout.LayoutParams(width, height)
                val ivVip = ImageView(context)
                ivVip.layoutParams = vipParams
                ImageLoadUtils.loadNoPlaceholderImage(context, vipPic, ivVip)
                addView(ivVip, lp)
            }
        }
        // Level pictures use loadCommonImage with default_image as the placeholder, unlike the
        // other badges. They also get a 37dp minimum width, so the slot is never narrower than
        // 37dp while the image loads.
        if (!TextUtils.isEmpty(experLevelPic)) {
            val height = DisplayUtil.dp2px(15f)
            val expParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                height
            )
            val ivEXPLevel = ImageView(context)
            ivEXPLevel.minimumWidth = DisplayUtil.dp2px(37f)
            ivEXPLevel.layoutParams = expParams
            ImageLoadUtils.loadCommonImage(context, experLevelPic, ivEXPLevel,R.drawable.default_image)
            addView(ivEXPLevel, lp)
        }
        if (!TextUtils.isEmpty(charmLevelPic)) {
            val height = DisplayUtil.dp2px(15f)
            val lpCharm = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                height
            )
            val ivCharmLevel = ImageView(context)
            ivCharmLevel.minimumWidth = DisplayUtil.dp2px(37f)
            ivCharmLevel.layoutParams = lpCharm
            ImageLoadUtils.loadCommonImage(context, charmLevelPic, ivCharmLevel,R.drawable.default_image)
            addView(ivCharmLevel, lp)
        }
        // Every medal with a picture URL is added as a medalSize dp square using FIT_XY. Null
        // entries are skipped through the safe call.
        if (medalList != null && medalList.isNotEmpty()) {
            val size = medalList.size
            for (i in 0 until size) {
                val medalInfo = medalList[i]
                val picUrl = medalInfo?.picUrl
                if (!TextUtils.isEmpty(picUrl)) {
                    val width = DisplayUtil.dp2px(medalSize)
                    val height = DisplayUtil.dp2px(medalSize)
                    val layoutParams = LinearLayout.LayoutParams(width, height)
                    val imageView = ImageView(context)
                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                    imageView.layoutParams = layoutParams
                    ImageLoadUtils.loadNoPlaceholderImage(context, picUrl, imageView)
                    addView(imageView, lp)
                }
            }
        }

        // Only now is the final visibility known. For example, all-null arguments leave childCount
        // at 0 and pass false.
        if (isEmptyToGone) {
            val screenCharmsVisible = childCount > 0
            disappearVisible(screenCharmsVisible)
        }
    }

    /**
     * Smaller variant for rank rows: VIP, experience, charm, then up to five medals, all at fixed
     * sizes. Unlike setUserLabelInfo, the VIP badge here depends only on vipPic being non-empty.
     */
    fun setRankInfo(
        vipPic: String?,
        experLevelPic: String?,
        charmLevelPic: String?,
        medalList: List<MedalInfo>?
    ) {
        val visible = !isEmptyToGone
        disappearVisible(visible)
        removeAllViews()
        val lp = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            DisplayUtil.dp2px(18f)
        ).apply {
            gravity = Gravity.CENTER
            marginEnd = DisplayUtil.dp2px(2f)
        }
        if (!TextUtils.isEmpty(vipPic)) {
            val vipParams = LinearLayout.LayoutParams(DisplayUtil.dp2px(32f), DisplayUtil.dp2px(18f))
            val ivVip = ImageView(context)
            ivVip.layoutParams = vipParams
            ImageLoadUtils.loadNoPlaceholderImage(context, vipPic, ivVip)
            addView(ivVip, lp)
        }

        if (!TextUtils.isEmpty(experLevelPic)) {
            val expParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                DisplayUtil.dp2px(15f)
            )
            val ivEXPLevel = ImageView(context)
            ivEXPLevel.minimumWidth = DisplayUtil.dp2px(37f)
            ivEXPLevel.layoutParams = expParams
            ImageLoadUtils.loadCommonImage(context, experLevelPic, ivEXPLevel,R.drawable.default_image)
            addView(ivEXPLevel, lp)
        }

        if (!TextUtils.isEmpty(charmLevelPic)) {
            val lpCharm = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                DisplayUtil.dp2px(15f)
            )
            val ivCharmLevel = ImageView(context)
            ivCharmLevel.minimumWidth = DisplayUtil.dp2px(37f)
            ivCharmLevel.layoutParams = lpCharm
            ImageLoadUtils.loadCommonImage(context, charmLevelPic, ivCharmLevel,R.drawable.default_image)
            addView(ivCharmLevel, lp)
        }
        if (medalList != null && medalList.isNotEmpty()) {
            val size = medalList.size
            for (i in 0 until size) {
                // Only indices 0 to 4 pass, so at most five medals are shown; the loop still walks
                // the rest without adding them.
                if(i <= 4) {
                    val medalInfo = medalList[i]
                    val picUrl = medalInfo?.picUrl
                    if (!TextUtils.isEmpty(picUrl)) {
                        val layoutParams = LinearLayout.LayoutParams(DisplayUtil.dp2px(18f), DisplayUtil.dp2px(18f))
                        val imageView = ImageView(context)
                        imageView.scaleType = ImageView.ScaleType.FIT_XY
                        imageView.layoutParams = layoutParams
                        ImageLoadUtils.loadNoPlaceholderImage(context, picUrl, imageView)
                        addView(imageView, lp)
                    }
                }
            }
        }

        // Same empty check as setUserLabelInfo. Without isEmptyToGone, visibility stays as set at
        // the top.
        if (isEmptyToGone) {
            val screenCharmsVisible = childCount > 0
            disappearVisible(screenCharmsVisible)
        }


    }

    /**
     * Builds a chat-message header from a room member: the name first, then the new-user icon,
     * pretty icon, VIP badge, levels, the first certification tag and all medals. It never changes
     * visibility, whatever isEmptyToGone says.
     */
    fun setMsgInfo(member: IMChatRoomMember?) {
        removeAllViews()
        val height = DisplayUtil.dp2px(20f)
        val lp =
            LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, height).apply {
                gravity = Gravity.CENTER
                marginEnd = DisplayUtil.dp2px(2f)
            }
        // A null member and the room owner (per AvRoomDataManager's isOwner on the account) both
        // show the R.string.我 text instead of the nick.
        val nick = if (member != null) {
            if (AvRoomDataManager.get().isOwner(member.account)) {
                context.getString(R.string.我)
            } else {
                member.nick
            }
        } else {
            context.getString(R.string.我)
        }

        // A null member gives a null vipType, which takes the default colour branch and skips the
        // VIP badge.
        val vipType: Int? = member?.vipType

        val tvNick = TextView(context)
        tvNick.text = nick
        // Same 1 to 5 colour mapping as setUserLabelInfo, but the default for null or other values
        // is white.
        when(vipType) {
            1 -> {
                tvNick.setTextColor(ContextCompat.getColor(context,R.color.color_FFD1A3))
            }
            2 -> {
                tvNick.setTextColor(ContextCompat.getColor(context,R.color.color_3BB3FF))
            }
            3 -> {
                tvNick.setTextColor(ContextCompat.getColor(context,R.color.color_FF3938))
            }
            4 -> {
                tvNick.setTextColor(ContextCompat.getColor(context,R.color.color_D139FF))
            }
            5 -> {
                tvNick.setTextColor(ContextCompat.getColor(context,R.color.color_FAAB32))
            }
            else -> {
                tvNick.setTextColor(ContextCompat.getColor(context,R.color.white))

            }
        }
        tvNick.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_14))
        tvNick.gravity = Gravity.CENTER
        tvNick.setTextAlignment(TEXT_ALIGNMENT_TEXT_START)
        addView(tvNick, lp)

        // A fixed 15dp new-user icon, loaded from a constant URL.
        if (member != null && member.isIs_new_user) {
            val lpNew = LinearLayout.LayoutParams(DisplayUtil.dp2px(15f), DisplayUtil.dp2px(15f))
            val ivNew = ImageView(context)
            ivNew.layoutParams = lpNew
            ImageLoadUtils.loadNoPlaceholderImage(context, "https://res.media-host.example/default_new_money@2x.png", ivNew)
            addView(ivNew, lp)
        }
        val iconUrl = member?.prettyStyle?.iconUrl
        if (!TextUtils.isEmpty(iconUrl)) {
            val height2 = DisplayUtil.dp2px(18f)
            val lpIcon = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, height2)
            val ivIcon = ImageView(context)
            ivIcon.layoutParams = lpIcon
            ImageLoadUtils.loadNoPlaceholderImage(context, iconUrl, ivIcon)
            addView(ivIcon, lp)
        }
        val vipPicUrl = member?.vipPicUrl
        // As in setUserLabelInfo, the VIP badge needs a vipType above 0 and a non-empty URL.
        if (vipType != null && vipType > 0) {
            if (!TextUtils.isEmpty(vipPicUrl)) {
                val width = DisplayUtil.dp2px(32f)
                val height2 = DisplayUtil.dp2px(18f)
                val vipParams = LinearLayout.LayoutParams(width, height2)
                val ivVip = ImageView(context)
                ivVip.layoutParams = vipParams
                ImageLoadUtils.loadNoPlaceholderImage(context, vipPicUrl, ivVip)
                addView(ivVip, lp)
            }
        }
        val expPicUrl = member?.exper_level_pic

        if (!TextUtils.isEmpty(expPicUrl)) {
            val height2 = DisplayUtil.dp2px(15f)
            val expParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                height2
            )
            val ivEXPLevel = ImageView(context)
            ivEXPLevel.minimumWidth = DisplayUtil.dp2px(37f)
            ivEXPLevel.layoutParams = expParams
            ImageLoadUtils.loadCommonImage(context, expPicUrl, ivEXPLevel,R.drawable.default_image)
            addView(ivEXPLevel, lp)
        }
        val charmLevelPic = member?.charm_level_pic
        if (!TextUtils.isEmpty(charmLevelPic)) {
            val height2 = DisplayUtil.dp2px(15f)
            val lpCharm = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                height2
            )
            val ivCharmLevel = ImageView(context)
            ivCharmLevel.minimumWidth = DisplayUtil.dp2px(37f)
            ivCharmLevel.layoutParams = lpCharm
            ImageLoadUtils.loadCommonImage(context, charmLevelPic, ivCharmLevel,R.drawable.default_image)
            addView(ivCharmLevel, lp)
        }

        val certTagListV2 = member?.certTagListV2
        // isNullOrEmpty smart-casts the list to non-null, so the [0] index is reached only when
        // there is at least one tag.
        if (!certTagListV2.isNullOrEmpty() && certTagListV2.size > 0) {
            val certTagInfo = certTagListV2[0]
            if (!TextUtils.isEmpty(certTagInfo.certTagUrl)) {
                // Clears the animated URL on the member's own tag object and passes the fixed tag
                // "BaseRoomDetailFragment" with true, like the PublicMsgView path.
                certTagInfo.certTagVapUrl = ""
                val width = DisplayUtil.dp2px(76.5f)
                val height2 = DisplayUtil.dp2px(18f)
                val params = LinearLayout.LayoutParams(width, height2)
                val certTagView = CertTagView(context)
                certTagView.layoutParams = params
                certTagView.setCertTagInfo(certTagInfo,"BaseRoomDetailFragment",true)
                addView(certTagView, lp)
            }
        }

        val medalList = member?.medalList
        // Unlike setRankInfo there is no cap: every medal with a URL is added at 18dp.
        if (medalList != null && medalList.isNotEmpty()) {
            medalList.forEach {
                val picUrl = it?.picUrl
                if (!TextUtils.isEmpty(picUrl)) {
                    val layoutParams = LinearLayout.LayoutParams(DisplayUtil.dp2px(18f), DisplayUtil.dp2px(18f))
                    val imageView = ImageView(context)
                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                    imageView.layoutParams = layoutParams
                    ImageLoadUtils.loadNoPlaceholderImage(context, picUrl, imageView)
                    addView(imageView, lp)
                }
            }
        }
    }


    /**
     * Builds a room-entry line: badges first, then the name, then the R.string.进入房间 text, so here
     * the name sits after the icons, unlike in setMsgInfo. A null member still yields the two text
     * views, with an empty name shown in white.
     */
    fun setJoinedInfo(member: IMChatRoomMember?) {
        removeAllViews()
        val lp = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            DisplayUtil.dp2px(20f)
        ).apply {
            gravity = Gravity.CENTER
            marginEnd = DisplayUtil.dp2px(2f)
        }
        val vipType: Int? = member?.vipType

        if (member != null && member.isIs_new_user) {
            val lpNew = LinearLayout.LayoutParams(DisplayUtil.dp2px(15f), DisplayUtil.dp2px(15f))
            val ivNew = ImageView(context)
            ivNew.layoutParams = lpNew
            ImageLoadUtils.loadNoPlaceholderImage(context, "https://res.media-host.example/default_new_money@2x.png", ivNew)
            addView(ivNew, lp)
        }

        val iconUrl = member?.prettyStyle?.iconUrl
        if (!TextUtils.isEmpty(iconUrl)) {
            val height2 = DisplayUtil.dp2px(18f)
            val lpIcon = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, height2)
            val ivIcon = ImageView(context)
            ivIcon.layoutParams = lpIcon
            ImageLoadUtils.loadNoPlaceholderImage(context, iconUrl, ivIcon)
            addView(ivIcon, lp)
        }
        val vipPicUrl = member?.vipPicUrl
        if (vipType != null && vipType > 0) {
            if (!TextUtils.isEmpty(vipPicUrl)) {
                val vipParams = LinearLayout.LayoutParams(DisplayUtil.dp2px(32f),DisplayUtil.dp2px(18f))
                val ivVip = ImageView(context)
                ivVip.layoutParams = vipParams
                ImageLoadUtils.loadNoPlaceholderImage(context, vipPicUrl, ivVip)
                addView(ivVip, lp)
            }
        }
        val expPicUrl = member?.exper_level_pic
        if (!TextUtils.isEmpty(expPicUrl)) {
            val expParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                DisplayUtil.dp2px(15f)
            )
            val ivEXPLevel = ImageView(context)
            ivEXPLevel.minimumWidth = DisplayUtil.dp2px(37f)
            ivEXPLevel.layoutParams = expParams
            ImageLoadUtils.loadCommonImage(context, expPicUrl, ivEXPLevel,R.drawable.default_image)
            addView(ivEXPLevel, lp)
        }
        val charmLevelPic = member?.charm_level_pic
        if (!TextUtils.isEmpty(charmLevelPic)) {
            val lpCharm = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                DisplayUtil.dp2px(15f)
            )
            val ivCharmLevel = ImageView(context)
            ivCharmLevel.minimumWidth = DisplayUtil.dp2px(37f)
            ivCharmLevel.layoutParams = lpCharm
            ImageLoadUtils.loadCommonImage(context, charmLevelPic, ivCharmLevel,R.drawable.default_image)
            addView(ivCharmLevel, lp)
        }

        val medalList = member?.medalList
        if (medalList != null && medalList.isNotEmpty()) {
            medalList.forEach {
                val picUrl = it?.picUrl
                if (!TextUtils.isEmpty(picUrl)) {
                    val layoutParams = LinearLayout.LayoutParams(DisplayUtil.dp2px(18f), DisplayUtil.dp2px(18f))
                    val imageView = ImageView(context)
                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                    imageView.layoutParams = layoutParams
                    ImageLoadUtils.loadNoPlaceholderImage(context, picUrl, imageView)
                    addView(imageView, lp)
                }
            }
        }
        val nameText = TextView(context)
        // A null member or nick becomes an empty string, so the name view is still added.
        val nick = member?.nick ?: ""
        nameText.text = nick
        when(vipType) {
            1 -> {
                nameText.setTextColor(ContextCompat.getColor(context,R.color.color_FFD1A3))
            }
            2 -> {
                nameText.setTextColor(ContextCompat.getColor(context,R.color.color_3BB3FF))
            }
            3 -> {
                nameText.setTextColor(ContextCompat.getColor(context,R.color.color_FF3938))
            }
            4 -> {
                nameText.setTextColor(ContextCompat.getColor(context,R.color.color_D139FF))
            }
            5 -> {
                nameText.setTextColor(ContextCompat.getColor(context,R.color.color_FAAB32))
            }
            else -> {
                nameText.setTextColor(ContextCompat.getColor(context,R.color.white))

            }
        }
        // 12sp, smaller than the 14sp name used by the other setters.
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_12))
        nameText.gravity = Gravity.CENTER
        nameText.setTextAlignment(TEXT_ALIGNMENT_TEXT_START)
        addView(nameText, lp)

        val enterText = TextView(context)
        enterText.text = context.getString(R.string.进入房间)
        enterText.setTextColor(ContextCompat.getColor(context,R.color.white_70))
        enterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_12))
        enterText.gravity = Gravity.CENTER
        enterText.setTextAlignment(TEXT_ALIGNMENT_TEXT_START)
        addView(enterText, lp)

    }

    /**
     * Replaces all children with certification tag views only. A tag needs a non-empty
     * languageCertName plus a static or animated URL. isSmall picks 94.86 by 22.32dp and
     * setMomentCertTagInfo; otherwise it uses 102 by 24dp and setCertTagInfo.
     */
    fun setCertTagList(list: List<CertTagList>?, tag: String?,isSmall: Boolean = false) {
        removeAllViews()
        // These params have no margins, so the tags are placed directly next to each other.
        val lp = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER
        if (list != null && list.size > 0) {
            val size1 = list.size
            for (j in 0 until size1) {
                val certTagInfo = list[j]
                if (!TextUtils.isEmpty(certTagInfo.languageCertName) &&
                    (!TextUtils.isEmpty(certTagInfo.certTagVapUrl) || !TextUtils.isEmpty(certTagInfo.certTagUrl))) {
                    val params = if (isSmall){
                        val width = DisplayUtil.dp2px(94.86f)
                        val height = DisplayUtil.dp2px(22.32f)
                        LinearLayout.LayoutParams(width, height)
                    }else{
                        val width = DisplayUtil.dp2px(102f)
                        val height = DisplayUtil.dp2px(24f)
                        LinearLayout.LayoutParams(width, height)
                    }
                    val certTagView = CertTagView(context)
                    certTagView.layoutParams = params
                    if (isSmall){
                        certTagView.setMomentCertTagInfo(certTagInfo,tag)
                    }else{
                        certTagView.setCertTagInfo(certTagInfo,tag)
                    }

                    addView(certTagView, lp)
                }
            }
        }


    }

    /**
     * Walks the visible children once, keeping a running width and height for the current line.
     * When the next child would pass the inner width, the finished line is folded into totalWidth
     * and totalHeight, and the child starts a new line. Example: inner width 100 and three
     * children each 40 wide and 20 high give lines of 80 and 40, so the result is 80 by 40 when
     * neither spec is EXACTLY.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val count = childCount
        var lineWidth = 0
        var totalWidth = 0
        var lineHeight = 0
        var totalHeight = 0 // 实际的高度

        for ((index, i) in (0 until count).withIndex()) {
            val child = getChildAt(i)
            // A GONE child takes no space. If it is the last child, though, the open line must
            // still be added to the totals, because no later child will do it.
            if (child.visibility == GONE) {
                if (index == count - 1) {
                    totalWidth = Math.max(lineWidth, totalWidth)
                    totalHeight += lineHeight
                }
                continue
            }
            // Children are measured against the parent's full specs; padding is subtracted only in
            // the wrap test below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val params = child.layoutParams as MarginLayoutParams
            var width = child.measuredWidth + params.marginStart + params.marginEnd
            var height = child.measuredHeight + params.topMargin + params.bottomMargin

            // On a break, width and height keep the child's own size and become the new line.
            // Otherwise they grow to the running line total and to the tallest child on the line.
            if (lineWidth + width > widthSize - paddingStart - paddingEnd) { // 换行
                // 记录最大行宽
                totalWidth = Math.max(totalWidth, lineWidth)
                totalHeight += lineHeight
            } else { // 本行
                width += lineWidth
                height = Math.max(lineHeight, height)
            }

            // The last visible child closes the open line, adding its width and height to the
            // totals.
            if (index == count - 1) {
                totalWidth = Math.max(width, totalWidth)
                totalHeight += height
            }
            lineWidth = width
            lineHeight = height
        }

        // EXACTLY uses the given size; any other mode uses the content size plus padding.
        val w = if (widthMode != MeasureSpec.EXACTLY) totalWidth + paddingStart + paddingEnd else widthSize
        val h = if (heightMode == MeasureSpec.EXACTLY) heightSize else totalHeight + paddingTop + paddingBottom

        setMeasuredDimension(w, h)
    }

    /**
     * Repeats onMeasure's line breaking using measured sizes and the view's actual width, storing
     * each line's children, height and width. It then places the lines top to bottom, with the
     * horizontal start of each line chosen by mGravity.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // All buffers are cleared first, so lines from an earlier pass do not carry over.
        mAllViews.clear()
        mLineHeight.clear()
        mLineWidth.clear()
        lineViews.clear()

        val width = width
        var lineWidth = 0
        var lineHeight = 0

        val cCount = childCount
        for (i in 0 until cCount) {
            val child = getChildAt(i)

            if (child.visibility == GONE) continue

            val params = child.layoutParams as MarginLayoutParams

            val cWidth = child.measuredWidth
            val cHeight = child.measuredHeight

            // If the child does not fit, the current line is stored and the child starts a new
            // one. If the very first child is too wide, this stores an empty line with height 0.
            if (cWidth + lineWidth + params.marginStart + params.marginEnd > width - paddingStart - paddingEnd) {
                // 本行已经放不下当前控件，需要另起一行
                mLineHeight.add(lineHeight)
                mAllViews.add(lineViews)
                mLineWidth.add(lineWidth)

                lineWidth = 0
                lineHeight = cHeight + params.topMargin + params.bottomMargin
                lineViews = mutableListOf()
            }

            lineWidth += cWidth + params.marginStart + params.marginEnd
            lineHeight = Math.max(lineHeight, cHeight + params.topMargin + params.bottomMargin)

            lineViews.add(child)
        }

        // 处理最后一行的
        mLineHeight.add(lineHeight)
        mLineWidth.add(lineWidth)
        mAllViews.add(lineViews)

        // 设置child的位置
        var left = paddingStart
        var top = paddingTop

        val lineCount = mAllViews.size
        for (i in 0 until lineCount) {
            lineViews = mAllViews[i]
            lineHeight = mLineHeight[i]
            lineWidth = mLineWidth[i]
            //默认从左边开始
            when (mGravity) {
                LEFT -> {
                    left = 0 + paddingStart
                }
                CENTER -> {
                    left = (width - lineWidth) / 2 + paddingStart
                }
                // With the same numbers the line starts at 200 - 80 = 120, so it ends at the inner
                // right edge.
                RIGHT -> {
                    left = width - lineWidth - paddingEnd
                }
            }
            // In RTL the line's list is reversed in place before placement, so the first child
            // added ends up rightmost.
            if (!isEnglish) lineViews.reverse()
            for (j in lineViews.indices) {
                val child = lineViews[j]
                if (child.visibility == GONE) continue
                val params = child.layoutParams as MarginLayoutParams
                val lc = left + params.marginStart
                val tc = top + params.topMargin

                val rc = lc + child.measuredWidth
                val bc = tc + child.measuredHeight

                child.layout(lc, tc, rc, bc)
                // Advances by the child's width plus both margins, the same amount added to
                // lineWidth, so the CENTER and RIGHT offsets match what is actually placed.
                left += child.measuredWidth + params.marginStart + params.marginEnd
            }
            // Lines stack by their recorded height, with no extra spacing between them.
            top += lineHeight
        }
    }

    /**
     * Returning MarginLayoutParams lets XML children carry margins, which onMeasure and onLayout
     * cast to.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    /**
     * Used when a child is added without params. It is also a MarginLayoutParams, so the casts in
     * onMeasure and onLayout hold.
     */
    public override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Converts other params to MarginLayoutParams for the casts in onMeasure and onLayout.
     */
    public override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return MarginLayoutParams(p)
    }

}
