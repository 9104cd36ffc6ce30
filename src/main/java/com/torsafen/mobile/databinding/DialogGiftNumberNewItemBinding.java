/*
 * Holds a LinearLayout root, a second LinearLayout and two TextViews, with getRoot returning the
 * root field typed as LinearLayout.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogGiftNumberNewItemBinding implements ViewBinding {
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
