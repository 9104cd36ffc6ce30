/*
 * Holds a CP-unlink message card laid out as mirrored left and right sides, each with an avatar, a
 * gradient image, a wing and a name, plus a background, a heart and detail and tips texts.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutMsgViewHolderCpUnLinkBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgBg;

  @NonNull
  public AppCompatImageView imgHeart;

  @NonNull
  public RoundedImageView imgLeftAvatar;

  /**
   * Only this card has gradient images on each side; the CP-complete card has wings but no
   * gradients.
   */
  @NonNull
  public AppCompatImageView imgLeftGradient;

  @NonNull
  public AppCompatImageView imgLeftWing;

  @NonNull
  public RoundedImageView imgRightAvatar;

  @NonNull
  public AppCompatImageView imgRightGradient;

  @NonNull
  public AppCompatImageView imgRightWing;

  @NonNull
  public AppCompatTextView tvDetail;

  @NonNull
  public AppCompatTextView tvLeftName;

  /**
   * tvRightName mirrors tvLeftName; this card uses Name where the CP-complete card uses Nick.
   */
  @NonNull
  public AppCompatTextView tvRightName;

  @NonNull
  public AppCompatTextView tvTips;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
