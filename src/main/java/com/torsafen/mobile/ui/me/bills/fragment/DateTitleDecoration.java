/*
 * Draws date group headers for a bill list in a RecyclerView whose adapter is a BillAdapter.
 * getItemOffsets leaves mItemHeight of space above each view whose item date differs from the one
 * before it (or that sits at position 0), and onDraw fills that space with a background bar and
 * the formatted date. onDrawOver then paints a pinned header at the top for the group of the first
 * attached child. It shifts that header up while the next group's header closes in, so the new
 * header appears to push it off. Both passes share the two paints and one TitleAttributes.
 */
package com.torsafen.mobile.ui.me.bills.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.torsafen.core.gift.GiftRecordInfo;
import com.torsafen.framework.utils.TimeUtils;
import com.torsafen.mobile.ui.me.bills.adapter.BillAdapter;

/**
 * 账单日期分组
 */
public class DateTitleDecoration extends RecyclerView.ItemDecoration {
    /**
     * Shared by onDraw and onDrawOver; size and color come from the attributes here and are set
     * again at the start of each onDrawOver text step.
     */
    private final TextPaint mTitleTextPaint;
    /**
     * 背景
     */
    private final Paint mBackgroundPaint;
    /**
     * Height and padding are read from this on every pass, so changes to its fields take effect on
     * the next frame; colors and text size reach the paints only here and in onDrawOver.
     */
    private final TitleAttributes mTitleAttributes;

    public DateTitleDecoration(TitleAttributes attributes) {
        mTitleAttributes = attributes;

        // 初始化画笔, 消除锯齿
        mTitleTextPaint = new TextPaint();
        mTitleTextPaint.setAntiAlias(true);
        mTitleTextPaint.setTextSize(attributes.mTextSize);
        mTitleTextPaint.setColor(attributes.mTextColor);

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(attributes.mBackgroundColor);
    }

    /**
     * Runs before the children are drawn, so headers sit in the gaps reserved by getItemOffsets
     * and never cover item content.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (parent.getAdapter() == null)
            return;
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!(adapter instanceof BillAdapter))
            return;
        BillAdapter itemAdapter = (BillAdapter) adapter;
        if (itemAdapter.getData().isEmpty())
            return;
        // Only attached children are visited, so only on-screen group starts get a header here;
        // the group the list is scrolled into is covered by onDrawOver.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            boolean isTitle = titleAttachView(view, parent);
            if (isTitle) {
                String sortLetters = getSortLetters(itemAdapter, position);
                drawTitleItem(c, parent, view, sortLetters);
            }
        }
    }

    /**
     * Runs after the children are drawn, so the pinned header covers whatever item is scrolled
     * under the top padding.
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter() == null || !(parent.getAdapter() instanceof BaseMultiItemQuickAdapter))
            return;
        BillAdapter adapter = (BillAdapter) parent.getAdapter();
        if (adapter.getData().isEmpty()) {
            return;
        }
        // 找出当前显示第1个item的position, 从而与下一分组的第1个item的position比较, 比较item的top
        View itemView = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(itemView);
        // The save/restore pair undoes the translate below, so later decorations are not drawn
        // shifted.
        c.save();
        // 下一个分组第1个item的position
        int nextGroupFirstPosition = getNextSortLetterPosition(adapter, position);
        if (nextGroupFirstPosition != -1) {
            // Assumes children are laid out in adapter order from position, e.g. position 5 with
            // the next group at 8 gives child index 3.
            int viewPosition = nextGroupFirstPosition - position;
            if (viewPosition < parent.getChildCount()) {
                // 这里使用的是该分组下一个的view,
                View nextChild = parent.getChildAt(viewPosition);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) nextChild.getLayoutParams();
                int top = nextChild.getTop() - layoutParams.bottomMargin - parent.getPaddingTop();
                // The next group's header fills the band from top - h to top, and the pinned one
                // fills 0 to h, so they meet when top < 2h. Example: h = 40, top = 60 gives
                // translate -20, putting the pinned header's bottom at 20, where the next header
                // starts.
                if (top < mTitleAttributes.mItemHeight * 2) {
                    // 上移
                    c.translate(0, top - mTitleAttributes.mItemHeight * 2);
                }
            }
        }
        // Color is set again each frame because the paint is shared with onDraw.
        mBackgroundPaint.setColor(mTitleAttributes.mBackgroundColor);
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + mTitleAttributes.mItemHeight, mBackgroundPaint);

        mTitleTextPaint.setTextSize(mTitleAttributes.mTextSize);
        mTitleTextPaint.setColor(mTitleAttributes.mTextColor);

        String sortLetters = getSortLetters(adapter, position);
        // The x position adds the first child's left padding so the title lines up with the item
        // content below it.
        c.drawText(sortLetters, parent.getPaddingLeft() + itemView.getPaddingLeft() + mTitleAttributes.mTextPadding,
                getTextBaseLineByCenter(parent.getPaddingTop() + mTitleAttributes.mItemHeight / 2f, mTitleTextPaint),
                mTitleTextPaint);
        c.restore();
    }

    /**
     * 根据当前item位置, 获取下一个分组第1个item的位置
     *
     * @param position 当前item位置
     * @return 下一个分组第1个item的位置, 没有则返回 -1
     */
    public int getNextSortLetterPosition(BillAdapter adapter, int position) {
        // 和title使用的同一批数据
        if (adapter.getData().isEmpty())
            return -1;
        // With no item after position there is no next group; this also stops the scan below from
        // starting past the end.
        if (adapter.getData().size() <= (position + 1))
            return -1;
        // A linear scan for the first item whose date differs from the one at position. Example:
        // dates [A, A, B] with position 0 returns 2; [A, A] returns -1.
        for (int i = position + 1; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(position).getDate() != adapter.getData().get(i).getDate()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取分组的日期标题
     */
    public String getSortLetters(BillAdapter adapter, int position) {
        // An empty string is returned for empty data or an out-of-range position, such as a footer
        // view past the data.
        if (adapter.getData().isEmpty())
            return "";
        if (position >= adapter.getData().size())
            return "";
        GiftRecordInfo data = adapter.getItem(position);
        // The item date is formatted as year-month-day and followed by a fixed zone label.
        return TimeUtils.getDateTimeToArString(data.getDate(), "yyyy-MM-dd") + "(GTM+3)";
    }

    /**
     * The offset is added only on top of views that start a group; drawTitleItem paints into
     * exactly this band.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean isTitle = titleAttachView(view, parent);
        if (isTitle) {
            outRect.set(0, mTitleAttributes.mItemHeight, 0, 0);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }


    /**
     * 绘制当前分组的header样式
     *
     * @param view   当前分组的第1个item
     */
    public final void drawTitleItem(Canvas canvas, RecyclerView parent, View view, String title) {
        // The bar runs from mItemHeight above the view's top, less its bottom margin, down to that
        // edge. This is the same band that getItemOffsets reserved.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // 绘制背景
        canvas.drawRect(parent.getPaddingLeft(),
                view.getTop() - layoutParams.bottomMargin - mTitleAttributes.mItemHeight,
                parent.getWidth() - parent.getPaddingRight(), view.getTop() - layoutParams.bottomMargin, mBackgroundPaint);
        // 绘制标题
        float centerY = view.getTop() - layoutParams.bottomMargin - mTitleAttributes.mItemHeight / 2f;
        canvas.drawText(title, parent.getPaddingLeft() + view.getPaddingLeft() + mTitleAttributes.mTextPadding,
                getTextBaseLineByCenter(centerY, mTitleTextPaint), mTitleTextPaint);
    }

    /**
     * 根据Paint的中心点算出画笔基线的y坐标
     */
    public static float getTextBaseLineByCenter(float center, TextPaint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Font metric top is negative and bottom positive relative to the baseline. Example: top
        // -40 and bottom 10 give center + 25 - 10 = center + 15, so the glyphs span center - 25 to
        // center + 25.
        return center + (metrics.bottom - metrics.top) / 2f - metrics.bottom;
    }

    /**
     * 判断 view 是否要绘制标题. 根据是否为分组开始位置
     */
    public final boolean titleAttachView(View view, RecyclerView parent) {
        // Every early return gives false, so a wrong or empty adapter gets no offsets and no
        // headers.
        if (parent.getAdapter() == null) return false;
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!(adapter instanceof BillAdapter))
            return false;
        BillAdapter itemAdapter = (BillAdapter) adapter;
        if (itemAdapter.getData().isEmpty())
            return false;
        int position = parent.getChildAdapterPosition(view);
        if (position == 0)
            return true;
        // Positions past the data, such as extra adapter views, never start a group, and this also
        // keeps getItem below in range.
        if (position >= itemAdapter.getData().size())
            return false;
        // 日期不同 实现分组
        return itemAdapter.getItem(position).getDate() != itemAdapter.getItem(position - 1).getDate();
    }

    /**
     * Defaults are converted to pixels with the context's display metrics. Fields set after the
     * decoration is built change the layout sizes but not the paints until the next onDrawOver.
     */
    public static class TitleAttributes {
        /**
         * 文字大小
         */
        int mTextSize;
        /**
         * 文字颜色
         */
        int mTextColor;
        /**
         * 背景颜色
         */
        int mBackgroundColor;
        /**
         * 文字左间距
         */
        int mTextPadding;
        /**
         * title的高度
         */
        int mItemHeight;

        Context mContext;

        /**
         * Default values are a 40dp header, 10dp text inset, 14sp text, grey text and an opaque
         * white background.
         */
        public TitleAttributes(Context context) {
            mContext = context;
            // 默认 40dp
            mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                    context.getResources().getDisplayMetrics());
            // 默认 10dp
            mTextPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    context.getResources().getDisplayMetrics());
            // 默认 14sp
            mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                    context.getResources().getDisplayMetrics());
            // 默认 字体颜色 #666666
            mTextColor = Color.parseColor("#FF666666");
            // 默认 背景色 #FFFFFF
            mBackgroundColor = Color.parseColor("#FFFFFF");
        }

    }
}
