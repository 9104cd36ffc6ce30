/*
 * Holds one image view and an inner ConstraintLayout for an item layout, and getRoot returns the
 * outer root.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCpTokenBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgGift;

  /**
   * This is separate from the private rootView that getRoot returns.
   */
  @NonNull
  public ConstraintLayout itemRoot;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
