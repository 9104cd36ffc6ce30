/*
 * Holds a LinearLayout root and one GridView field, gridView. getRoot returns the root typed as
 * LinearLayout.
 */
package com.torsafen.mobile.databinding;

import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutFaceGridViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public GridView gridView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
