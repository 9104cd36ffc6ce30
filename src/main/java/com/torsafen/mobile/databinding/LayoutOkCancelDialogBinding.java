/*
 * Holds an OK/cancel dialog with a message text and two text-view buttons on a ConstraintLayout
 * root.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutOkCancelDialogBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * The buttons are AppCompatTextViews, not Buttons, so their click handling is set up by callers.
   */
  @NonNull
  public AppCompatTextView btnCancel;

  @NonNull
  public AppCompatTextView btnOk;

  @NonNull
  public AppCompatTextView message;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
