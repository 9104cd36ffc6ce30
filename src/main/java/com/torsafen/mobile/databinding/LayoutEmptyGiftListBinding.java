/*
 * Keeps a ConstraintLayout root, a separate ConstraintLayout field noDataFragment, an ImageView
 * noDataIcon and a TextView noDataText. getRoot returns only the root field.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutEmptyGiftListBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout noDataFragment;

  @NonNull
  public ImageView noDataIcon;

  @NonNull
  public TextView noDataText;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
