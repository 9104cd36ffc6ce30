/*
 * Draws a rounded bar whose edges are interpolated between two title rectangles on each scroll
 * callback. Until onPositionDataProvide supplies a non-empty list, scrolling and drawing do
 * nothing. onDraw only paints the rectangle that onPageScrolled last computed, so the bar shows
 * only after the first scroll.
 */
package com.torsafen.mobile.view.widget.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.torsafen.mobile.view.widget.magicindicator.buildins.UIUtil;
import com.torsafen.mobile.view.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

/**
 * A rounded line along the bottom of the current title. While the pager scrolls, the line slides
 * and stretches towards the next title, and its colour (one per title, cycling) blends over.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLine = new RectF();
    /**
     * Bar thickness in pixels, fixed at construction from 3 dp. onDraw uses half of it as the
     * corner radius, so the ends are semicircles.
     */
    private final float mLineHeight;
    private List<Rect> mTitles;
    private int[] mColors = {0xFFFFFFFF};

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 3);
    }

    /**
     * Copies the boxed values into a primitive array. Passing no colours leaves the array empty,
     * which makes onPageScrolled return early.
     */
    public void setColors(Integer... colors) {
        mColors = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            mColors[i] = colors[i];
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitles == null || mTitles.isEmpty()) {
            return;
        }
        float r = mLineHeight / 2;
        canvas.drawRoundRect(mLine, r, r, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitles == null || mTitles.isEmpty() || mColors.length == 0) {
            return;
        }
        // Both indices are clamped into the list, so at the last title next equals cur and the bar
        // keeps its place at any offset.
        Rect cur = mTitles.get(Math.max(0, Math.min(position, mTitles.size() - 1)));
        Rect next = mTitles.get(Math.max(0, Math.min(position + 1, mTitles.size() - 1)));
        // Each edge moves linearly. With cur spanning 0–80, next spanning 100–200 and an offset of
        // 0.25, left is 25 and right is 110.
        mLine.left = cur.left + (next.left - cur.left) * positionOffset;
        mLine.right = cur.right + (next.right - cur.right) * positionOffset;
        // The bar sits on this view's bottom edge, so it depends on the indicator's height when
        // the scroll arrives.
        mLine.bottom = getHeight();
        mLine.top = mLine.bottom - mLineHeight;
        // Colour indices wrap by modulo. With three colours, position 4 blends colour 1 into
        // colour 2.
        mPaint.setColor(blend(mColors[position % mColors.length], mColors[(position + 1) % mColors.length], positionOffset));
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        mTitles = titleBounds;
    }

    /**
     * Interpolates each 8-bit channel separately, truncating toward zero. Blending 0xFF000000
     * halfway to 0xFFFFFFFF gives 127 in each colour channel.
     */
    private static int blend(int from, int to, float fraction) {
        int a = (int) (((from >>> 24) & 0xff) + (((to >>> 24) & 0xff) - ((from >>> 24) & 0xff)) * fraction);
        int r = (int) (((from >> 16) & 0xff) + (((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * fraction);
        int g = (int) (((from >> 8) & 0xff) + (((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * fraction);
        int b = (int) ((from & 0xff) + ((to & 0xff) - (from & 0xff)) * fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
