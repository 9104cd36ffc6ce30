/*
 * Holds references to the views of a layout with a RelativeLayout root, including a RecyclerView,
 * a SmartRefreshLayout, a StatusLayout and two TextView fields. getRoot returns the rootView field
 * as it stands.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsafen.mobile.ui.common.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBill2Binding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView ivSelector;

  @NonNull
  public RelativeLayout llDate;

  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public StatusLayout status;

  /**
   * SmartRefreshLayout comes from the com.scwang smart refresh library rather than AndroidX,
   * unlike the SwipeRefreshLayout in FragmentBaseListBinding.
   */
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
