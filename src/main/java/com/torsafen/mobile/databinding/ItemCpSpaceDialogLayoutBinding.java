/*
 * Holds typed references to an item layout with left and right sets of avatar, gradient, wing and
 * name views, plus shared images, texts, a Group and a marker view. getRoot returns the
 * ConstraintLayout root. Callers drive all content and visibility themselves.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCpSpaceDialogLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its own visibility to all the views it references, so
   * toggling it overrides those views' individual visibility.
   */
  @NonNull
  public Group group;

  @NonNull
  public AppCompatImageView imgCpBg;

  @NonNull
  public AppCompatImageView imgGift;

  @NonNull
  public AppCompatImageView imgHeart;

  /**
   * The left and right avatars are RoundedImageViews, while their gradient and wing partners are
   * plain AppCompatImageViews.
   */
  @NonNull
  public RoundedImageView imgLeftAvatar;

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
  public AppCompatImageView imgSelectBg;

  @NonNull
  public AppCompatImageView imgValueBg;

  @NonNull
  public AppCompatTextView tvCancelUnlink;

  @NonNull
  public AppCompatTextView tvLeftName;

  @NonNull
  public AppCompatTextView tvLevel;

  @NonNull
  public AppCompatTextView tvRightName;

  @NonNull
  public AppCompatTextView tvState;

  @NonNull
  public AppCompatTextView tvTime;

  @NonNull
  public AppCompatTextView tvValue;

  /**
   * A plain View, so it shows only its background.
   */
  @NonNull
  public View viewMark;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
