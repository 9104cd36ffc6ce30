/*
 * Holds typed references to a ConstraintLayout-rooted row with one image and two text views, so
 * code filling the row reads them as fields rather than through repeated id lookups.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemTravelRecordListBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView ivGiftImg;

  @NonNull
  public AppCompatTextView tvGiftName;

  @NonNull
  public AppCompatTextView tvGiftTime;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
