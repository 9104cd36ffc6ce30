/*
 * Swaps each tab's default title for a TextView custom view, then sets its size, typeface and
 * selected state from the tab's selection. bind styles the existing tabs and keeps them current
 * through two listeners. The selection listener restyles a tab when it gains or loses selection,
 * and a hierarchy listener on the tab strip styles tab views added later. Sizes and bold flags are
 * read at styling time, so setters called after bind apply from the next restyle.
 */
package com.torsafen.framework.tab_expand.text;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Gives a TabLayout's tab titles one text size and weight for the selected tab and another for
 * the rest. Each tab gets a TextView as its custom view (the tab's text goes into it); tabs the
 * TabLayout creates later, e.g. when the pager adapter changes, are styled as they are added.
 */
public class BaseText {
    protected TabLayout tabLayout;
    /**
     * Sizes are in sp and both default to 14; both bold flags default to false.
     */
    private float selectTextSize = 14f;
    private float normalTextSize = 14f;
    private boolean selectTextBold;
    private boolean normalTextBold;

    public BaseText() {
    }

    /**
     * clazz needs a no-argument constructor; reflection failures become IllegalArgumentException.
     */
    public static <T extends BaseText> T with(TabLayout tabLayout, Class<T> clazz) {
        T text = newInstance(clazz);
        text.bindTabLayout(tabLayout);
        return text;
    }

    public static <T extends BaseText> T newInstance(Class<T> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + clazz.getName(), e);
        }
    }

    public BaseText bindTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        return this;
    }

    public BaseText setSelectTextSize(float sp) {
        selectTextSize = sp;
        return this;
    }

    public BaseText setNormalTextSize(float sp) {
        normalTextSize = sp;
        return this;
    }

    public BaseText setSelectTextBold(boolean bold) {
        selectTextBold = bold;
        return this;
    }

    public BaseText setNormalTextBold(boolean bold) {
        normalTextBold = bold;
        return this;
    }

    /**
     * The _2 variants forward to the plain setters for the typed Kotlin extensions.
     */
    public BaseText setSelectTextSize_2(float sp) {
        return setSelectTextSize(sp);
    }

    public BaseText setNormalTextSize_2(float sp) {
        return setNormalTextSize(sp);
    }

    public BaseText setSelectTextBold_2(boolean bold) {
        return setSelectTextBold(bold);
    }

    public BaseText setNormalTextBold_2(boolean bold) {
        return setNormalTextBold(bold);
    }

    public void bind() {
        if (tabLayout == null) return;
        // Styles the tabs that exist now; the listeners below handle later changes.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            style(tabLayout.getTabAt(i));
        }
        // Reselection changes neither state, so only select and unselect trigger a restyle. Each
        // bind call registers another listener.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                style(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                style(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // setOnHierarchyChangeListener replaces any earlier hierarchy listener on the strip rather
        // than adding to it.
        View strip = tabLayout.getChildAt(0);
        if (strip instanceof ViewGroup) {
            ((ViewGroup) strip).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    // Finds the Tab that owns the added view by comparing each tab's view to the
                    // child; a child that belongs to no tab is ignored.
                    for (int i = 0; i < tabLayout.getTabCount(); i++) {
                        TabLayout.Tab tab = tabLayout.getTabAt(i);
                        if (tab != null && tab.view == child) style(tab);
                    }
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                }
            });
        }
    }

    private void style(TabLayout.Tab tab) {
        if (tab == null) return;
        TextView tv;
        View custom = tab.getCustomView();
        // Creates a single-line, centred TextView with id text1 that copies the tab text colours.
        // setSelected below then picks the selected colour from those colours.
        if (custom == null) {
            tv = new TextView(tabLayout.getContext());
            tv.setId(android.R.id.text1);
            tv.setGravity(Gravity.CENTER);
            tv.setMaxLines(1);
            ColorStateList colors = tabLayout.getTabTextColors();
            if (colors != null) tv.setTextColor(colors);
            tab.setCustomView(tv);
        } else if (custom instanceof TextView) {
            tv = (TextView) custom;
        } else {
            View text = custom.findViewById(android.R.id.text1);
            if (!(text instanceof TextView)) return;
            tv = (TextView) text;
        }
        // For example, with select size 16 and bold, and normal size 14, the selected tab shows 16
        // sp bold and all others 14 sp regular.
        boolean selected = tab.isSelected();
        tv.setSelected(selected);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectTextSize : normalTextSize);
        tv.setTypeface(selected ? (selectTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT)
                : (normalTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT));
    }
}
