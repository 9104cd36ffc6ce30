/*
 * Abstract LinearLayout base for empty-state views, whose subclasses change what they show
 * according to an integer type.
 */
package com.rallavel.lib.wigets.statusview.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class EmptyLayout extends LinearLayout {

    /**
     * This is the only constructor, so subclasses must pass attrs and defStyle through it.
     */
    public EmptyLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置显示
     *
     * @param emptyType        显示类型
     */
    public abstract void setEmptyType(int emptyType);
}
