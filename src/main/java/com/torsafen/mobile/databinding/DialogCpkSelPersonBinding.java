/*
 * Holds references to the views of a scrollable layout: eight LinearLayouts and eight TextViews in
 * public, non-final fields, under a private ScrollView root.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogCpkSelPersonBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @NonNull
  public LinearLayout pup0;

  @NonNull
  public LinearLayout pup1;

  @NonNull
  public LinearLayout pup2;

  @NonNull
  public LinearLayout pup3;

  @NonNull
  public LinearLayout pup4;

  @NonNull
  public LinearLayout pup5;

  @NonNull
  public LinearLayout pup6;

  @NonNull
  public LinearLayout pup7;

  @NonNull
  public TextView tv0;

  @NonNull
  public TextView tv1;

  @NonNull
  public TextView tv2;

  @NonNull
  public TextView tv3;

  @NonNull
  public TextView tv4;

  @NonNull
  public TextView tv5;

  @NonNull
  public TextView tv6;

  @NonNull
  public TextView tv7;

  /**
   * Returns the ScrollView root, narrowing ViewBinding's View return type for callers.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
