/*
 * Holds references to a dialog's views (a layout, a title, an image and confirm and cancel labels)
 * and exposes a ConstraintLayout as the ViewBinding root through getRoot; all fields are public
 * and can be reassigned.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class DialogOkCancelBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout layout;

  @NonNull
  public TextView tvCancel;

  @NonNull
  public TextView tvConfirm;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public ImageView ivImg;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
