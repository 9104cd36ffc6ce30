/*
 * A text view that loads its typeface from the asset path in the font_path_gift attribute. It
 * falls back to a default OTF file under fonts/ when the attribute is missing.
 */
package com.torsafen.mobile.ui.room.avroom.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import com.torsafen.mobile.R

class GiftFontTextView(context: Context, attrs: AttributeSet) : androidx.appcompat.widget.AppCompatTextView(context, attrs) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GiftFontTextView)
        val fontUrl = typedArray.getString(R.styleable.GiftFontTextView_font_path_gift)
            ?: "fonts/DINOT-MEDIUM.OTF"
        typedArray.recycle()
        // If the asset cannot be loaded, the exception is printed and the default typeface stays.
        try {
            val typeFace = Typeface.createFromAsset(context.assets, fontUrl)
            this.typeface = typeFace
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
