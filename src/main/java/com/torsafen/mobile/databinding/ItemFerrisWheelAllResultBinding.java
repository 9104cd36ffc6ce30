/*
 * Holds the views of one row in a full results list: a result image, a time text, and three plain
 * View fields for the background, divider lines and the result area. getRoot returns the
 * ConstraintLayout root.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemFerrisWheelAllResultBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgResult;

  @NonNull
  public AppCompatTextView tvTime;

  @NonNull
  public View viewBg;

  /**
   * Typed as a bare View, so only generic View calls such as visibility or background work without
   * a cast.
   */
  @NonNull
  public View viewLines;

  @NonNull
  public View viewResult;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
