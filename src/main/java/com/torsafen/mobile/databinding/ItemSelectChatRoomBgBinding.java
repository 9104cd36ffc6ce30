/*
 * Holds a ConstraintLayout root plus a nested ConstraintLayout, a rounded image, two AppCompat
 * image views and one AppCompat text view, all as public fields.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSelectChatRoomBgBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgVip;

  /**
   * RoundedImageView is an ImageView subclass that draws with rounded corners.
   */
  @NonNull
  public RoundedImageView ivSelectBg;

  @NonNull
  public AppCompatImageView ivSelectIcon;

  /**
   * rlContainer is its own ConstraintLayout, so background or visibility changes on it reach only
   * its descendants.
   */
  @NonNull
  public ConstraintLayout rlContainer;

  @NonNull
  public AppCompatTextView tvSelectBgName;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
