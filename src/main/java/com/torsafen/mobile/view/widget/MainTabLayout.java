/*
 * A horizontal bottom menu holding three MainTab views and two unread-dot images, all taken from
 * one inflated layout. A click on a tab or on its surrounding container maps to a position
 * (dynamic 0, home 1, message 2). Rapid repeats are dropped, and select recolours every tab and
 * notifies the registered OnTabClickListener. selectNoListener does the same visual update
 * silently. Both skip a position equal to mLastPosition, so a tab is redrawn and reported only
 * when the selection changes.
 */
package com.torsafen.mobile.view.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.torsafen.mobile.R;
import com.torsafen.mobile.utils.QuickClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部菜单按钮
 */
public class MainTabLayout extends LinearLayout implements View.OnClickListener {

    private MainTab mHomeTab;
    private MainTab mDynamicTab;
    private MainTab mMsgTab;
    private ImageView mHomePointIv;
    private ImageView mMsgPointIv;
    private LinearLayout mHomeLl;
    private LinearLayout mDynamicl;
    private FrameLayout mMessageFl;
    /**
     * Position currently shown; -1 until the first select, so the first call with any position
     * always proceeds.
     */
    private int mLastPosition = -1;

    public MainTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MainTabLayout(Context context) {
        this(context, null);
    }

    public MainTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void init(Context context) {
        setOrientation(HORIZONTAL);
        // Inflates into this view itself, so the findViewById lookups below search the inflated
        // children.
        inflate(context, 2131493364, this);
        mHomePointIv = findViewById(R.id.home_point_iv);
        mMsgPointIv = findViewById(R.id.msg_point_iv);
        mPointViewList = new ArrayList<>();
        mPointViewList.add(mHomePointIv);
        mPointViewList.add(mMsgPointIv);
        mHomeTab = findViewById(R.id.tab_home);
        mDynamicTab = findViewById(R.id.tab_dynamic);
        mMsgTab = findViewById(R.id.tab_message);
        mHomeLl = findViewById(R.id.home_ll);
        mDynamicl = findViewById(R.id.dynamic_ll);
        mMessageFl = findViewById(R.id.message_fl);
        // Each tab and its container share this listener, so tapping either one selects the same
        // position in onClick.
        mHomeTab.setOnClickListener(this);
        mDynamicTab.setOnClickListener(this);
        mMsgTab.setOnClickListener(this);
        mHomeLl.setOnClickListener(this);
        mDynamicl.setOnClickListener(this);
        mMessageFl.setOnClickListener(this);

        // A background must already be set, for instance from XML, because getBackground() is
        // dereferenced directly. mutate keeps the alpha of 10 out of 255 from affecting other
        // views that share that drawable's state.
        getBackground().mutate().setAlpha(10);
    }


    @Override
    public void onClick(View v) {
        // Every case either assigns a position or returns, so -1 never reaches select.
        int position = -1;
        switch (v.getId()) {
            // Home tab and its container map to position 1; a click that QuickClickUtils reports
            // as a fast repeat returns without any change.
            case R.id.tab_home:
            case R.id.home_ll:
                // 防止连续点击
                if (!QuickClickUtils.isFastDoubleClick(-1, 250L)) {
                    position = 1;
                } else {
                    return;
                }
                break;
            // Dynamic tab and container map to position 0, with the same repeat-click check.
            case R.id.tab_dynamic:
            case R.id.dynamic_ll:
                if (!QuickClickUtils.isFastDoubleClick(-1, 250L)) {
                    position = 0;
                } else {
                    return;
                }
                break;
            // Message tab and container map to position 2.
            case R.id.tab_message:
            case R.id.message_fl:
                if (!QuickClickUtils.isFastDoubleClick(-1, 250L)) {
                    position = 2;
                } else {
                    return;
                }
                break;
            default:
                return;
        }
        select(position);
    }

    private List<ImageView> mPointViewList;

    public void setMsgNum(int unReadCount) {
        // INVISIBLE rather than GONE keeps the dot's space in the layout; a count of zero or below
        // hides it.
        mMsgPointIv.setVisibility(unReadCount > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public void select(int position) {
        // Re-selecting the current position does nothing, not even a listener call.
        if (mLastPosition == position) {
            return;
        }
        // Each tab receives its own position as addType, so its icon lookup matches its place in
        // the bar.
        mDynamicTab.select(position == 0, 0);
        mHomeTab.select(position == 1, 1);
        mMsgTab.select(position == 2, 2);

        // The listener runs before mLastPosition is updated, so during the callback mLastPosition
        // still holds the previous position.
        if (mOnTabClickListener != null)
            mOnTabClickListener.onTabClick(position);
        mLastPosition = position;
    }

    /**
     * For syncing the bar with a selection made elsewhere: same redraw and same skip rule, but no
     * callback.
     */
    public void selectNoListener(int position) {
        if (mLastPosition == position) {
            return;
        }
        mDynamicTab.select(position == 0, 0);
        mHomeTab.select(position == 1, 1);
        mMsgTab.select(position == 2, 2);

        mLastPosition = position;
    }

    private OnTabClickListener mOnTabClickListener;

    public void setOnTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    /**
     * Only delegates to the superclass; mLastPosition is not saved, so a restored instance starts
     * again at -1.
     */
    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }
}
