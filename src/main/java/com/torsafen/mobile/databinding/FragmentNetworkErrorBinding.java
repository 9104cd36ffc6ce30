/*
 * Holds the parts of a network-error view as non-final fields: a LinearLayout root returned by
 * getRoot, an error TextView and an icon ImageView.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentNetworkErrorBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView errorText;

  @NonNull
  public ImageView netErrIcon;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
