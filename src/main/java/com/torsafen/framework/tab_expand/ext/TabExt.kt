/*
 * Creates an indicator or text styler by reflection and binds it to a TabLayout. The _2 setter
 * results are cast to a caller-chosen type T, so chained calls keep the subclass type; the
 * file-wide suppression covers these unchecked casts.
 */
@file:Suppress("UNCHECKED_CAST")

package com.torsafen.framework.tab_expand.ext

import android.graphics.drawable.Drawable
import com.google.android.material.tabs.TabLayout
import com.torsafen.framework.tab_expand.indicator.BaseIndicator
import com.torsafen.framework.tab_expand.indicator.CustomIndicator
import com.torsafen.framework.tab_expand.text.BaseText

/**
 * A new T (a BaseIndicator or BaseText) bound to this TabLayout; the typed setters below keep the
 * chain typed as T.
 */
inline fun <reified T : Any> TabLayout.newInstance_2(): T {
    // Needs a no-argument constructor. Reflection failures propagate unwrapped, unlike
    // BaseIndicator.newInstance, which wraps them. A T of neither base type is returned unbound.
    val instance = T::class.java.getDeclaredConstructor().newInstance()
    when (instance) {
        is BaseIndicator -> instance.bindTabLayout(this)
        is BaseText -> instance.bindTabLayout(this)
    }
    return instance
}

/**
 * The inner call resolves to the member setter, because Kotlin prefers members over extensions.
 * The unchecked cast fails only where the result is used as the wrong T.
 */
fun <T : BaseIndicator> CustomIndicator.setDrawable_2(drawable: Drawable?): T = setDrawable_2(drawable) as T

fun <T : BaseIndicator> BaseIndicator.setWidth_2(width: Int): T = setWidth_2(width) as T

fun <T : BaseIndicator> BaseIndicator.setHeight_2(height: Int): T = setHeight_2(height) as T

fun <T : BaseText> BaseText.setSelectTextSize_2(sp: Float): T = setSelectTextSize_2(sp) as T

fun <T : BaseText> BaseText.setNormalTextSize_2(sp: Float): T = setNormalTextSize_2(sp) as T

fun <T : BaseText> BaseText.setSelectTextBold_2(bold: Boolean): T = setSelectTextBold_2(bold) as T

fun <T : BaseText> BaseText.setNormalTextBold_2(bold: Boolean): T = setNormalTextBold_2(bold) as T
