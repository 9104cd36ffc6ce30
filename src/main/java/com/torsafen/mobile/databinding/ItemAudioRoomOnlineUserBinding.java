/*
 * Holds typed references to the views of one item layout rooted at a ConstraintLayout, so callers
 * update those views directly instead of searching the view tree. getRoot hands the root back
 * through the ViewBinding contract.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsafen.framework.view.VipColorTextView;
import com.torsafen.mobile.view.UserLabelView;
import com.torsafen.mobile.view.widget.HeadWearImageView;

public final class ItemAudioRoomOnlineUserBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public HeadWearImageView hwIv;

  @NonNull
  public AppCompatImageView imgIdentity;

  @NonNull
  public AppCompatImageView imgInMic;

  @NonNull
  public AppCompatTextView ivSex;

  @NonNull
  public VipColorTextView nick;

  @NonNull
  public AppCompatTextView tvMic;

  @NonNull
  public UserLabelView userLabelView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
