/*
 * Mirrors the today-rank binding above with the same field names, minus the flag icon: a
 * ConstraintLayout root, a rounded avatar, one image view and three text views.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSpeedRacingRankYesterdayLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RoundedImageView itemCivSelfAvatar;

  @NonNull
  public AppCompatImageView itemIvBg;

  /**
   * Numbers for itemTvRank and itemTvSelfCoin go to setText as Strings; an int is taken as a
   * string resource ID.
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
