/*
 * Holds references for a ConstraintLayout-rooted item: the root, a further ConstraintLayout field
 * clRoot, and the RoundedImageView imgBanner.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutAllRoomBannerBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout clRoot;

  @NonNull
  public RoundedImageView imgBanner;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
