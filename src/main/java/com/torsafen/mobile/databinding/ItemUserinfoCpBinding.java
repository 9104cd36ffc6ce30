/*
 * Holds typed references to a large ConstraintLayout-rooted item: two Group widgets, left and
 * right pairs of avatar, gradient and wing images, further decoration images and several text
 * views. Because a ConstraintLayout Group pushes its visibility to every view it references,
 * callers can switch a whole set at once, for instance showing groupEmpty and hiding group,
 * instead of toggling each view.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemUserinfoCpBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * A Group reapplies its own visibility to each referenced view when the layout updates, so
   * visibility set directly on a member can be overridden by the Group.
   */
  @NonNull
  public Group group;

  @NonNull
  public Group groupEmpty;

  @NonNull
  public RoundedImageView imgAvatar;

  @NonNull
  public AppCompatImageView imgCpBg;

  @NonNull
  public AppCompatImageView imgCpSpace;

  @NonNull
  public AppCompatImageView imgEmptyAvatar;

  @NonNull
  public AppCompatImageView imgGift;

  @NonNull
  public AppCompatImageView imgHeart;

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
  public AppCompatImageView imgTag;

  @NonNull
  public AppCompatImageView imgTitle;

  @NonNull
  public AppCompatTextView tvDay;

  @NonNull
  public AppCompatTextView tvLeftName;

  @NonNull
  public AppCompatTextView tvRightName;

  @NonNull
  public AppCompatTextView tvTips;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
