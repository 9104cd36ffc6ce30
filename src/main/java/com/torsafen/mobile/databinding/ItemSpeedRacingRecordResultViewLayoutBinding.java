/*
 * Differs from the other bindings in this document by using a LinearLayout root, which holds one
 * image view and one text view exposed as public fields.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemSpeedRacingRecordResultViewLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatImageView itemIvIcon;

  @NonNull
  public AppCompatTextView itemTvWinIcon;

  /**
   * Narrows the ViewBinding return type to LinearLayout, returning the stored instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
