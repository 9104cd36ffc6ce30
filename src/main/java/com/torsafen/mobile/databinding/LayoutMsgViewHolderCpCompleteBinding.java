/*
 * Holds a CP-complete message card with a background, a heart, a left and a right side each made
 * of an avatar, a wing and a nickname, plus texts for congratulations, level and upgrading, all on
 * a ConstraintLayout root.
 */
package com.torsafen.mobile.databinding;

import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutMsgViewHolderCpCompleteBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgBg;

  @NonNull
  public AppCompatImageView imgHeart;

  /**
   * The left avatar is a RoundedImageView; it pairs with imgLeftWing and tvLeftNick, mirroring the
   * Right fields.
   */
  @NonNull
  public RoundedImageView imgLeftAvatar;

  @NonNull
  public AppCompatImageView imgLeftWing;

  @NonNull
  public RoundedImageView imgRightAvatar;

  @NonNull
  public AppCompatImageView imgRightWing;

  /**
   * Typed as Space, so it only takes up room in the layout and draws nothing itself.
   */
  @NonNull
  public Space space;

  @NonNull
  public AppCompatTextView tvCongratulations;

  @NonNull
  public AppCompatTextView tvLeftNick;

  @NonNull
  public AppCompatTextView tvLevel;

  @NonNull
  public AppCompatTextView tvRightNick;

  @NonNull
  public AppCompatTextView tvUpgrading;

  /**
   * Returns rootView as stored, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
