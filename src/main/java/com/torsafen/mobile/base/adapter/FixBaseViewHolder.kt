/*
 * Wraps BaseViewHolder so callers can read the holder's layout position as itemIndex.
 */
package com.torsafen.mobile.base.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FixBaseViewHolder(view: View) : BaseViewHolder(view) {

    //主要是取这个方法的返回结果
    val itemIndex: Int get() = layoutPosition
}
