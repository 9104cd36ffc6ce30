/*
 * Wraps a ConstraintLayout root, one AppCompatImageView, one AppCompatTextView and one plain View
 * under public fields.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSpinWheelPrizeBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgPic;

  @NonNull
  public AppCompatTextView tvNew;

  /**
   * viewBg is a bare View, so it has no image setters; its background is set through View methods.
   */
  @NonNull
  public View viewBg;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
