/*
 * Holds a ConstraintLayout root with one image view, three text views and five plain Views, each
 * as a public field.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSpinWheelHistoryBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgResult;

  /**
   * An amount given to setText as an int is read as a string resource ID, so it must be converted
   * to a String.
   */
  @NonNull
  public AppCompatTextView tvAmount;

  @NonNull
  public AppCompatTextView tvTime;

  @NonNull
  public AppCompatTextView tvWin;

  /**
   * viewLeft, viewLine, viewMind, viewResult and viewRight are bare Views, reached only through
   * generic View calls such as visibility and background.
   */
  @NonNull
  public View viewLeft;

  @NonNull
  public View viewLine;

  @NonNull
  public View viewMind;

  @NonNull
  public View viewResult;

  @NonNull
  public View viewRight;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
