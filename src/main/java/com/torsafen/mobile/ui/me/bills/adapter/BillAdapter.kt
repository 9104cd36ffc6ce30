/*
 * Lists gift records as rows whose layout and bindings depend on the type fixed at construction.
 * Type 1 shows a "sent to" line with the target nickname and the gold spent. Type 2 uses its own
 * layout and shows the time, showStr and the gold gained. Any other type shows "received from"
 * with the source nickname and the diamonds received. LoadMoreModule adds paged loading to the
 * list.
 */
package com.torsafen.mobile.ui.me.bills.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.gift.GiftRecordInfo
import com.torsafen.framework.utils.SpanUtils
import com.torsafen.framework.utils.TimeUtils
import com.torsafen.mobile.utils.ImageLoadUtils

class BillAdapter(val type: Int) :
    BaseMultiItemQuickAdapter<GiftRecordInfo, BaseViewHolder>(), LoadMoreModule {

    /**
     * Only view type 0 is registered, so the layout lookup relies on every record reporting item
     * type 0. The layout file is chosen once, by type.
     */
    init {
        if (type == 2) {
            addItemType(0, 2131493336)
        } else {
            addItemType(0, 2131493337)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: GiftRecordInfo) {
        when (type) {
            1 -> {
                // Builds a label in two colours: the grey prefix, then the nickname in a second
                // colour. A null nickname becomes an empty string.
                SpanUtils.with(holder.getView(R.id.tvFrom))
                    .append(context.getString(R.string.sent_to))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_999999))
                    .append(item.targetNick ?: "")
                    .setForegroundColor(ContextCompat.getColor(context, 2131099688))
                    .create()

                // The record time is formatted with month and day, and a fixed timezone label goes
                // on a second line.
                holder.setText(
                    R.id.dateTime,
                    TimeUtils.getDateTimeToArString(
                        item.recordTime,
                        "MM-dd HH:mm:ss"
                    ) + "\n(GTM+3)"
                )
                // Sent rows show the gold spent with a minus sign. Received rows show diamonds
                // with a plus sign instead.
                holder.setText(R.id.tvGold, "-${item.consumeGoldNum}")
                holder.setText(R.id.tvGiftName, "${item.giftName} x ${item.giftNum}")
                // The amount icon uses one drawable for sent rows and another for received rows.
                holder.setImageResource(com.facebook.R.id.image, 2131231309)
                val imageView: ImageView = holder.getView(R.id.ivGift)
                ImageLoadUtils.loadImage(context, item.giftPict, imageView)
            }
            2 -> {
                // This layout shows only the time of day, with no month or day.
                holder.setText(
                    2131298182,
                    (TimeUtils.getDateTimeToArString(
                        item.recordTime,
                        "HH:mm:ss"
                    ) + "\n(GTM+3)")
                )
                holder.setText(2131298316, item.showStr ?: "")
                holder.setText(2131298262, "+${item.goldNum}")
            }
            else -> {
                SpanUtils.with(holder.getView(R.id.tvFrom))
                    .append(context.getString(R.string.receive_from))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_999999))
                    .append(item.srcNick ?: "")
                    .setForegroundColor(ContextCompat.getColor(context, 2131099688))
                    .create()

                holder.setText(
                    R.id.dateTime,
                    TimeUtils.getDateTimeToArString(
                        item.recordTime,
                        "MM-dd HH:mm:ss"
                    ) + "\n(GTM+3)"
                )
                holder.getView<TextView>(R.id.tvGold).text = "+${item.reciveDiamondNum}"
                holder.setText(R.id.tvGiftName, "${item.giftName} x ${item.giftNum}")
                holder.setImageResource(com.facebook.R.id.image, 2131231310)
                val imageView: ImageView = holder.getView(R.id.ivGift)
                // A null picture is passed on as an empty string before loading.
                ImageLoadUtils.loadImage(context, item.giftPict ?: "", imageView)
            }
        }

    }

}
