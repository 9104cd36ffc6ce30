/*
 * Renders grouped gold records, one row per group, each made of a date header and a nested list of
 * that group's entries. A header is hidden when the group before it has the same date. That check
 * reads the list given to setCacheList, whose positions must match the adapter's rows.
 */
package com.torsafen.mobile.ui.me.bills.adapter

import android.text.TextUtils

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.bills.bean.AllGoldRecordInfo
import com.torsafen.mobile.utils.ext.disappearVisible

class BillAllAdapter :
    BaseQuickAdapter<AllGoldRecordInfo, BaseViewHolder>(2131493146) {

    /**
     * Empty until setCacheList is called; until then no header is hidden on account of the group
     * before it.
     */
    private var mAllList: List<AllGoldRecordInfo> = emptyList()

    override fun convert(holder: BaseViewHolder, item: AllGoldRecordInfo) {
        val recyclerView: RecyclerView = holder.getView(R.id.recycler_view)
        val dateTimeView: AppCompatTextView = holder.getView(2131298421)
        var date: String? = item.date
        val position = holder.bindingAdapterPosition
        // The date header is shown only when it differs from the previous group's date
        if (mAllList.size > position && position > 0) {
            val itemDate = mAllList[position - 1].date
            if (TextUtils.equals(item.date, itemDate)) {
                date = ""
            }
        }
        // A null or empty date also hides the header.
        if (!TextUtils.isEmpty(date)) {
            dateTimeView.text = item.date ?: ""
            dateTimeView.disappearVisible(true)
        } else {
            dateTimeView.disappearVisible(false)
        }

        // A new layout manager and a new inner adapter are made on every bind, so a recycled row
        // never keeps the entries of another group.
        recyclerView.layoutManager = LinearLayoutManager(context)
        val bottomAdapter =
            BillAllItemAdapter()
        recyclerView.adapter = bottomAdapter
        bottomAdapter.setList(item.detailList)
    }

    fun setCacheList(list: List<AllGoldRecordInfo>) {
        this.mAllList = list
    }

}
