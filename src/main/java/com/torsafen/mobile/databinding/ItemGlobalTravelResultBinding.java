/*
 * Holds a rounded result image and a marker image under a ConstraintLayout root. getRoot returns
 * that root.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGlobalTravelResultBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * An ImageView despite the name, so it carries a drawable, not text.
   */
  @NonNull
  public ImageView newTv;

  @NonNull
  public RoundedImageView resultIv;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
