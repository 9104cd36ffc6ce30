/*
 * Extensions on a quick adapter that apply one page of results to its item list and drive the
 * load-more footer, plus helpers that install an inflated empty view. Callers pass the requested
 * page number: page 1 replaces the list and later pages append to it. A batch of 20 or more items
 * is what leaves further loading open.
 */
package com.torsafen.mobile.utils.ext

import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.framework.utils.BlankUtil

/**
 * 扩展函数，隐藏逻辑
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.loadMoreSuccess(
    page: Int,
    list: List<T>?,
    moreTipGone: Boolean = true,
    firstEmpty: () -> Unit = {}
) {
    // Later page: a batch under 20 ends loading before its items are added. For example, 15 items
    // are appended and loading ends, while 20 items are appended and this load is then marked
    // complete.
    if (page > 1) {//非第一页
        if (BlankUtil.isListEmpty(list)) {
            loadMoreModule.loadMoreEnd(moreTipGone)
        } else {
            if (list?.size ?: 0 < 20) {
                loadMoreModule.loadMoreEnd(moreTipGone)
            }
            list?.let { this.addData(it) }
            if (list?.size ?: 0 >= 20) {
                loadMoreModule.loadMoreComplete()
            }
        }
    } else if (page == 1) {//第一页
        // First page replaces all items: with 7 items load-more is switched off, with 20 it stays
        // enabled, and no end footer is set in either case.
        if (!list.isNullOrEmpty()) {
            setList(list)
            loadMoreModule.isEnableLoadMore = list.size >= 20
        } else {
            // An empty first page runs the callback, clears the list and ends loading.
            firstEmpty()
            setList(null)
            loadMoreModule.loadMoreEnd(moreTipGone)
        }
    }
}

/**
 * Same paging as above, but the end footer always stays visible, and a first page under 20 items
 * ends loading instead of disabling it.
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.loadMoreSuccessWithEnd(
    page: Int,
    list: List<T>?,
    firstEmpty: () -> Unit = {}
) {
    if (page > 1) {//非第一页
        if (BlankUtil.isListEmpty(list)) {
            loadMoreModule.loadMoreEnd(false)
        } else {
            if (list?.size ?: 0 < 20) {
                loadMoreModule.loadMoreEnd(false)
            }
            list?.let { this.addData(it) }
            if (list?.size ?: 0 >= 20) {
                loadMoreModule.loadMoreComplete()
            }
        }
    } else if (page == 1) {//第一页
        if (!list.isNullOrEmpty()) {
            setList(list)
            if (list.size < 20) {
                loadMoreModule.loadMoreEnd(false)
            }
        } else {
            firstEmpty()
            setList(null)
            loadMoreModule.loadMoreEnd(false)

        }
    }
}

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.loadMoreFailure(
    page: Int,
    firstEmpty: () -> Unit = {}
) {
    // A failed later page puts the footer in its failed state; a failed first page clears the list
    // and marks loading complete rather than ended.
    if (page > 1) {//非第一页
        loadMoreModule.loadMoreFail()
    } else {//第一页
        firstEmpty()
        setList(null)
        loadMoreModule.loadMoreComplete()
    }
}

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.addCustomEmptyView(layoutId: Int = R.layout.layout_data_empty) {
    // Inflating against the recycler view without attaching gives the view layout params from that
    // parent.
    val emptyView = LayoutInflater.from(context).inflate(layoutId, recyclerView, false)
    this.setEmptyView(emptyView)
}

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.addEmptyView(colorInt: Int = R.color.color_999999) {
    val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_data_empty, recyclerView, false)
    val emptyTv = emptyView.findViewById<TextView>(R.id.tv_data_empty)
    emptyTv.setTextColor(ContextCompat.getColor(emptyView.context, colorInt))
    this.setEmptyView(emptyView)
}

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.addCenterEmptyView(colorInt: Int = R.color.color_999999) {
    val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_data_empty_center, recyclerView, false)
    val emptyTv = emptyView.findViewById<TextView>(R.id.tv_data_empty)
    emptyTv.setTextColor(ContextCompat.getColor(emptyView.context, colorInt))
    this.setEmptyView(emptyView)
}
