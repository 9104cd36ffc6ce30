/*
 * Gathers typed references to an image, two AppCompat text views and a plain View of one layout,
 * and exposes its ConstraintLayout root through ViewBinding.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemChargeXcBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgGold;

  @NonNull
  public AppCompatTextView itemChargeGold;

  @NonNull
  public AppCompatTextView itemChargeMoney;

  /**
   * Typed only as View, so only base View methods apply to it without a cast.
   */
  @NonNull
  public View itemChargeBg;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
