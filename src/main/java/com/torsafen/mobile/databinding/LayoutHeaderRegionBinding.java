/*
 * Exposes a ConstraintLayout root, a RecyclerView and two text views as fields of a ViewBinding,
 * and getRoot returns whatever root is stored.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutHeaderRegionBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public AppCompatTextView tvAll;

  @NonNull
  public AppCompatTextView tvHot;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
