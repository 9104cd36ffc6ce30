/*
 * Builds a horizontal row of equal-width text tabs and keeps at most one of them styled as
 * selected. The constructors call init, which reads colors, text sizes, backgrounds and bottom
 * padding from styled attributes into fields that every tab later copies. setupTabs rebuilds the
 * children from a list of names and gives each one the shared click listener. Both the initial
 * first-tab selection and later clicks go through onSelected, which records the current tab in
 * tabViewSelected.
 */
package com.torsafen.mobile.view.widget.tabselector;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsafen.core.R;

public class TabSelector extends LinearLayout {
    private OnTabSelectListener onTabSelectListener;
    private TextView tabViewSelected;

    private int tabLeftBgRes;
    private int tabRightBgRes;

    private int normalTextColor;
    private int selTextColor;
    private int normalTextSize;
    private int selTextSize;

    private int textMarginTop;

    public TabSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TabSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Each getter reads by index into the styleable array and falls back to the given default when
     * the attribute is absent, so these fields must be filled before setupTabs copies them onto
     * tabs.
     */
    public final void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, com.torsafen.mobile.R.styleable.TabSelector);
        // Both backgrounds are read from the same attribute index.
        tabLeftBgRes = ta.getResourceId(4, 2131232289);
        tabRightBgRes = ta.getResourceId(4, 2131232295);

        normalTextColor = ta.getColor(0, 0x80FFFFFF);
        selTextColor = ta.getColor(2, 0xFFFFFFFF);
        normalTextSize = ta.getDimensionPixelSize(1, context.getResources().getDimensionPixelSize(R.dimen.dp_16));
        selTextSize = ta.getDimensionPixelSize(3, context.getResources().getDimensionPixelSize(R.dimen.dp_20));

        textMarginTop = ta.getDimensionPixelSize(5, context.getResources().getDimensionPixelSize(R.dimen.dp_20));

        // The TypedArray must not be read after recycle, so every value is copied into a field
        // first.
        ta.recycle();

        setOrientation(HORIZONTAL);
    }

    /**
     * Each call discards existing tabs, and null or empty names leave the row empty. For example,
     * three names give three TextViews tagged 0, 1 and 2, each taking a third of the width.
     */
    public void setupTabs(String... names) {
        if (getChildCount() != 0) {
            removeAllViews();
        }

        if (names == null || names.length <= 0) {
            return;
        }

        for (int i = 0; i < names.length; i++) {
            TextView tv = new TextView(getContext());
            tv.setTag(i);
            // Zero width with weight 1 splits the row width evenly among all tabs.
            tv.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            // Combined with bottom gravity, this bottom padding lifts the text textMarginTop
            // pixels above the bottom edge.
            tv.setPaddingRelative(0, 0, 0, textMarginTop);
            tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            if (i == 0) {
                tv.setBackgroundResource(tabLeftBgRes);
            } else if (i == 1) {
                tv.setBackgroundResource(tabRightBgRes);
            }
            tv.setText(names[i]);
            tv.setTextColor(normalTextColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
            tv.setOnClickListener(onTabClickListener);
            addView(tv);

            // Selection runs after the tab has its normal styling, so the selected color and size
            // override it.
            if (i == 0) {
                onSelected(tv);
            }
        }
    }

    /**
     * Styles the new tab first and then reverts the previous one, so callers must not pass the tab
     * that is already selected, or its styling would be reset to normal.
     */
    public final void onSelected(TextView tabView) {
        tabView.setSelected(true);
        tabView.setTextColor(selTextColor);
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selTextSize);

        if (tabViewSelected != null) {
            tabViewSelected.setSelected(false);
            tabViewSelected.setTextColor(normalTextColor);
            tabViewSelected.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
        }

        // The tab index is parsed but not used.
        Integer.valueOf(tabView.getTag().toString());

        tabViewSelected = tabView;
    }

    private OnClickListener onTabClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast holds for every tab setupTabs creates, since each one is a TextView.
            TextView tabView = (TextView) v;
            if (tabView == tabViewSelected) {
                return;
            }

            onSelected(tabView);
        }
    };

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
    }

    public interface OnTabSelectListener {
    }
}
