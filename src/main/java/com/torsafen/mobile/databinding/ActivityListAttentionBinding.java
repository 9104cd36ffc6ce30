/*
 * Holds a LinearLayout root and fields for a RecyclerView, a SwipeRefreshLayout and an AppToolBar,
 * all non-final; getRoot returns whatever root has been stored.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torsafen.framework.utils.AppToolBar;

public final class ActivityListAttentionBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public SwipeRefreshLayout swipeRefresh;

  @NonNull
  public AppToolBar toolbar;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
