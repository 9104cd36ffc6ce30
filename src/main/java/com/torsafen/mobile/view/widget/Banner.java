/*
 * A RollPagerView banner that lets the pager handle only clearly horizontal drags and always shows
 * its own color-dot indicator. onTouchEvent adds up finger travel per axis since the last down and
 * drops moves that look vertical or too short. setHintView ignores its argument, so the null call
 * in each constructor installs ColorPointHintView.
 */
package com.torsafen.mobile.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.torsafen.framework.rollpagerview.HintView;
import com.torsafen.framework.rollpagerview.RollPagerView;
import com.torsafen.framework.rollpagerview.Util;
import com.torsafen.framework.rollpagerview.hintview.ShapeHintView;

public class Banner extends RollPagerView {

    private int mTouchSlop = 8;
    private float xDistance, yDistance, xLast, yLast;

    public Banner(Context context) {
        super(context);
        // Half the system touch slop replaces the initial 8.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 2;
        setHintView(null);
    }


    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 2;
        setHintView(null);
    }


    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 2;
        setHintView(null);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The totals restart at each down; every move adds the absolute step per axis, so
                // back-and-forth travel also counts.
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;

                // Returning false keeps the move from the pager. Example with slop 8: x 12, y 3
                // passes through; x 5, y 2 is below the slop; x 6, y 9 counts as vertical.
                if (xDistance < yDistance) {
                    return false;
                }

                // Once vertical travel exceeds the slop, later moves in the same gesture are
                // rejected even if horizontal travel keeps growing.
                if (yDistance > mTouchSlop || xDistance < mTouchSlop) {
                    return false;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setHintView(HintView hintView) {
        // The focused dot is opaque white, and the others are white at alpha 0x60, about 38%.
        super.setHintView(new ColorPointHintView(getContext(), Color.parseColor("#ffffffff"), Color.parseColor("#60ffffff")));
    }

    public class ColorPointHintView extends ShapeHintView {
        private int focusColor;
        private int normalColor;

        public ColorPointHintView(Context context, int focusColor, int normalColor) {
            super(context);
            this.focusColor = focusColor;
            this.normalColor = normalColor;
        }

        @Override
        public Drawable makeFocusDrawable() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(focusColor);
            // The focused dot is 11x6 dp with 3 dp corners, a pill wider than the others.
            drawable.setCornerRadius(Util.dip2px(getContext(), 3));
            drawable.setSize(Util.dip2px(getContext(), 11), Util.dip2px(getContext(), 6));
            return drawable;
        }

        @Override
        public Drawable makeNormalDrawable() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(normalColor);
            drawable.setCornerRadius(Util.dip2px(getContext(), 3));
            // A normal dot is 6x6 dp with a 3 dp radius, which makes it a circle.
            drawable.setSize(Util.dip2px(getContext(), 6), Util.dip2px(getContext(), 6));
            return drawable;
        }
    }
}
