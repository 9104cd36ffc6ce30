/*
 * Holds a ConstraintLayout root, two AppCompat image views and three AppCompat text views, each as
 * a public field.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The class is final and its view fields are public and non-final, so callers read and may
 * reassign them directly.
 */
public final class ItemRoomCashFlowBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgBg;

  @NonNull
  public AppCompatImageView imgGold;

  /**
   * setText with an int treats the value as a string resource ID, so an amount such as 500 must
   * become "500" first.
   */
  @NonNull
  public AppCompatTextView tvGold;

  @NonNull
  public AppCompatTextView tvLevel;

  @NonNull
  public AppCompatTextView tvSendRewards;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
