/*
 * Keeps a ConstraintLayout root with a rounded avatar, two AppCompat image views and three
 * AppCompat text views as public fields.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSpeedRacingRankTodayLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * RoundedImageView extends ImageView, so ImageView loading calls apply.
   */
  @NonNull
  public RoundedImageView itemCivSelfAvatar;

  @NonNull
  public AppCompatImageView itemIvBg;

  @NonNull
  public AppCompatImageView itemIvFlagIcon;

  /**
   * Rank and coin values given to setText as ints are read as resource IDs, so 12 must become
   * "12".
   */
  @NonNull
  public AppCompatTextView itemTvRank;

  @NonNull
  public AppCompatTextView itemTvSelfCoin;

  @NonNull
  public AppCompatTextView itemTvSelfName;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
