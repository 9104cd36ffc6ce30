/*
 * Exposes a ConstraintLayout root, one AppCompatImageView and one AppCompatTextView through public
 * fields.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRoomTagBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgCheck;

  @NonNull
  public AppCompatTextView tvTag;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the stored root, narrowed to ConstraintLayout so no cast is needed.
    return rootView;
  }
}
