/*
 * Holds a text view and a nested list for an item layout, and getRoot returns the ConstraintLayout
 * root.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemBillAllBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * The nested list needs its own adapter and layout manager before it shows rows.
   */
  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public AppCompatTextView tvTime;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
