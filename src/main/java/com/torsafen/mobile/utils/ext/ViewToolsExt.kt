/*
 * Extension helpers for views: setting color and background from resource ids, switching
 * visibility while skipping writes that would not change it, enlarging a ViewPager2's inner touch
 * slop through reflection, and appending image spans to a SpannableStringBuilder. Each netIcon
 * overload configures a UrlImageSpan, attaches it to a placeholder run of text it appends, and
 * returns the same builder, so calls can be chained.
 */
package com.torsafen.mobile.utils.ext

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.view.widget.UrlImageSpan

import java.lang.reflect.Field

/**
 * drawInt is read as a color resource id and resolved against this view's context.
 */
fun TextView.textColorByInt(drawInt: Int){
    this.setTextColor(ContextCompat.getColor(context, drawInt))
}

/**
 * Replaces the whole background with the drawable resource drawInt, resolved through this view's
 * context.
 */
fun View.drawableByInt(drawInt: Int) {
    this.background = ContextCompat.getDrawable(context, drawInt)
}

/**
 * 设置view显示
 *
 * @param visible true 显示，false 隐藏（INVISIBLE）
 */
fun View?.ownVisible(visible: Boolean) {
    // A null receiver is ignored in both branches, and visibility is only assigned when it differs
    // from the target state.
    if (visible) {
        if ((this != null) && (this.visibility != View.VISIBLE)) {
            this.visibility = View.VISIBLE
        }
    } else {
        if ((this != null) && (this.visibility != View.INVISIBLE)) {
            this.visibility = View.INVISIBLE
        }
    }
}

/**
 * 设置view显示
 *
 * @param visible true 显示，false 隐藏（GONE）
 */
fun View?.disappearVisible(visible: Boolean) {
    // Same as ownVisible, except hiding uses GONE, so the view also gives up its layout space.
    if (visible) {
        if ((this != null) && (this.visibility != View.VISIBLE)) {
            this.visibility = View.VISIBLE
        }
    } else {
        if ((this != null) && (this.visibility != View.GONE)) {
            this.visibility = View.GONE
        }
    }
}

/**
 * 隐藏
 */
fun View?.invisibleThis(): View? {
    // Returns the receiver so calls can be chained; a null receiver yields null and nothing is
    // changed.
    if (this == null) return null
    if (this.visibility != View.INVISIBLE) {
        this.visibility = View.INVISIBLE
    }
    return this
}

/**
 * 显示
 */
fun View?.visibleThis(): View? {
    // Mirror of invisibleThis for VISIBLE, returning the receiver or null.
    if (this == null) return null
    if (this.visibility != View.VISIBLE) {
        this.visibility = View.VISIBLE
    }
    return this
}


/**
 * 通过反射将内部 RecyclerView 的 mTouchSlop 放大 5 倍，降低滑动灵敏度
 */
fun ViewPager2.desensitization() {
    // Both fields are private, so reflection with isAccessible is needed; any failure, such as a
    // missing field or a failed cast, is swallowed and the slop stays as it was.
    try {
        val mRecyclerViewField: Field =
            ViewPager2::class.java.getDeclaredField("mRecyclerView")
        mRecyclerViewField.isAccessible = true
        val mRecyclerView = mRecyclerViewField[this] as RecyclerView
        val mTouchSlopField: Field =
            RecyclerView::class.java.getDeclaredField("mTouchSlop")
        mTouchSlopField.isAccessible = true
        val mTouchSlop =  mTouchSlopField[mRecyclerView] as Int
        // The current value is multiplied rather than set, so each call compounds: a slop of 8
        // becomes 40, then 200 on a second call.
        mTouchSlopField[mRecyclerView] = mTouchSlop * 5
    } catch (e: Exception) {

    }
}


/**
 * Appends an image loaded from url; with a null or empty url nothing is appended and the builder
 * comes back unchanged.
 */
fun SpannableStringBuilder.netIcon(
    textView: TextView,
    url: String?,
    name: String? ="",
    paddingStart: Int = 0,
    height: Int = -1,
    width: Int = -1,
    lPadding: Float = 0f,

    ): SpannableStringBuilder {
    if (!url.isNullOrEmpty()) {
        val imageSpan = UrlImageSpan(textView.context, url,name, textView).also {
            // -1 passes through unconverted as the unset marker; any other width or height goes
            // through DisplayUtil.dp2px first.
            it.setImgWidth(if (width == -1) width else DisplayUtil.dp2px(textView.context, width))
            it.setImgHeight(if (height == -1) height else DisplayUtil.dp2px(textView.context, height))
            it.setLeftPadding(lPadding)
            it.setContentPaddingStart(paddingStart)
        }
        this.append("common_placeholder")
        // The span covers exactly the placeholder just appended: if the builder held "ab" (length
        // 2), it now has length 20, so the span runs from 2 to 20.
        this.setSpan(
            imageSpan,
            this.toString().length - "common_placeholder".length,
            this.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // This space falls outside the span, since SPAN_EXCLUSIVE_EXCLUSIVE does not stretch over
        // text inserted at its end.
        this.append(" ")

    }
    return this
}

fun SpannableStringBuilder.netIcon(
    textView: TextView,
    drawableId: Int,
    paddingStart: Int = 0,
    height: Int = -1,
    width: Int = -1,
    lPadding: Float = 0f,

    ): SpannableStringBuilder {
    // Resource-id variant: ids of zero or below leave the builder unchanged; the span set-up
    // matches the url overload.
    if (drawableId > 0) {
        val imageSpan = UrlImageSpan(textView.context, drawableId, textView).also {
            it.setImgWidth(if (width == -1) width else DisplayUtil.dp2px(textView.context, width))
            it.setImgHeight(if (height == -1) height else DisplayUtil.dp2px(textView.context, height))
            it.setLeftPadding(lPadding)
            it.setContentPaddingStart(paddingStart)
        }
        this.append("common_placeholder")
        this.setSpan(
            imageSpan,
            this.toString().length - "common_placeholder".length,
            this.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.append(" ")

    }
    return this

}
