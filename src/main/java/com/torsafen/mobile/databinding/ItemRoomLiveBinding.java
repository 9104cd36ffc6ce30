/*
 * Collects a ConstraintLayout root with seven public views: a rounded avatar, two image views, a
 * progress bar, two text views and a plain View.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRoomLiveBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RoundedImageView imgAvatar;

  @NonNull
  public AppCompatImageView imgCountry;

  /**
   * Despite the img prefix, this field is typed ProgressBar, so it takes progress and
   * indeterminate-animation calls rather than image setters.
   */
  @NonNull
  public ProgressBar imgLiveProgress;

  @NonNull
  public AppCompatImageView imgRoomTag;

  /**
   * tvPopularity is a plain TextView; if it is given a count via setText(int), that value is read
   * as a resource ID, not printed.
   */
  @NonNull
  public TextView tvPopularity;

  @NonNull
  public AppCompatTextView tvRoomName;

  /**
   * A bare View, so only generic View calls apply.
   */
  @NonNull
  public View viewLine;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
