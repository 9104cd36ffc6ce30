/*
 * Declares typed references for a RelativeLayout root and six views: llDate, a RecyclerView,
 * ivSelector, a SmartRefreshLayout, and the tvCharmSum and tvGoldSum text views. getRoot returns
 * the stored root as the ViewBinding contract requires.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBillBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RelativeLayout llDate;

  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public ImageView ivSelector;

  @NonNull
  public SmartRefreshLayout swipeRefresh;

  @NonNull
  public TextView tvCharmSum;

  @NonNull
  public TextView tvGoldSum;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
