/*
 * Keeps a ConstraintLayout root with an AppCompatImageView imgEmpty and a TextView tvDataEmpty.
 * getRoot returns the root as a ConstraintLayout, so callers need no cast.
 */
package com.torsafen.mobile.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutCpListEmptyViewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgEmpty;

  @NonNull
  public TextView tvDataEmpty;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
