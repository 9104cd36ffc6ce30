/*
 * Holds references to seven child views of a ConstraintLayout root: RoundedImageView, AppCompat
 * image and text views, a ProgressBar and a plain View. getRoot returns the root. The public
 * fields are not final, so any holder can replace a reference, while rootView stays private and is
 * set only by the constructor.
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

public final class ItemHomeHotRoomBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RoundedImageView imgAvatar;

  @NonNull
  public AppCompatImageView imgCountry;

  /**
   * imgLiveProgress is a ProgressBar, not an image view, so image setters do not apply to it.
   */
  @NonNull
  public ProgressBar imgLiveProgress;

  @NonNull
  public RoundedImageView imgMark;

  @NonNull
  public TextView tvPopularity;

  @NonNull
  public AppCompatTextView tvTitle;

  /**
   * viewPopularity is typed as a plain View, so only generic View calls, such as visibility or
   * background, reach it without a cast.
   */
  @NonNull
  public View viewPopularity;

  private ItemHomeHotRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgAvatar, @NonNull AppCompatImageView imgCountry,
      @NonNull ProgressBar imgLiveProgress, @NonNull RoundedImageView imgMark,
      @NonNull TextView tvPopularity, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewPopularity) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgCountry = imgCountry;
    this.imgLiveProgress = imgLiveProgress;
    this.imgMark = imgMark;
    this.tvPopularity = tvPopularity;
    this.tvTitle = tvTitle;
    this.viewPopularity = viewPopularity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
