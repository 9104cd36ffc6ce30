package com.torsafen.mobile.view.widget.magicindicator.buildins.commonnavigator.abs;

/**
 * One tab title of a CommonNavigator. enterPercent/leavePercent run from 0 to 1 while the pager
 * scrolls towards/away from this title.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
