/*
 * Keeps one ImageView per page in a centred horizontal row, plus the index of the highlighted one.
 * initView rebuilds the whole row for a new count, and setCurrent moves the highlight by swapping
 * two shared drawables.
 */
package com.torsafen.framework.rollpagerview.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torsafen.framework.rollpagerview.HintView;
import com.torsafen.framework.rollpagerview.Util;

/**
 * A row of dots, one per page; the current page's dot is drawn with {@link #makeFocusDrawable()},
 * the others with {@link #makeNormalDrawable()}.
 */
public abstract class ShapeHintView extends LinearLayout implements HintView {
    /**
     * Empty until initView runs, so setCurrent before then does nothing.
     */
    private ImageView[] dots = new ImageView[0];
    private Drawable focusDrawable;
    private Drawable normalDrawable;
    /**
     * -1 means no dot is highlighted.
     */
    private int current = -1;

    public ShapeHintView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public abstract Drawable makeFocusDrawable();

    public abstract Drawable makeNormalDrawable();

    @Override
    public void initView(int count, int index) {
        removeAllViews();
        // Both drawables are created anew on each rebuild; one instance of each is shared by all
        // dots.
        focusDrawable = makeFocusDrawable();
        normalDrawable = makeNormalDrawable();
        int gap = Util.dip2px(getContext(), 3);
        dots = new ImageView[count];
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(gap, 0, gap, 0);
            dot.setImageDrawable(normalDrawable);
            addView(dot, lp);
            dots[i] = dot;
        }
        // Reset so setCurrent never restores an index from the old array. An out-of-range index,
        // such as 0 when count is 0, leaves every dot normal.
        current = -1;
        setCurrent(index);
    }

    @Override
    public void setCurrent(int index) {
        // Out-of-range indexes are ignored. Moving from 1 to 2 with 3 dots sets dot 1 back to
        // normal, then highlights dot 2.
        if (index < 0 || index >= dots.length) return;
        if (current >= 0 && current < dots.length) dots[current].setImageDrawable(normalDrawable);
        dots[index].setImageDrawable(focusDrawable);
        current = index;
    }
}
