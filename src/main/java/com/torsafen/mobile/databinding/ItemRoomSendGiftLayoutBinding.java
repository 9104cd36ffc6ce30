/*
 * Groups a ConstraintLayout root with a rounded avatar, one ImageView and four TextViews under
 * public fields, returning the root via getRoot.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRoomSendGiftLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * RoundedImageView is an ImageView subclass from the makeramen library, so ImageView setters
   * apply.
   */
  @NonNull
  public RoundedImageView imgUserAvatar;

  @NonNull
  public ImageView ivGiftImg;

  @NonNull
  public TextView tvGiftName;

  /**
   * tvGiveTime, like the other TextViews here, shows only what is set as text; this class does no
   * formatting.
   */
  @NonNull
  public TextView tvGiveTime;

  @NonNull
  public TextView tvSendgiftUsername;

  @NonNull
  public TextView tvTargetuserName;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
