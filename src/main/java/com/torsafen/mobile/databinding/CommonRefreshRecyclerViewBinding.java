/*
 * Holds public references to a RecyclerView, an ImageView and a TextView inside a layout rooted in
 * a SmartRefreshLayout, plus a refreshLayout field of that same type. getRoot returns the private
 * root field.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonRefreshRecyclerViewBinding implements ViewBinding {
  @NonNull
  private SmartRefreshLayout rootView;

  @NonNull
  public ImageView noDataIcon;

  @NonNull
  public TextView noDataText;

  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public SmartRefreshLayout refreshLayout;

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

}
