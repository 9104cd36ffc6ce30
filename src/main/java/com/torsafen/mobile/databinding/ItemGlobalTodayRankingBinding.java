/*
 * Holds the views of one ranking row: a background container, a bottom image, earning and name
 * texts, a rounded image, a top-rank image, and both an image and a text for the rank number.
 * getRoot returns the ConstraintLayout root.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGlobalTodayRankingBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * Though named like an image, this is a ConstraintLayout, so image calls do not apply to it.
   */
  @NonNull
  public ConstraintLayout bgIv;

  @NonNull
  public ImageView bottomBgIv;

  @NonNull
  public TextView earningTv;

  @NonNull
  public RoundedImageView imageView;

  @NonNull
  public AppCompatImageView imgRankOne;

  @NonNull
  public TextView nameTv;

  /**
   * Rank can be shown either as this image or as rankingNumTv below; the caller picks which is
   * visible.
   */
  @NonNull
  public ImageView rankingNumIv;

  @NonNull
  public TextView rankingNumTv;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
