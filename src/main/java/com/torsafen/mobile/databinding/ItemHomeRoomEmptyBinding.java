/*
 * Wraps a ConstraintLayout root with no referenced children; the binding only stores the root and
 * returns it from getRoot.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeRoomEmptyBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  private ItemHomeRoomEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
