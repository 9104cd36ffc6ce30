/*
 * Wraps a ViewPager built in code and drives it from a main-looper Handler. A single Runnable,
 * posted with a fixed delay, advances the page and reposts itself while the adapter has more than
 * one page. A DataSetObserver registered in setAdapter rebuilds the hint marks and restarts the
 * timer whenever the data changes. The pager's page-change listener keeps the hint's current mark
 * in step. Every start first removes any pending post, so at most one roll is queued; attach,
 * detach and touch events start or stop it.
 */
package com.torsafen.framework.rollpagerview;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that turns to the next page every few seconds (wrapping back to the first) and shows
 * a {@link HintView} with one mark per page at its bottom. Touching it pauses the rolling.
 */
public class RollPagerView extends FrameLayout {
    /**
     * Milliseconds between automatic turns; also the wait before the first turn after a touch
     * ends, the data changes or the view is attached.
     */
    private static final long DELAY = 3000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HintView hintView;
    private PagerAdapter adapter;

    /**
     * Reads the count on each run, so an adapter that shrinks to one page or none ends the chain
     * because the repost happens only when count > 1. With 3 pages and current item 2, (2 + 1) % 3
     * = 0, which wraps to the first page.
     */
    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                handler.postDelayed(this, DELAY);
            }
        }
    };

    /**
     * Registered only on the current adapter; notifyDataSetChanged rebuilds the hint for the new
     * count and restarts the delay.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            initHint();
            startRoll();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        // Android saves and restores a view's state only when it has an id, so the inner pager is
        // given a generated one.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Forwards every selected position, whether from the timer or a swipe, to the hint when
        // one is set.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) hintView.setCurrent(position);
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        // The observer moves from the old adapter to the new one, so the previous adapter's
        // changes no longer reset this view; a null adapter leaves no observer registered.
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        if (adapter != null) adapter.registerDataSetObserver(observer);
        // Rebuilds the hint for the new page count and restarts the delay from zero.
        initHint();
        startRoll();
    }

    public void setHintView(HintView hintView) {
        // Only a HintView that is also a View is placed in the layout; any other hint is still
        // stored and updated, but not shown by this class.
        if (this.hintView instanceof View) removeView((View) this.hintView);
        this.hintView = hintView;
        if (hintView instanceof View) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // 8 dp above the bottom edge, converted with the device density.
            lp.bottomMargin = Util.dip2px(getContext(), 8);
            addView((View) hintView, lp);
            initHint();
        }
    }

    private void initHint() {
        // With no adapter or no pages, the hint gets count 0 and index 0 instead of the pager's
        // item. The hint stays hidden unless there are at least two pages.
        if (hintView == null) return;
        int count = adapter == null ? 0 : adapter.getCount();
        hintView.initView(count, count == 0 ? 0 : viewPager.getCurrentItem());
        if (hintView instanceof View) ((View) hintView).setVisibility(count > 1 ? VISIBLE : GONE);
    }

    private void startRoll() {
        // Removing before posting keeps a single pending roll, so repeated calls only push the
        // next turn back by DELAY. When the view is detached nothing is posted, and
        // onAttachedToWindow starts the roll later.
        handler.removeCallbacks(roll);
        if (isAttachedToWindow()) handler.postDelayed(roll, DELAY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Dispatch sees every event of a gesture, even ones a child consumes. The first finger
        // down cancels the pending turn, and up or cancel restarts a full delay. The event is
        // always passed on, so swiping still works.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(roll);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startRoll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startRoll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain so no post stays pending for a view that has left the window.
        handler.removeCallbacks(roll);
        super.onDetachedFromWindow();
    }
}
