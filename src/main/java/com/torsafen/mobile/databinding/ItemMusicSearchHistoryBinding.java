/*
 * Holds references to the ImageView ivDelete, the TextView tvHistory and two plain View fields,
 * view and view1, under a ConstraintLayout root, and returns the root from getRoot.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemMusicSearchHistoryBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView ivDelete;

  @NonNull
  public TextView tvHistory;

  @NonNull
  public View view;

  @NonNull
  public View view1;

  /**
   * view and view1 share the View type, so only their position in the call decides which field
   * each one lands in.
   */
  private ItemMusicSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvHistory, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvHistory = tvHistory;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
