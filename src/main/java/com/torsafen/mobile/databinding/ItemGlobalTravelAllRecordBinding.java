/*
 * Holds the views of one record row: a background container, a right-side LinearLayout, a rounded
 * result image and a start time text. getRoot returns the ConstraintLayout root.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGlobalTravelAllRecordBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout despite the name, so it takes a background or children rather than
   * an image.
   */
  @NonNull
  public ConstraintLayout bgIv;

  @NonNull
  public LinearLayout llRight;

  @NonNull
  public RoundedImageView resultIv;

  @NonNull
  public TextView startTimeTv;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
