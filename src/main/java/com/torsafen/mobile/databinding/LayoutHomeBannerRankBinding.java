/*
 * Holds a root ConstraintLayout plus three RoundedImageView and PAGImageView pairs, one
 * unsuffixed, one Left and one Right, as public mutable fields. getRoot returns the stored root.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import org.libpag.PAGImageView;

public final class LayoutHomeBannerRankBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * clRoot has the same type as rootView but is a separate field; nothing here makes the two refer
   * to the same view.
   */
  @NonNull
  public ConstraintLayout clRoot;

  @NonNull
  public RoundedImageView imgAvatar;

  @NonNull
  public RoundedImageView imgAvatarLeft;

  @NonNull
  public RoundedImageView imgAvatarRight;

  /**
   * Each PAGImageView pairs with the avatar that has the same suffix.
   */
  @NonNull
  public PAGImageView pagHeadWear;

  @NonNull
  public PAGImageView pagHeadWearLeft;

  @NonNull
  public PAGImageView pagHeadWearRight;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
