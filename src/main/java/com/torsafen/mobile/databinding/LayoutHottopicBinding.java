/*
 * Exposes a root ConstraintLayout, a SmartRefreshLayout and an AppToolBar as public fields, with
 * getRoot returning the stored root.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsafen.framework.utils.AppToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutHottopicBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public AppToolBar toolbar;

  /**
   * Overrides getRoot with a ConstraintLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
