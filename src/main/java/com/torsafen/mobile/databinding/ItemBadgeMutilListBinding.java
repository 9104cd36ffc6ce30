/*
 * Holds typed references to two images, a text view and a nested list in an item layout, and
 * getRoot returns the ConstraintLayout root.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemBadgeMutilListBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgGradient;

  @NonNull
  public AppCompatImageView imgPic;

  /**
   * A nested RecyclerView shows nothing until a caller gives it an adapter and a layout manager.
   */
  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public AppCompatTextView tvTips;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
