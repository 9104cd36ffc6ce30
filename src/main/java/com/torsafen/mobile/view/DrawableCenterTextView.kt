/*
 * Centers the text together with its leading compound drawable as one block, by translating the
 * canvas before TextView draws. In right-to-left mode it uses the right-hand drawable instead.
 */
package com.torsafen.mobile.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.TextView
import com.torsafen.framework.utils.AppUtils

/**
 * 多语言居中的TextView
 */
@SuppressLint("AppCompatCustomView")
class DrawableCenterTextView : TextView {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right drawable
        // used in right-to-left mode.
        val drawableLeft = if (AppUtils.isRTL()) drawables[2] else drawables[0]

        if (drawableLeft != null) {
            val textWidth = paint.measureText(text.toString())
            val drawablePadding: Int = compoundDrawablePadding
            val drawableWidth: Int = drawableLeft.intrinsicWidth
            val bodyWidth = textWidth + drawableWidth + drawablePadding
            if (AppUtils.isRTL()) {
                // In right-to-left mode, the whole free width (68 px in the example) is set as
                // right padding before the shift.
                val left: Int = (width - bodyWidth).toInt()
                setPadding(0, 0, left, 0)
            }
            canvas.translate((width - bodyWidth) / 2, 0f)
        }
        super.onDraw(canvas)
    }

}
