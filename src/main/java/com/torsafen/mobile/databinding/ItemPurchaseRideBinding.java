/*
 * Keeps references to four views under a ConstraintLayout root and returns the root from getRoot.
 * They are the AppCompatImageView fields imgBg and imgRide, the RoundedImageView roundImg and the
 * VipColorTextView tvNick.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.framework.view.VipColorTextView;

public final class ItemPurchaseRideBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgBg;

  @NonNull
  public AppCompatImageView imgRide;

  @NonNull
  public RoundedImageView roundImg;

  @NonNull
  public VipColorTextView tvNick;

  /**
   * imgBg and imgRide share a type, so their order in the call is all that ties each one to its
   * field; no null check runs on any argument.
   */
  private ItemPurchaseRideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgRide,
      @NonNull RoundedImageView roundImg, @NonNull VipColorTextView tvNick) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgRide = imgRide;
    this.roundImg = roundImg;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
