/*
 * Gathers typed references to two LinearLayouts and a HorizontalScrollView of one layout, and
 * exposes its HorizontalScrollView root through ViewBinding.
 */
package com.torsafen.mobile.databinding;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PagerNavigatorLayoutBinding implements ViewBinding {
  @NonNull
  private HorizontalScrollView rootView;

  @NonNull
  public LinearLayout indicatorContainer;

  /**
   * Has the same type as the root but is a separate public field.
   */
  @NonNull
  public HorizontalScrollView scrollView;

  @NonNull
  public LinearLayout titleContainer;

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }
}
