/*
 * Holds references to a bottom dialog's views: a RelativeLayout root, plus a LinearLayout, a
 * RelativeLayout and a CustomViewPager inside it.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torsafen.framework.view.CustomViewPager;

public final class DialogBottomFaceBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public LinearLayout llDynamicFaceDialogIndicator;

  @NonNull
  public RelativeLayout rlDynamicFaceDialogRoot;

  @NonNull
  public CustomViewPager viewpager;

  /**
   * Returns the RelativeLayout root, narrowing the ViewBinding return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
