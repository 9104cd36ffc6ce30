/*
 * Holds two image handles for a prize cell, a main picture and a marker image drawn over it, under
 * a ConstraintLayout root that getRoot returns.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemFerrisWheelPrizeBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgNew;

  @NonNull
  public AppCompatImageView imgPic;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
