/*
 * Gathers typed references to one ImageView and one TextView of a layout, and exposes its
 * ConstraintLayout root through ViewBinding, with getRoot narrowed to ConstraintLayout.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MedalLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView ivMedal;

  @NonNull
  public TextView tvMedal;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
