/*
 * Exposes a FrameLayout root, a SwipeRefreshLayout and a RecyclerView for a list layout. getRoot
 * returns the rootView field as it stands.
 */
package com.torsafen.mobile.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentBaseListBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public SwipeRefreshLayout refreshLayoutBaseList;

  @NonNull
  public RecyclerView rvBaseList;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
