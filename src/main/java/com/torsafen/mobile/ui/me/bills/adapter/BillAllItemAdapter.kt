/*
 * Binds one entry of a grouped gold record: its description, its timestamp, the signed gold change
 * and the balance. A change of zero or more gets a plus sign and one colour. A negative change is
 * printed with its own minus sign in another colour.
 */
package com.torsafen.mobile.ui.me.bills.adapter

import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.bills.bean.AllGoldRecordList

class BillAllItemAdapter :
    BaseQuickAdapter<AllGoldRecordList, BaseViewHolder>(2131493147) {

    override fun convert(holder: BaseViewHolder, item: AllGoldRecordList) {
        val tvTitle: TextView = holder.getView(R.id.tv_title)
        val tvDateCr: AppCompatTextView = holder.getView(2131298421)
        val tvGold: AppCompatTextView = holder.getView(2131298262)
        val tvDiamond: AppCompatTextView = holder.getView(R.id.tvDiamond)
        tvTitle.text = item.description ?: ""
        tvDateCr.text = item.dateTime ?: ""

        // A null amount counts as 0 and shows as "+0". For example, 20 gives "+20" and -50 gives
        // "-50".
        val gold = item.goldAmount ?: 0L
        if (gold >= 0L) {
            tvGold.text = "+$gold"
            tvGold.setTextColor(ContextCompat.getColor(context, 2131099688))
        } else {
            tvGold.text = gold.toString()
            tvGold.setTextColor(ContextCompat.getColor(context, 2131099933))
        }
        // The balance is the Balance string, a colon, then goldNum, with a null goldNum shown as
        // 0.
        tvDiamond.text = context.getString(R.string.Balance) +":"+ (item.goldNum ?: 0L)
    }

}
