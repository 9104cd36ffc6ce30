/*
 * Holds references to eleven child views of a ConstraintLayout-rooted item: three
 * AppCompatImageView, two RoundedImageView, a ProgressBar, a nested ConstraintLayout, three
 * TextView and one plain View. Callers read these public fields to fill the item and attach the
 * root from getRoot; only the private constructor sets rootView.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeRoomBottomBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgAnimator;

  @NonNull
  public RoundedImageView imgAvatar;

  @NonNull
  public AppCompatImageView imgCountry;

  @NonNull
  public AppCompatImageView imgLight;

  /**
   * imgLiveProgress is a ProgressBar, so image calls do not apply to it.
   */
  @NonNull
  public ProgressBar imgLiveProgress;

  @NonNull
  public RoundedImageView imgMack;

  @NonNull
  public ConstraintLayout layout;

  @NonNull
  public TextView tvPopularity;

  @NonNull
  public TextView tvRoomName;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public View viewPopularity;

  /**
   * With twelve parameters, several of the same type, the argument order must match the field
   * order exactly. The three AppCompatImageView and three TextView arguments could be swapped
   * among themselves without a compile error.
   */
  private ItemHomeRoomBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAnimator, @NonNull RoundedImageView imgAvatar,
      @NonNull AppCompatImageView imgCountry, @NonNull AppCompatImageView imgLight,
      @NonNull ProgressBar imgLiveProgress, @NonNull RoundedImageView imgMack,
      @NonNull ConstraintLayout layout, @NonNull TextView tvPopularity, @NonNull TextView tvRoomName,
      @NonNull TextView tvTitle, @NonNull View viewPopularity) {
    this.rootView = rootView;
    this.imgAnimator = imgAnimator;
    this.imgAvatar = imgAvatar;
    this.imgCountry = imgCountry;
    this.imgLight = imgLight;
    this.imgLiveProgress = imgLiveProgress;
    this.imgMack = imgMack;
    this.layout = layout;
    this.tvPopularity = tvPopularity;
    this.tvRoomName = tvRoomName;
    this.tvTitle = tvTitle;
    this.viewPopularity = viewPopularity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
