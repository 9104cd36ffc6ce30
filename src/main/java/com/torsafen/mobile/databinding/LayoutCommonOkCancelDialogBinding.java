/*
 * Holds a ConstraintLayout root and four AppCompatTextView children (btnCancel, btnOk, message,
 * tvTitle), the same field set as LayoutCommonCancelOkDialogBinding.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutCommonOkCancelDialogBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatTextView btnCancel;

  @NonNull
  public AppCompatTextView btnOk;

  @NonNull
  public AppCompatTextView message;

  @NonNull
  public AppCompatTextView tvTitle;

  /**
   * Returns rootView typed as ConstraintLayout, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
