/*
 * Holds references to eight views under a ConstraintLayout root and returns the root from getRoot.
 * They are a ProgressBar, an ImageView, five text views (one of them an AppCompatTextView) and a
 * plain View named view.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemMusicListBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ProgressBar imgLiveProgress;

  /**
   * ivMusicLabel is declared as a TextView, not an image view, so it takes text calls.
   */
  @NonNull
  public TextView ivMusicLabel;

  @NonNull
  public ImageView ivMusicState;

  @NonNull
  public TextView tvMusicName;

  @NonNull
  public TextView tvMusicSizeAndSinger;

  @NonNull
  public TextView tvMusicUploader;

  @NonNull
  public AppCompatTextView tvMusicUploaderName;

  @NonNull
  public View view;

  /**
   * Four TextView parameters sit next to each other, so reordering them would compile yet bind
   * fields to the wrong views; keep the argument order matched to the assignments below.
   */
  private ItemMusicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar imgLiveProgress, @NonNull TextView ivMusicLabel,
      @NonNull ImageView ivMusicState, @NonNull TextView tvMusicName,
      @NonNull TextView tvMusicSizeAndSinger, @NonNull TextView tvMusicUploader,
      @NonNull AppCompatTextView tvMusicUploaderName, @NonNull View view) {
    this.rootView = rootView;
    this.imgLiveProgress = imgLiveProgress;
    this.ivMusicLabel = ivMusicLabel;
    this.ivMusicState = ivMusicState;
    this.tvMusicName = tvMusicName;
    this.tvMusicSizeAndSinger = tvMusicSizeAndSinger;
    this.tvMusicUploader = tvMusicUploader;
    this.tvMusicUploaderName = tvMusicUploaderName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
