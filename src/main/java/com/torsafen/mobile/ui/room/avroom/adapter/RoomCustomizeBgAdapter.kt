/*
 * Binds room background choices, treating position 0 as a fixed "none" entry whatever its item
 * data holds. Every other row shows the remaining days on a red tag, the background picture, and a
 * check mark when its id matches the stored selection. setSelectItemId only stores the id, so
 * check marks change when rows are next bound.
 */
package com.torsafen.mobile.ui.room.avroom.adapter

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.core.room.bean.CustomizeBgListInfo
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible

class RoomCustomizeBgAdapter :
    BaseQuickAdapter<CustomizeBgListInfo, BaseViewHolder>(R.layout.list_room_bg) {
    /**
     * Compared as text against item.id.toString(), so an item with id 12 is checked only when this
     * holds "12".
     */
    private var mSelectID: String? = ""

    override fun convert(holder: BaseViewHolder, item: CustomizeBgListInfo) {
        val mCheckImg = holder.getView<AppCompatImageView>(R.id.img_check_status)
        val mTvDate = holder.getView<AppCompatTextView>(R.id.tv_date)
        val mIvBg = holder.getView<RoundedImageView>(R.id.iv_bg)
        val mVipImg = holder.getView<AppCompatImageView>(R.id.img_vip)
        // The VIP badge ends up hidden on every row, in both branches.
        mVipImg.disappearVisible(false)
        // The first item is the "no background" entry
        if (holder.bindingAdapterPosition == 0) {
            mVipImg.disappearVisible(false)
            mCheckImg.disappearVisible(false)
            ImageLoadUtils.loadDefaultImage(context, mIvBg, R.drawable.ic_room_bg_none)
            mTvDate.disappearVisible(false)
        } else {
            mTvDate.disappearVisible(true)
            // days 30 shows "30" followed by the days string resource, and a null days shows 0.
            mTvDate.text = "${item.days ?: 0}${context.getString(R.string.days)}"
            mTvDate.setBackgroundResource(R.drawable.bg_customize_red)
            // The padding is given in dp and converted to px: 8dp at start and end, 2dp at top and
            // bottom. setPaddingRelative keeps start and end correct in right-to-left layouts.
            val horizontalPadding = DisplayUtil.dp2px(8f)
            val verticalPadding = DisplayUtil.dp2px(2f)
            mTvDate.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            mCheckImg.disappearVisible(TextUtils.equals(mSelectID, item.id.toString()))
            ImageLoadUtils.loadBitBackgroundImage(context, item.picUrl, mIvBg, R.drawable.bg_customize_room)
        }
    }

    fun setSelectItemId(bgId: String?) {
        this.mSelectID = bgId
    }
}
