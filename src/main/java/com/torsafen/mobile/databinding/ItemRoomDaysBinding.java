/*
 * Wraps a ConstraintLayout root and a single AppCompatTextView, returning the root through
 * getRoot.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRoomDaysBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatTextView tvTitle;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root instance comes back on each call.
    return rootView;
  }
}
