/*
 * Binds each UserInfo into a room admin row showing nickname, avatar, level labels, a divider and
 * a selection tick. Selection is not stored on the items but in a uid-keyed map that callers
 * replace as a whole through setNotifyItemChanged or setLocationMap. Both then rebind every row,
 * and convert reads the map on each bind.
 */
package com.torsafen.mobile.ui.room.avroom.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.view.VipColorTextView
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.view.UserLabelView

class RoomAdminAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_room_admin_list), LoadMoreModule {

    /**
     * Keyed by uid, where a missing key or false means unselected. The field is reassigned, never
     * mutated, so the adapter keeps whatever map the caller passed in.
     */
    private var mSelectMap: Map<Long, Boolean> = LinkedHashMap()

    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        val tvNickName = holder.getView<VipColorTextView>(R.id.tv_nick)
        // A null nick is set to empty text so a recycled row does not keep the previous user's
        // name.
        if (item.nick == null) {
            tvNickName.text = ""
        } else {
            tvNickName.text = item.nick
        }
        tvNickName.setVipColor(item.vipType, ContextCompat.getColor(context, R.color.color_4DE0E0E0))
        ImageLoadUtils.loadImage(context, item.avatar, holder.getView<RoundedImageView>(R.id.iv_avatar))

        val userLabelView = holder.getView<UserLabelView>(R.id.user_label)
        userLabelView.setUserLabelInfo(null, item.experLevelPic, item.charmLevelPic, item.vipPicUrl, item.vipType, item.medalList, 18f)

        // The divider is hidden on the last row
        val itemLine = holder.getView<View>(R.id.view_line)
        // With 5 items only position 4 hides the divider.
        if (holder.bindingAdapterPosition == data.size-1) {
            itemLine.disappearVisible(false)
        } else {
            itemLine.disappearVisible(true)
        }
        val ivSelect: AppCompatImageView = holder.getView(R.id.iv_select)
        // Comparing with true treats an absent uid (null) the same as false.
        if (mSelectMap[item.uid] == true) {
            ivSelect.setImageResource(R.drawable.accessibility_services_select)
        } else {
            ivSelect.setImageResource(R.drawable.accessibility_services_unselect)
        }
    }

    /**
     * position is only bounds-checked: with 3 items, position 3 or more leaves both the map and
     * the rows untouched. Otherwise the whole list is rebound, not just that row.
     */
    fun setNotifyItemChanged(position: Int, selectMap: Map<Long, Boolean>) {
        if (position < data.size) {
            mSelectMap = selectMap
            notifyDataSetChanged()
        }
    }

    /**
     * Same as setNotifyItemChanged without the position check.
     */
    fun setLocationMap(selectMap: Map<Long, Boolean>) {
        mSelectMap = selectMap
        notifyDataSetChanged()
    }
}
