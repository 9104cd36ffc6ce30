/*
 * Holds typed references to the three views of an item layout rooted at a ConstraintLayout, and
 * getRoot returns that root.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAvatarStackBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * RoundedImageView draws its image clipped to rounded corners.
   */
  @NonNull
  public RoundedImageView avatar;

  @NonNull
  public ConstraintLayout clAvatar;

  @NonNull
  public AppCompatTextView tvCharm;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
