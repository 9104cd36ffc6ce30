/*
 * Wraps only a LinearLayout root with no referenced children and returns it from getRoot as a
 * LinearLayout.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLineBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  private ItemLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
