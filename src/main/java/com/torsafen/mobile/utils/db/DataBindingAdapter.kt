/*
 * Binds three custom data-binding attributes: an image URL loaded into an ImageView with
 * nim_avatar_default passed to ImageLoadUtils, text cut to a set length with an ellipsis, and a
 * click listener routed through clickWithTrigger with an interval.
 */
package com.torsafen.mobile.utils.db

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.clickWithTrigger

object DataBindingAdapter {

    @JvmStatic
    @BindingAdapter("roundImage")
    fun setRoundImage(imageView: ImageView, url: String?) {
        ImageLoadUtils.loadImage(imageView.context, url, imageView, com.torsafen.core.R.drawable.nim_avatar_default)
    }


    @JvmStatic
    @BindingAdapter("ellipsis_text", "ellipsis_size", requireAll = false)
    fun ellipsisText(textView: TextView, text: String?, size: Int) {
        // Null or empty text is set unchanged, so null clears the view; "Hello" with size 3
        // becomes "Hel...", and an unbound ellipsis_size arrives as 0, turning any non-empty text
        // into "...".
        var str = text
        if (!text.isNullOrEmpty())
            str = if (TextUtils.isEmpty(text) || text.length <= size) {
                text
            } else {
                "${text.substring(0, size)}..."
            }
        textView.text = str

    }

    @JvmStatic
    @BindingAdapter("debounceClick", "debounceMillis", requireAll = false)
    fun clickWithDebounce(view: View, click: View.OnClickListener?, mills: Long?) {
        // An unbound or null debounceMillis falls back to 500.
        view.clickWithTrigger(mills ?: 500) {
            click?.onClick(view)
        }
    }

    fun debounceClick(view: View) {

    }

}
