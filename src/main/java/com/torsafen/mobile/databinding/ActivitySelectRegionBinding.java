/*
 * Holds a LinearLayout root, an AppToolBar and a RecyclerView as public, non-final fields. getRoot
 * returns the root.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsafen.framework.utils.AppToolBar;

public final class ActivitySelectRegionBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppToolBar toolbar;

  @NonNull
  public RecyclerView rlRegio;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root field unchanged.
    return rootView;
  }
}
