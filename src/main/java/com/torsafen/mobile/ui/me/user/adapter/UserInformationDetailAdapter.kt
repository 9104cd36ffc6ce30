/*
 * Binds a user's profile detail list, where each UserInformationDetail row carries an itemType
 * that selects its layout and its bind routine. The init block maps types to layouts and registers
 * the child views whose taps the base adapter reports to a child-click listener.
 * onAttachedToRecyclerView works out the album cell size from the screen width, and setItemAlbum
 * later reads it. convert then hands each row to one private routine, which fills section titles,
 * introduction tags, album photos, gift-wall entries, empty-state text, guild certification or the
 * CP pairing card.
 */
package com.torsafen.mobile.ui.me.user.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.core.bean.UserInformationDetail
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.ownVisible
import com.netease.nim.uikit.glide.GlideApp

/**
 * The data list starts as null. Rows are added later through the base adapter, and each row's
 * itemType picks both its layout and its convert branch.
 */
class UserInformationDetailAdapter :
    BaseMultiItemQuickAdapter<UserInformationDetail, BaseViewHolder>(null) {
    /**
     * Side length in pixels of each square album cell. It is 0 until the adapter is attached, so
     * album rows bound before then get zero-size cells.
     */
    private var mItemRoomWidth = 0
    private var mItemRoomWidth2 = 0

    /**
     * View holders of the shared title layout are reused across these four types, so each
     * setItemTitle branch sets its own title, icon and visibilities rather than relying on what a
     * holder showed before.
     */
    init {
        // Types 2, 4, 6 and 9 are section titles sharing one layout
        addItemType(
            2,
            2131493183
        )
        addItemType(
            3,
            2131493197
        )
        addItemType(
            4,
            2131493183
        )
        addItemType(
            5,
            2131493196
        )
        addItemType(
            6,
            2131493183
        )
        addItemType(
            7,
            2131493169
        )
        addItemType(
            8,
            2131493198
        )
        addItemType(
            9,
            2131493183
        )
        addItemType(
            10,
            2131493194
        )
        addItemType(
            11,
            2131493195
        )
        addItemType(
            12,
            2131493242
        )
        addItemType(
            13,
            2131493241
        )
        // Taps on these ids, in whichever row layout contains them, reach the listener set with
        // the base adapter's child-click API and not the item click listener.
        addChildClickViewIds(
            R.id.guild_cert_img,
            R.id.arrow,
            R.id.itemImage,
            R.id.add_album,
            R.id.layout_user_detail_visitor,
            R.id.send_gift,
            R.id.entry_cp,
            R.id.layout_private_image_more, R.id.gallery_view, R.id.layout_liana_more, R.id.iv_friend_head, R.id.iv_logo, R.id.iv_love
        )
    }

    /**
     * The base class is called first so it can keep its own reference to the RecyclerView before
     * the sizes are computed from context.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This gives four columns after subtracting 30dp twice. For example, a 1080px screen at
        // density 3 has (1080 - 90 - 90) / 4 = 225px per cell.
        mItemRoomWidth = (DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(30f)
                - DisplayUtil.dp2px(context, 30f)) / 4
        mItemRoomWidth2 = (DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(30f)
                - DisplayUtil.dp2px(20f)) / 3
    }

    /**
     * Title types 2, 4, 6 and 9 all go to setItemTitle with their own number. An item type with no
     * branch here is inflated but bound to nothing, so it shows its layout as defined.
     */
    override fun convert(helper: BaseViewHolder, item: UserInformationDetail) {
        when (item.itemType) {
            2 -> setItemTitle(
                helper,
                2,
                item
            )
            3 -> setItemIntroduce(helper, item)
            4 -> setItemTitle(
                helper,
                4,
                item
            )
            5 -> setItemAlbum(helper, item)
            7 -> setItemGift(helper, item)
            6 -> setItemTitle(
                helper,
                6,
                item
            )
            9 -> setItemTitle(
                helper,
                9,
                item
            )
            8 -> setItemOccupying(helper, item)
            11 -> setItemGuildCert(helper, item)
            13 -> setItemCP(helper, item)
        }
    }

    /**
     * This expects userInfo and its unionLevelBrand to be present, because both are read without
     * null checks.
     */
    private fun setItemGuildCert(helper: BaseViewHolder, item: UserInformationDetail) {
        val certData = item.userInfo.unionLevelBrand
        ImageLoadUtils.loadImage(
            context,
            certData.unionBrandUrl,
            helper.getView<ImageView>(R.id.guild_cert_img)
        )
        helper.setText(R.id.guild_cert_txt, certData.unionBrandTitle)
    }

    /**
     * Each branch sets the title text, the left icon and the visibility of gift_icon, arrow and
     * the visitor layout for its section, using the same view ids in the shared layout.
     */
    private fun setItemTitle(helper: BaseViewHolder, type: Int, item: UserInformationDetail) {
        when (type) {
            // Type 9 shows an empty title, and its arrow is visible only when isHeOrMe is true.
            // The arrow id is also a registered click target.
            9 -> {
                helper.getView<TextView>(R.id.user_detail_title).text = ""
                helper.getView<ImageView>(R.id.introduce_icon).setImageResource(2131231301)
                helper.getView<ImageView>(R.id.arrow).setImageResource(2131231635)
                helper.getView<ImageView>(R.id.gift_icon).disappearVisible(false)
                if (item.isHeOrMe) {
                    helper.getView<ImageView>(R.id.arrow).disappearVisible(true)
                } else {
                    helper.getView<ImageView>(R.id.arrow).ownVisible(false)
                }
                helper.getView<View>(R.id.layout_user_detail_visitor).disappearVisible(false)
            }
            // Type 2 is the personal introduction header, and none of its optional controls are
            // shown.
            2 -> {
                helper.setText(
                    R.id.user_detail_title,
                    context.getString(R.string.Personal_Introduction)
                ).setImageResource(R.id.introduce_icon, R.drawable.ic_nim_right)
                helper.getView<View>(R.id.gift_icon).disappearVisible(false)
                helper.getView<View>(R.id.arrow).disappearVisible(false)
                helper.getView<View>(R.id.layout_user_detail_visitor).disappearVisible(false)
            }
            // For the album header, the visitor entry is shown or hidden according to isHeOrMe,
            // while the arrow stays hidden.
            4 -> {
                helper.getView<TextView>(R.id.user_detail_title).text =
                    context.getString(R.string.Album)
                helper.getView<ImageView>(R.id.introduce_icon)
                    .setImageResource(2131231772)
                helper.getView<View>(R.id.gift_icon).disappearVisible(false)
                helper.getView<ImageView>(R.id.arrow).ownVisible(false)
                helper.getView<View>(R.id.layout_user_detail_visitor)
                    .disappearVisible(item.isHeOrMe)
            }
            // The gifts header keeps the arrow, gift icon and visitor entry hidden.
            6 -> {
                helper.getView<TextView>(R.id.user_detail_title)
                    .setText(R.string.Gifts)
                helper.getView<ImageView>(R.id.introduce_icon).setImageResource(2131231454)
                helper.getView<ImageView>(R.id.arrow).ownVisible(false)
                helper.getView<View>(R.id.gift_icon).disappearVisible(false)
                helper.getView<View>(R.id.layout_user_detail_visitor).disappearVisible(false)
            }
        }
    }

    /**
     * The introduction row gets a new FlexboxLayoutManager and PersonalityAdapter on every bind.
     * This lets the tags wrap across lines, and each recycled holder gets a fresh list.
     */
    private fun setItemIntroduce(helper: BaseViewHolder, item: UserInformationDetail) {
        val recyclerView = helper.getView<RecyclerView>(R.id.itemIntroduceRv)
        recyclerView.layoutManager = FlexboxLayoutManager(context)
        val adapter = PersonalityAdapter()
        val list = ArrayList<String>()
        // Tags are added in a fixed order of constellation, timbre and interest, and empty or null
        // values are skipped. For example, only a timbre and an interest give two tags.
        if (item.userInfo != null) {
            if (!TextUtils.isEmpty(item.userInfo.constellation)) {
                list.add(item.userInfo.constellation)
            }
            if (!TextUtils.isEmpty(item.userInfo.timbre)) {
                list.add(item.userInfo.timbre)
            }
            if (!TextUtils.isEmpty(item.userInfo.interest)) {
                list.add(item.userInfo.interest)
            }
        }
        recyclerView.adapter = adapter
        adapter.setList(list)
        // When userDesc is empty or userInfo is null, the description TextView is not written and
        // keeps its current text.
        if (!TextUtils.isEmpty(item.userInfo?.userDesc)) {
            helper.getView<TextView>(R.id.itemIntroduce).text = item.userInfo.userDesc
        }
    }

    /**
     * The layout_body params are overwritten with the square size and then reassigned, because
     * only the assignment makes the view request a new layout.
     */
    private fun setItemAlbum(helper: BaseViewHolder, item: UserInformationDetail) {
        val params = helper.getView<View>(R.id.layout_body).layoutParams
        params.height = mItemRoomWidth
        params.width = mItemRoomWidth
        helper.getView<View>(R.id.layout_body).layoutParams = params
        // A missing userPhoto sends a null URL to the loader. The fourth argument is the
        // placeholder resource for the thumbnail.
        ImageLoadUtils.loadImage(
            context,
            item.userPhoto?.photoUrl,
            helper.getView<ImageView>(R.id.itemImage),
            2131231373
        )
    }

    /**
     * The gift entry reads giftWallInfo without a null check.
     */
    private fun setItemGift(helper: BaseViewHolder, item: UserInformationDetail) {
        if (context == null) {
            return
        }
        // The placeholder and the error image use the same default drawable. dontAnimate stops a
        // crossfade when a recycled holder gets a new picture.
        GlideApp
            .with(context)
            .load(item.giftWallInfo.picUrl)
            .dontAnimate()
            .placeholder(R.drawable.nim_avatar_default).error(R.drawable.nim_avatar_default)
            .into(helper.getView<ImageView>(R.id.item_gift_icon))
        // The count is shown with an "x" in front, so a reciveCount of 5 reads "x5".
        helper.setText(R.id.item_gift_name, item.giftWallInfo.giftName)
            .setText(R.id.item_gift_num, "x" + item.giftWallInfo.reciveCount)
    }

    /**
     * notType chooses the empty-state message. Value 1 is the album case. Value 2 depends on
     * isHeOrMe, showing a generic message for one side and the no-gift message for the other.
     * Value 3 uses the generic message. Any other value leaves the title as it was.
     */
    private fun setItemOccupying(helper: BaseViewHolder, item: UserInformationDetail) {
        if (item.notType == 1) {
            helper.setText(R.id.user_detail_title, context.getString(R.string.No_album))
        } else if (item.notType == 2) {
            if (item.isHeOrMe) {
                helper.setText(R.id.user_detail_title, context.getString(com.netease.nim.uikit.R.string.没有更多数据))
            } else {
                helper.getView<TextView>(R.id.user_detail_title)
                    .setText(R.string.No_corresponding_gift_yet)
            }
        } else if (item.notType == 3) {
            helper.setText(R.id.user_detail_title, context.getString(com.netease.nim.uikit.R.string.没有更多数据))
        }
    }

    /**
     * The CP card uses two Groups. One shows the single-user layout and the other shows the paired
     * layout, and exactly one of them is made visible.
     */
    private fun setItemCP(helper: BaseViewHolder, item: UserInformationDetail) {
        val singleAvatar = helper.getView<RoundedImageView>(R.id.single_avatar)
        val entryImg = helper.getView<AppCompatImageView>(R.id.entry_cp)
        val groupCp = helper.getView<Group>(R.id.group)
        val groupSingle = helper.getView<Group>(R.id.single)

        // The user counts as unpaired when userInfo or userCp is missing, or when cpUid is 0 or
        // negative. For example, a cpUid of 0 shows the single avatar.
        if (item.userInfo == null || item.userInfo?.userCp == null
            || item.userInfo.userCp.cpUid <= 0) {
            // 未结成cp 状态
            groupCp.disappearVisible(false)
            groupSingle.disappearVisible(true)
            // The avatar URL is read with a safe call, so the branch still loads an image when
            // userInfo is null.
            ImageLoadUtils.loadImage(context, item.userInfo?.avatar, singleAvatar)
            entryImg.setImageResource(2131231338)
        } else {
            groupCp.disappearVisible(true)
            groupSingle.disappearVisible(false)
            val leftBadge = helper.getView<AppCompatImageView>(R.id.left_badge)
            val leftAvatar = helper.getView<RoundedImageView>(R.id.left_avatar)
            val leftName = helper.getView<TextView>(R.id.left_name)
            val cpImg = helper.getView<AppCompatImageView>(R.id.cp_img)
            val rightBadge = helper.getView<AppCompatImageView>(R.id.right_badge)
            val rightAvatar = helper.getView<RoundedImageView>(R.id.right_avatar)
            val rightName = helper.getView<TextView>(R.id.right_name)
            val days = helper.getView<TextView>(R.id.days)

            // In the paired layout the user is on the left and the partner on the right. The
            // marriage gift image is loaded without a placeholder.
            val cpItem = item.userInfo.userCp
            ImageLoadUtils.loadImage(context, item.userInfo?.avatar, leftAvatar) // 自己
            ImageLoadUtils.loadImage(context, cpItem.cpAvatar, rightAvatar) // cp
            ImageLoadUtils.loadNoPlaceholderImage(
                context,
                cpItem.cpMarryGiftPic,
                cpImg
            ) // cp 结婚礼物
            leftName.text = item.userInfo.nick ?: ""
            rightName.text = cpItem.cpNick  ?: ""
            // The days count is joined to a localized word with a space. For example, 12 becomes
            // "12 " plus the days string.
            days.text = cpItem.days.toString() + " " + context.getString(R.string.days)

            // Levels 1 to 4 each pick a matching left badge, right badge and entry image. Any
            // other level clears both badges with resource 0, and the entry image keeps whatever
            // it had before.
            when (cpItem.level) {
                4 -> {
                    leftBadge.setImageResource(2131231337)
                    rightBadge.setImageResource(2131231355)
                    entryImg.setImageResource(2131231342)
                }
                3 -> {
                    leftBadge.setImageResource(2131231336)
                    rightBadge.setImageResource(2131231354)
                    entryImg.setImageResource(2131231341)
                }
                2 -> {
                    leftBadge.setImageResource(2131231335)
                    rightBadge.setImageResource(2131231353)
                    entryImg.setImageResource(2131231340)
                }
                1 -> {
                    leftBadge.setImageResource(2131231334)
                    rightBadge.setImageResource(2131231352)
                    entryImg.setImageResource(2131231339)
                }
                else -> {
                    leftBadge.setImageResource(0)
                    rightBadge.setImageResource(0)
                }
            }

            // The null checks cover the cleared case where no drawable is set. Auto-mirroring
            // makes the badges flip in right-to-left layouts.
            if (leftBadge.drawable != null) {
                leftBadge.drawable.setAutoMirrored(true)
            }
            if (rightBadge.drawable != null) {
                rightBadge.drawable.setAutoMirrored(true)
            }
        }
    }
}
