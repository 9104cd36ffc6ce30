package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsafen.framework.utils.AppToolBar;
import com.torsafen.mobile.ui.common.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holder for a LinearLayout-rooted screen. All fields are public and non-final, and getRoot
 * returns whatever rootView holds at the time.
 */
public final class ActiivtyBillRandomGiftBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public StatusLayout status;

  @NonNull
  public SmartRefreshLayout swipeRefresh;

  @NonNull
  public AppToolBar toolbar;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
