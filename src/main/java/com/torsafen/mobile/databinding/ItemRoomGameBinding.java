/*
 * Exposes a ConstraintLayout root plus one AppCompatImageView and one AppCompatTextView as public
 * fields.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRoomGameBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgIcon;

  @NonNull
  public AppCompatTextView tvTitle;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root unchanged on every call; it neither inflates nor searches the
    // hierarchy.
    return rootView;
  }
}
