/*
 * Has the same field names and types as LayoutCommonPopupDialogBinding: a LinearLayout root,
 * btnCancel, llMore, tvMessage and the plain View v1.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutCustomPopupDialogBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView btnCancel;

  @NonNull
  public LinearLayout llMore;

  @NonNull
  public TextView tvMessage;

  @NonNull
  public View v1;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
