/*
 * Declares typed references for a SmartRefreshLayout root, a RecyclerView and a second
 * SmartRefreshLayout field. getRoot returns the stored root to satisfy the ViewBinding interface.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBlackListBinding implements ViewBinding {
  @NonNull
  private com.scwang.smart.refresh.layout.SmartRefreshLayout rootView;

  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @Override
  @NonNull
  public com.scwang.smart.refresh.layout.SmartRefreshLayout getRoot() {
    return rootView;
  }
}
