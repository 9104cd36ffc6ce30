/*
 * Gathers typed references to one layout's views and exposes the LinearLayout root through
 * ViewBinding. The views are two nested LinearLayouts, a FrameLayout, two ImageViews and three
 * MainTab views.
 */
package com.torsafen.mobile.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torsafen.mobile.view.widget.MainTab;

public final class MainTabLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public LinearLayout mainDynamicLl;

  @NonNull
  public MainTab mainDynamicTab;

  @NonNull
  public LinearLayout mainHomeLl;

  @NonNull
  public ImageView mainHomePointIv;

  @NonNull
  public MainTab mainHomeTab;

  /**
   * A FrameLayout rather than a LinearLayout like the two holders beside it, so the children
   * placed in it can overlap.
   */
  @NonNull
  public FrameLayout mainMessageFl;

  @NonNull
  public ImageView mainMsgPointIv;

  @NonNull
  public MainTab mainMsgTab;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
