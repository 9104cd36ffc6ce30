/*
 * Keeps a ConstraintLayout root, a ConstraintLayout noDataFragment and a TextView noDataText, with
 * no icon field. getRoot returns the root.
 */
package com.torsafen.mobile.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutEmptyRoomGiftAvatarBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout noDataFragment;

  @NonNull
  public TextView noDataText;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
