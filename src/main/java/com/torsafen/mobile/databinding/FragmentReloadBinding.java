/*
 * Holds public, non-final references to an error TextView, a reload ImageView and a reloadFragment
 * LinearLayout, and getRoot hands back the reloadFragment field as the root.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentReloadBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView errorText;

  @NonNull
  public LinearLayout reloadFragment;

  @NonNull
  public ImageView reloadIcon;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return reloadFragment;
  }
}
