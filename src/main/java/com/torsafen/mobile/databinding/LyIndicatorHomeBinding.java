/*
 * Gathers typed references to a nested LinearLayout, a text view and two images of one layout, and
 * exposes its LinearLayout root through ViewBinding. It mirrors LyIndicatorBillBinding's fields
 * plus viewPoint.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LyIndicatorHomeBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public LinearLayout indicatorBgLl;

  @NonNull
  public TextView tvNameInd;

  @NonNull
  public ImageView viewInd;

  @NonNull
  public ImageView viewPoint;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
