/*
 * Holds a ConstraintLayout root together with one image view, one text view and a nested
 * ConstraintLayout, all reached through public fields; getRoot returns the root.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRegionBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgCountry;

  /**
   * rlCountry has the same ConstraintLayout type as the root, so it offers container calls such as
   * addView rather than image or text setters.
   */
  @NonNull
  public ConstraintLayout rlCountry;

  @NonNull
  public AppCompatTextView tvCountry;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
