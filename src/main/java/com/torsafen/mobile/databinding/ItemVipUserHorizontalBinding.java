/*
 * Holds references for a ConstraintLayout-rooted item that exposes a single RoundedImageView,
 * imgAvatar, next to the root returned by getRoot.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVipUserHorizontalBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RoundedImageView imgAvatar;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
