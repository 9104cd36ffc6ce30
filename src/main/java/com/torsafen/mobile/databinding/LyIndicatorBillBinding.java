/*
 * Gathers typed references to a nested ConstraintLayout, a text view and an image of one layout,
 * and exposes its ConstraintLayout root through ViewBinding. LyIndicatorHomeBinding uses the same
 * three names, with LinearLayout containers and an extra viewPoint.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LyIndicatorBillBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout indicatorBgLl;

  @NonNull
  public TextView tvNameInd;

  @NonNull
  public ImageView viewInd;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
