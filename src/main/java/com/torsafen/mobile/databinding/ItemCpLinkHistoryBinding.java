/*
 * Holds typed references to an item layout that places matching views on a left and a right side,
 * with shared images and texts between them. getRoot returns the ConstraintLayout root. Callers
 * set every view directly, since nothing here binds data.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCpLinkHistoryBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgBg;

  @NonNull
  public AppCompatImageView imgHeart;

  /**
   * Fields come in left and right pairs of the same types: avatar, gradient, wing and name. Any
   * change made to one side of a pair has a counterpart field on the other side.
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
  public AppCompatTextView tvDay;

  @NonNull
  public AppCompatTextView tvLeftName;

  @NonNull
  public AppCompatTextView tvLevel;

  @NonNull
  public AppCompatTextView tvNumber;

  @NonNull
  public AppCompatTextView tvRightName;

  @NonNull
  public AppCompatTextView tvTime;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
