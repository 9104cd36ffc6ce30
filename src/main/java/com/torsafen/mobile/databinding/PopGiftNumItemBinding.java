/*
 * Gathers typed references to a nested LinearLayout and two text views of one layout, and exposes
 * its LinearLayout root through ViewBinding.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopGiftNumItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public LinearLayout llRoot;

  @NonNull
  public TextView tv;

  @NonNull
  public TextView tvCon;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
