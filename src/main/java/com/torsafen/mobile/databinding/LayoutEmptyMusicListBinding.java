/*
 * Has the same field names as LayoutEmptyViewTopBinding: a LinearLayout root and noDataFragment,
 * an ImageView noDataIcon and a TextView noDataText, with no inflate or bind.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutEmptyMusicListBinding implements ViewBinding {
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
