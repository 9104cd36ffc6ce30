/*
 * Holds a titled OK/cancel dialog with title, message and two button texts, plus v1, under a
 * LinearLayout root.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutOkCancelTitleDialogBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  /**
   * The buttons here are plain TextViews, not the AppCompat texts used by
   * LayoutOkCancelDialogBinding.
   */
  @NonNull
  public TextView btnCancel;

  @NonNull
  public TextView btnOk;

  @NonNull
  public TextView message;

  @NonNull
  public TextView title;

  @NonNull
  public View v1;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
