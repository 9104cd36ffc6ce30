/*
 * Holds a LinearLayout root and a ListView; only getRoot is defined here, and it returns whatever
 * root the field currently holds.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogGiftNumberNewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ListView giftnumberList;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
