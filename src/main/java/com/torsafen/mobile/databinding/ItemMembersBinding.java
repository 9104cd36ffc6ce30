/*
 * Keeps references to four views under a ConstraintLayout root and hands back the root from
 * getRoot. They are the AppCompatImageView imgInMic, the RoundedImageView roundImg, the
 * VipColorTextView tvNick and the UserLabelView userLabelView.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.framework.view.VipColorTextView;
import com.torsafen.mobile.view.UserLabelView;

public final class ItemMembersBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgInMic;

  @NonNull
  public RoundedImageView roundImg;

  /**
   * tvNick is a VipColorTextView from the framework package rather than a plain TextView, so the
   * calls it accepts are those of VipColorTextView.
   */
  @NonNull
  public VipColorTextView tvNick;

  @NonNull
  public UserLabelView userLabelView;

  private ItemMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgInMic, @NonNull RoundedImageView roundImg,
      @NonNull VipColorTextView tvNick, @NonNull UserLabelView userLabelView) {
    this.rootView = rootView;
    this.imgInMic = imgInMic;
    this.roundImg = roundImg;
    this.tvNick = tvNick;
    this.userLabelView = userLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
