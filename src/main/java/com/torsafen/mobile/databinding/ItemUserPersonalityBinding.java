/*
 * Holds references for a layout whose root is a single TextView, returned by getRoot alongside the
 * tvPersonality field.
 */
package com.torsafen.mobile.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemUserPersonalityBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @NonNull
  public TextView tvPersonality;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
