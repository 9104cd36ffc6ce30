/*
 * Binds each MeInfo to a menu row with its icon, title and an optional tips label, which is hidden
 * when tips is null or empty. Only the row at adapter position 2 shows its divider line.
 */
package com.torsafen.mobile.ui.me.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.user.bean.MeInfo
import com.torsafen.mobile.utils.ext.disappearVisible

class MeMainAdapter : BaseQuickAdapter<MeInfo, BaseViewHolder>(2131493192) {
    override fun convert(holder: BaseViewHolder, item: MeInfo) {
        holder.setImageResource(R.id.iv, item.resDrawable)
        holder.setText(R.id.tv_title, item.title)

        val tvTips: TextView = holder.getView<TextView>(R.id.tvTips)
        if (item.tips.isNullOrEmpty()) {
            tvTips.disappearVisible(false)
        } else {
            tvTips.disappearVisible(true)
            tvTips.text = item.tips
        }

        val position = holder.bindingAdapterPosition
        val viewLine: View = holder.getView<View>(R.id.view_line)
        // Visibility is set in both branches on every bind, so a recycled holder cannot carry the
        // divider state of another row.
        if (position == 2) {
            viewLine.disappearVisible(true)
        } else {
            viewLine.disappearVisible(false)
        }
    }

}
