/*
 * Supplies the tab titles and indicator for a pager navigator built from a list of tab entries.
 * getTitleView inflates a tab layout per position and shows the entry's name. As the tab gains or
 * loses selection, it swaps the title color and an indicator image's background. A tap on the
 * tab's root view is forwarded by position to the listener set through setOnItemSelectListener.
 * getIndicator returns a transparent line indicator, so selection shows only through the title
 * views.
 */
package com.torsafen.mobile.ui.home.adpater;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torsafen.core.R;
import com.torsafen.core.home.TabInfo;
import com.torsafen.mobile.view.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.torsafen.mobile.view.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.torsafen.mobile.view.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.torsafen.mobile.view.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.torsafen.mobile.view.widget.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.List;

/**
 * MagicIndicator的title
 */

public class YiYaRoomChatIndicatorAdapter extends CommonNavigatorAdapter {

    private Context mContext;
    private OnItemSelectListener mOnItemSelectListener;
    private int normalColorId = R.color.color_999999;
    private int selectColorId = R.color.color_262626;
    private List<TabInfo> mTitleList;

    public YiYaRoomChatIndicatorAdapter(Context context, List<TabInfo> title) {
        mContext = context;
        mTitleList = title;
    }

    @Override
    public int getCount() {
        // A null title list counts as zero tabs.
        return mTitleList == null ? 0 : mTitleList.size();
    }


    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(com.torsafen.core.R.layout.hub_layout_tab_yiya_room);

        // ivCover gets an empty click listener below, so taps on it are consumed there instead of
        // reaching the rl_root click handler.
        final ImageView ivCover = commonPagerTitleView.findViewById(2131297235);
        final ImageView ivIndicator = commonPagerTitleView.findViewById(com.torsafen.core.R.id.iv_indicator);
        final TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_title);
        // The position must be within the title list; the name is read once here, so later list
        // changes need new title views.
        tvTitle.setText(mTitleList.get(position).getName());
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // Indices 0 and 1 get the same tab background, and other indices leave the
                // indicator's background unchanged; the title color changes for every index.
                if (index == 0) {
                    ivIndicator.setBackgroundResource(com.torsafen.core.R.drawable.bg_tab_view);
                } else if (index == 1) {
                    ivIndicator.setBackgroundResource(com.torsafen.core.R.drawable.bg_tab_view);
                }
                tvTitle.setTextColor(ContextCompat.getColor(mContext, selectColorId));

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                if (index == 0) {
                    // Resource id 0 clears the background.
                    ivIndicator.setBackgroundResource(0);
                } else if (index == 1) {
                    ivIndicator.setBackgroundResource(0);
                }
                tvTitle.setTextColor(ContextCompat.getColor(mContext, normalColorId));

            }

            // Swipe progress is ignored, so colors switch only when selection settles rather than
            // fading during the swipe.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });

        // Clicks are taken from the rl_root view; with no listener set, they are dropped.
        commonPagerTitleView.findViewById(com.torsafen.core.R.id.rl_root).setOnClickListener(view -> {
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelect(position);
            }
        });

        // 拦截该视图的点击
        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The transparent color hides the line, and the match-parent params make it fill its
        // container.
        linePagerIndicator.setColors(Color.TRANSPARENT);
        linePagerIndicator.setLayoutParams(layoutParams);
        return linePagerIndicator;
    }

    /**
     * May be set after the title views exist, because the click handler reads this field at click
     * time.
     */
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        mOnItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }
}
