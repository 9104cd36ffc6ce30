/*
 * Holds a LinearLayout root and three TextView fields, and meets the ViewBinding contract by
 * returning that root from getRoot. The class has no inflate or bind method.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogSelectSexBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView cancelTv;

  @NonNull
  public TextView sexManLl;

  @NonNull
  public TextView sexWomLl;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
