/*
 * Draws a fixed strip of seven tabs whose icon and title come from the row position, not from the
 * bound string. The tab whose position equals the stored selection gets an accent title colour and
 * a different underline background. selectPosition changes that selection and rebinds every row.
 */
package com.torsafen.mobile.ui.me.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R

class DressMallTabAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(2131493157) {
    /**
     * Starts at 0, so the first tab is highlighted before selectPosition is ever called.
     */
    private var currentPosition = 0

    /**
     * Reports seven rows whatever list was set, one for each position handled in convert (0 to 5
     * plus the else branch at 6).
     */
    override fun getDefItemCount(): Int {
        return 7
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView: AppCompatImageView = holder.getView(R.id.iv_image)
        val tvTitle: AppCompatTextView = holder.getView(R.id.tv_title)
        val viewLine: View = holder.getView(R.id.view_line)
        // Content is keyed on position, so any position of 6 or more falls to the else branch and
        // shows the Card tab.
        val position = holder.bindingAdapterPosition
        // Icon and title are fixed per tab position
        when (position) {
            0 -> {
                imageView.setImageResource(2131231599)
                tvTitle.text = context.getString(R.string.Headwear)
            }
            1 -> {
                imageView.setImageResource(2131231603)
                tvTitle.text = context.getString(R.string.Ride)
            }
            2 -> {
                imageView.setImageResource(2131231598)
                tvTitle.text = context.getString(R.string.Entrance)
            }
            3 -> {
                imageView.setImageResource(2131231608)
                tvTitle.text = context.getString(R.string.Wave)
            }
            4 -> {
                imageView.setImageResource(2131231593)
                tvTitle.text = context.getString(R.string.Bubble)
            }
            5 -> {
                imageView.setImageResource(2131231605)
                tvTitle.text = context.getString(R.string.Taillight)
            }
            else -> {
                imageView.setImageResource(2131231594)
                tvTitle.text = context.getString(R.string.Card)
            }
        }

        // Both branches set the title colour and the underline, so a recycled holder never keeps
        // the look of the tab it showed before.
        if (currentPosition == position) {
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_21D7D2
                )
            )
            viewLine.setBackgroundResource(2131231604)
        } else {
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            viewLine.setBackgroundResource(2131230886)
        }
    }

    fun selectPosition(position: Int) {
        currentPosition = position
        // A full rebind is needed because the old tab must lose its highlight as well; notifying
        // only the new position would leave two tabs highlighted.
        notifyDataSetChanged()
    }

}
