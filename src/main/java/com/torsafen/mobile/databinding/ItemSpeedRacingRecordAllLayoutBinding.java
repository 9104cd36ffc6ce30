/*
 * Holds a ConstraintLayout root, a plain View, two LinearLayouts and one AppCompatTextView as
 * public fields.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSpeedRacingRecordAllLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public View itemBottomLine;

  /**
   * As LinearLayouts, itemContentLayout and itemIconLayout place any children in a single row or
   * column, in the order they were added.
   */
  @NonNull
  public LinearLayout itemContentLayout;

  @NonNull
  public AppCompatTextView itemContentTime;

  @NonNull
  public LinearLayout itemIconLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
