/*
 * Gives every RecyclerView item the same margin on all four sides, with space given in dp and
 * converted to pixels on each call.
 */
package com.torsafen.mobile.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.framework.utils.DisplayUtil;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Margin in dp; the no-argument constructor leaves it at 0.
     */
    private int space;

    public SpacesItemDecoration() {
    }

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both neighbours get the margin, so the gap between two adjacent items is twice
        // dp2px(space), while the list edges get it once.
        outRect.left = DisplayUtil.dp2px(space);
        outRect.right = DisplayUtil.dp2px(space);
        outRect.bottom = DisplayUtil.dp2px(space);
        outRect.top = DisplayUtil.dp2px(space);
    }
}
