/*
 * Holds two image views and one text view of an item layout, and getRoot returns the
 * ConstraintLayout root.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCpGiftLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgGift;

  @NonNull
  public AppCompatImageView imgSeat;

  /**
   * This is the only text view here; the other two fields are image views.
   */
  @NonNull
  public AppCompatTextView tvName;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
