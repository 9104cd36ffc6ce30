/*
 * Keeps a ConstraintLayout root and a ConstraintLayout noDataFragment. It also holds AppCompat
 * image and text views for the empty state, plus a further AppCompatTextView, tvFindRoom. getRoot
 * returns the root.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutEmptyRoomViewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout noDataFragment;

  @NonNull
  public AppCompatImageView noDataIcon;

  @NonNull
  public AppCompatTextView noDataText;

  @NonNull
  public AppCompatTextView tvFindRoom;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
