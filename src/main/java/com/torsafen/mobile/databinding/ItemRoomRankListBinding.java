/*
 * Keeps a ConstraintLayout root with seven public views: a rounded avatar, three AppCompat image
 * views, two AppCompat text views and a project text view.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.framework.view.VipColorTextView;

public final class ItemRoomRankListBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * RoundedImageView extends ImageView, so standard image loading and setImage calls work on it.
   */
  @NonNull
  public RoundedImageView imgAvatar;

  @NonNull
  public AppCompatImageView imgGold;

  @NonNull
  public AppCompatImageView imgTag;

  @NonNull
  public AppCompatImageView imgVip;

  /**
   * Numbers for tvGold and tvRank must be passed to setText as text; an int argument such as 3 is
   * looked up as a string resource ID.
   */
  @NonNull
  public AppCompatTextView tvGold;

  @NonNull
  public VipColorTextView tvNick;

  @NonNull
  public AppCompatTextView tvRank;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
