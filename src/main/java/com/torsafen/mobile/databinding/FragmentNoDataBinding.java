/*
 * Holds the parts of a no-data view as non-final fields: a LinearLayout root returned by getRoot,
 * a second LinearLayout, an icon ImageView and a text view.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentNoDataBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public LinearLayout noDataFragment;

  @NonNull
  public ImageView noDataIcon;

  @NonNull
  public TextView noDataText;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
