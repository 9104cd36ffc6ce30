/*
 * Wraps a ConstraintLayout root and a single AppCompatImageView.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSpeedRacingPrizeBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgPic;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root instance unchanged.
    return rootView;
  }
}
