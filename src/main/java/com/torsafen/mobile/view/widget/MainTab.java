/*
 * A single bottom-menu tab: a FrameLayout that inflates an icon-and-title layout as its only child
 * and swaps icon and title colour between selected and normal states. Styled attributes supply the
 * two icon resources, the two text colours and the title once, at construction. A caller such as
 * MainTabLayout drives it through select, which recolours the title and hands the chosen icon to
 * setIcon. setIcon then lets an image URL from DemoCache, keyed by tab position and state, replace
 * that icon.
 */
package com.torsafen.mobile.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torsafen.core.DemoCache;
import com.torsafen.core.R;
import com.torsafen.core.home.PretendInfo;
import com.torsafen.mobile.utils.ImageLoadUtils;

/**
 * 首页底部菜单中的单个Tab
 */
public class MainTab extends FrameLayout {
    /**
     * Kept for setIcon, which needs a Context for ImageLoadUtils.loadImage.
     */
    private Context mContext;

    private ImageView iv_tab;
    private TextView tv_name;

    /**
     * Icon resources for the normal and selected states; select picks one and passes it to
     * setIcon.
     */
    private int mTabIcon;
    private int mTabIconSelect;
    private String mTabText;

    /**
     * Title colours for the normal and selected states; each falls back to DEFAULT_COLOR when its
     * attribute is absent.
     */
    private int mTabtextColor;
    private int mTabTextSelectColor;

    private static final int DEFAULT_COLOR = Color.parseColor("#999999");

    public MainTab(Context context) {
        this(context, null);
    }

    public MainTab(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        // Attributes are read by index into the MainTab styleable: 0 normal icon, 1 selected icon,
        // 2 title, 3 normal colour, 4 selected colour.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.torsafen.mobile.R.styleable.MainTab);
        mTabIcon = typedArray.getResourceId(0, 2131231540);
        mTabIconSelect = typedArray.getResourceId(1, 2131231548);
        mTabtextColor = typedArray.getColor(3, DEFAULT_COLOR);
        mTabTextSelectColor = typedArray.getColor(4, DEFAULT_COLOR);
        mTabText = typedArray.getString(2);
        // recycle must follow the last read, since the TypedArray cannot be used afterwards.
        typedArray.recycle();
        // Inflated without a parent, so layout_ attributes on the layout's root are not applied;
        // addView below gives it this FrameLayout's default parameters instead.
        View layout = LayoutInflater.from(mContext).inflate(2131493555, null);
        iv_tab = layout.findViewById(R.id.iv_icon);
        tv_name = layout.findViewById(R.id.tv_title);

        // An absent or empty title attribute leaves whatever text the inflated layout already has.
        if (!TextUtils.isEmpty(mTabText) && tv_name != null) {
            tv_name.setText(mTabText);
        }
        addView(layout);
    }

    /**
     * 设置图标，并加载对应位置的替换图片
     *
     * @param normal  图标资源
     * @param select  是否选中
     * @param addType Tab位置
     */
    public void setIcon(int normal, boolean select, int addType) {
        // The resource is set first so a local icon shows at once; the cache lookups below may
        // then replace it with a remote image in the same ImageView. With iv_tab missing, nothing
        // happens.
        if (iv_tab != null) {
            iv_tab.setImageResource(normal);
            PretendInfo info;
            // Cache key per position and state: selected 0, 1, 2 read Pretend11, Pretend22,
            // Pretend13; unselected read Pretend2, Pretend21, Pretend4. Any other addType keeps
            // just the resource, as does a missing entry or an empty image URL.
            if (select) {
                if (addType == 0) {
                    info = DemoCache.readPretendInfo("Pretend11");
                    if (info != null && !TextUtils.isEmpty(info.getImgUrl())) {
                        ImageLoadUtils.loadImage(mContext, info.getImgUrl(), iv_tab);
                    }
                } else if (addType == 1) {
                    info = DemoCache.readPretendInfo("Pretend22");
                    if (info != null && !TextUtils.isEmpty(info.getImgUrl())) {
                        ImageLoadUtils.loadImage(mContext, info.getImgUrl(), iv_tab);
                    }
                } else if (addType == 2) {
                    info = DemoCache.readPretendInfo("Pretend13");
                    if (info != null && !TextUtils.isEmpty(info.getImgUrl())) {
                        ImageLoadUtils.loadImage(mContext, info.getImgUrl(), iv_tab);
                    }
                }
            } else {
                if (addType == 0) {
                    info = DemoCache.readPretendInfo("Pretend2");
                    if (info != null && !TextUtils.isEmpty(info.getImgUrl())) {
                        ImageLoadUtils.loadImage(mContext, info.getImgUrl(), iv_tab);
                    }
                } else if (addType == 1) {
                    info = DemoCache.readPretendInfo("Pretend21");
                    if (info != null && !TextUtils.isEmpty(info.getImgUrl())) {
                        ImageLoadUtils.loadImage(mContext, info.getImgUrl(), iv_tab);
                    }
                } else if (addType == 2) {
                    info = DemoCache.readPretendInfo("Pretend4");
                    if (info != null && !TextUtils.isEmpty(info.getImgUrl())) {
                        ImageLoadUtils.loadImage(mContext, info.getImgUrl(), iv_tab);
                    }
                }
            }

        }
    }

    /**
     * isTab true applies the selected colour and icon, false the normal ones; addType is the tab
     * position forwarded to setIcon for its cache lookup.
     */
    public void select(boolean isTab, int addType) {
        if (tv_name != null) {
            tv_name.setTextColor(isTab ? mTabTextSelectColor : mTabtextColor);
        }
        setIcon(isTab ? mTabIconSelect : mTabIcon, isTab, addType);
    }

    public void setText(String str) {
        // Null or empty strings are ignored, keeping the current title.
        if (tv_name != null && !TextUtils.isEmpty(str)) {
            tv_name.setText(str);
        }
    }
}
