/*
 * Holds a single-button dialog with a message, a messageTips text and an OK text on a
 * ConstraintLayout root.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutOkDialogBigTipBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatTextView btnOk;

  @NonNull
  public AppCompatTextView message;

  /**
   * messageTips is a second AppCompatTextView beside message, so the dialog can show two separate
   * blocks of text.
   */
  @NonNull
  public AppCompatTextView messageTips;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
