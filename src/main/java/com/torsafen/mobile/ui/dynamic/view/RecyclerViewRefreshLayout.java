/*
 * A SwipeRefreshLayout that decides whether a pull-down may start by searching its descendants
 * depth-first for any view that can still scroll upward. RecyclerViews are checked through
 * canRecycleViewScroll. List views and plain views are asked directly whether they can scroll up.
 * Other view groups are searched recursively, and the first scrollable view found ends the search.
 * The constructors also register the layout with CoreManager.
 */
package com.torsafen.mobile.ui.dynamic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torsafen.framework.coremanager.CoreManager;

public class RecyclerViewRefreshLayout extends SwipeRefreshLayout {

    public RecyclerViewRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerViewRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        CoreManager.addClient(this);
    }

    @Override
    public boolean canChildScrollUp() {
        // Starts the search at this layout itself, so nested containers at any depth are covered;
        // returning false lets the pull-down refresh begin.
        return canChildScrollUp(RecyclerViewRefreshLayout.this);
    }

    public boolean canChildScrollUp(ViewGroup viewGroup) {
        for (int i=0;i<viewGroup.getChildCount();i++){
            View child = viewGroup.getChildAt(i);
            if (child instanceof RecyclerView){
                if (canRecycleViewScroll((RecyclerView) child)){
                    return true;
                }

            }else if(child instanceof AbsListView){
                if (ViewCompat.canScrollVertically(child, -1)) {
                    return true;
                }
            }else if(child instanceof  ViewGroup){
                if (canChildScrollUp((ViewGroup) child)){
                    return true;
                }
            }else {
                if (ViewCompat.canScrollVertically(child, -1)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean canRecycleViewScroll(RecyclerView childView){
        // Requires a LinearLayoutManager or a subclass: any other manager makes this cast throw,
        // and a missing manager fails on the next line.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) childView.getLayoutManager();
        final int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        // An empty list yields NO_POSITION (-1); like any other value but 0, it counts as
        // scrollable only when the view can still scroll up.
        if (firstVisibleItemPosition != 0 && childView.canScrollVertically(-1)) {
            // 第一项未完全可见，即不在顶部，不允许下拉刷新
            return true;
        }
        return false;
    }

}
