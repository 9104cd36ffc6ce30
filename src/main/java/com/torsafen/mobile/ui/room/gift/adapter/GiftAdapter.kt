/*
 * Binds one gift per cell of a gift grid page, showing its name, price, thumbnail, express marker,
 * VIP and sub-picture badges, level overlay and a highlight for the selected cell. The highlighted
 * cell is fixed when the adapter is built and never changed here. Tapping any other cell only
 * posts a ClickGiftItemEvent with the type, page index, cell position and gift, so the receiver of
 * that event must rebuild the selection. Type 6 shows a stock count and type 4 moves the thumbnail
 * lower. One pop animation is loaded lazily and reused by every selected bind.
 */
package com.torsafen.mobile.ui.room.gift.adapter

import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.core.eventbus.ClickGiftItemEvent
import com.torsafen.core.gift.GiftInfo
import com.torsafen.framework.CommonApplication
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.ownVisible
import org.greenrobot.eventbus.EventBus

class GiftAdapter : BaseQuickAdapter<GiftInfo, BaseViewHolder> {

    /**
     * Loaded on the first selected bind and then reused; it runs on the content layer or on the
     * thumbnail, depending on whether the gift has a level overlay.
     */
    private var mAnimation: Animation? = null
    /**
     * Tab kind that selects the layout variant and is passed through unchanged in click events.
     */
    private var mType = 0
    /**
     * Index in this page of the highlighted cell, or -1 when this page holds no selection; it is
     * compared with each holder's current position.
     */
    private var mSelectPosition = -1

    /**
     * 当前页面的数位
     */
    private var mPagerPosition = 0

    constructor(type: Int, pagerPosition: Int, selectPosition: Int) : super(R.layout.gp_item_goods_gift) {
        mType = type
        mSelectPosition = selectPosition
        mPagerPosition = pagerPosition
    }

    override fun convert(holder: BaseViewHolder, item: GiftInfo) {
        val ivThumb = holder.getView<RoundedImageView>(R.id.riv_thumb)
        val ivExpress = holder.getView<AppCompatImageView>(R.id.iv_express)
        val ivSelect = holder.getView<AppCompatImageView>(R.id.iv_select)
        val mTitle = holder.getView<AppCompatTextView>(R.id.tv_title)
        val mPrice = holder.getView<AppCompatTextView>(R.id.tv_price)
        val mStock = holder.getView<AppCompatTextView>(R.id.tv_stock)
        val mBadge = holder.getView<AppCompatTextView>(R.id.tv_badge)
        val ivLevLayer = holder.getView<AppCompatImageView>(R.id.iv_lev_layer)
        val vipLayer = holder.getView<LinearLayout>(R.id.vip_layer)
        val contentLayer = holder.getView<ConstraintLayout>(R.id.content_layer)

        mTitle.text = item.giftName ?: ""
        mPrice.text = item.goldPrice.toString()
        // Only type 6 shows the stock, and only when the count is positive, so a count of 3 shows
        // "X3" and 0 hides it; the badge is hidden for every type.
        if (mType == 6) {//背包
            disappearVisible(mBadge, false)
            disappearVisible(mStock, item.userGiftPurseNum > 0)
            mStock.text = "X${item.userGiftPurseNum}"
        } else {
            disappearVisible(mStock, false)
            disappearVisible(mBadge, false)
        }
        //靠下
        val layoutParams = ivThumb.layoutParams as ConstraintLayout.LayoutParams
        // Both branches set the margin, so a recycled view never keeps the margin of another type.
        if (mType == 4) {
            layoutParams.topMargin = DisplayUtil.dp2px(16.5f)
        } else {
            layoutParams.topMargin = DisplayUtil.dp2px(8.5f)
        }
        // Reassigning the mutated params makes the new margin take effect.
        ivThumb.layoutParams = layoutParams
        ImageLoadUtils.loadImage(context, item.giftUrl,
            ivThumb, R.mipmap.icon_default_goods)

        disappearVisible(ivExpress, item.isExpressGift)

        // Every bind recomputes the highlight from the holder's position, so a recycled view does
        // not keep a stale selection.
        val isSelected = mSelectPosition == holder.bindingAdapterPosition
        ownVisible(ivSelect, isSelected)
        mTitle.isSelected = isSelected
        mPrice.isSelected = isSelected

        // Cleared first because views are recycled; without this, badges from the previous gift
        // would pile up.
        vipLayer.removeAllViews()
        val customGiftVipUrl = item.vipPicUrl
        // The VIP icon is added only when vipType is positive and the URL is non-empty, sized 27
        // by 15 dp.
        if (item.vipType > 0 && !TextUtils.isEmpty(customGiftVipUrl)) {
            val imageView = ImageView(context)
            val lp = LinearLayout.LayoutParams(
                DisplayUtil.dp2px(27f),
                DisplayUtil.dp2px(context, 15f))
            lp.bottomMargin = DisplayUtil.dp2px(4f)
            imageView.layoutParams = lp
            ImageLoadUtils.loadImage(
                CommonApplication.getInstance(), customGiftVipUrl, imageView)
            vipLayer.addView(imageView)
        }
        // Each sub-picture adds a 14 by 14 dp icon after any VIP icon, in list order.
        val customGiftVipList = item.subPicUrls
        if (customGiftVipList != null && customGiftVipList.isNotEmpty()) {
            for (customGiftVipUrlItem in customGiftVipList) {
                val imageView = ImageView(context)
                val lp = LinearLayout.LayoutParams(
                    DisplayUtil.dp2px(context, 14f),
                    DisplayUtil.dp2px(context, 14f))
                lp.bottomMargin = DisplayUtil.dp2px(4f)
                imageView.layoutParams = lp
                ImageLoadUtils.loadImage(CommonApplication.getInstance(),
                    customGiftVipUrlItem, imageView)
                vipLayer.addView(imageView)
            }
        }

        if (!TextUtils.isEmpty(item.customGiftLevelUrl)) {
            disappearVisible(ivLevLayer, true)
            ImageLoadUtils.loadNoPlaceholderImage(context,
                item.customGiftLevelUrl, ivLevLayer)
        } else {
            disappearVisible(ivLevLayer, false)
        }

        // With a level overlay the whole content layer pops so the overlay and thumbnail move
        // together; otherwise only the thumbnail pops. The other view's animation is cleared so a
        // recycled cell never runs both.
        if (isSelected) {//选中动画
            if (!TextUtils.isEmpty(item.customGiftLevelUrl)) {//带特效的
                ivThumb.clearAnimation()
                if (mAnimation == null) {
                    mAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_enter)
                }
                contentLayer.startAnimation(mAnimation)
            } else {
                contentLayer.clearAnimation()
                if (mAnimation == null) {
                    mAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_enter)
                }
                ivThumb.startAnimation(mAnimation)
            }
            // The marquee scrolls only while the title is selected, single-line and focusable,
            // which the lines below also set.
            mTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
            mTitle.isSelected = true
        } else {
            ivThumb.clearAnimation()
            contentLayer.clearAnimation()
            mTitle.ellipsize = TextUtils.TruncateAt.END
            mTitle.isSelected = false
        }
        mTitle.isSingleLine = true
        mTitle.isFocusable = true
        mTitle.isFocusableInTouchMode = true
        // The position is read at click time rather than bind time, since it can shift after
        // binding; tapping the already selected cell does nothing.
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (mSelectPosition != position) {
                EventBus.getDefault().post(ClickGiftItemEvent(mType, mPagerPosition, position, item))
            }
        }
    }
}
