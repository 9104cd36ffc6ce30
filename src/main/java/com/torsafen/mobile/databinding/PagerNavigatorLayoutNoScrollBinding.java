/*
 * Binds a layout with a FrameLayout root and two LinearLayouts. It has the two container fields of
 * PagerNavigatorLayoutBinding but no HorizontalScrollView field.
 */
package com.torsafen.mobile.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PagerNavigatorLayoutNoScrollBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public LinearLayout indicatorContainer;

  @NonNull
  public LinearLayout titleContainer;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
