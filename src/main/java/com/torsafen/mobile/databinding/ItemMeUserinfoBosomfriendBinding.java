/*
 * Holds references to six views under a ConstraintLayout root: the CircleImageView avatar, the
 * nested ConstraintLayout constraintlayout, the ImageView ivBg, and the TextView fields tvBfnick,
 * tvBftime and tvTitle. Callers fill these through the public fields and attach the root from
 * getRoot.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsafen.mobile.ui.common.widget.CircleImageView;

public final class ItemMeUserinfoBosomfriendBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public CircleImageView avatar;

  @NonNull
  public ConstraintLayout constraintlayout;

  @NonNull
  public ImageView ivBg;

  @NonNull
  public TextView tvBfnick;

  @NonNull
  public TextView tvBftime;

  @NonNull
  public TextView tvTitle;

  /**
   * The three TextView parameters are interchangeable at compile time, so only their position ties
   * each one to its field.
   */
  private ItemMeUserinfoBosomfriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ConstraintLayout constraintlayout,
      @NonNull ImageView ivBg, @NonNull TextView tvBfnick, @NonNull TextView tvBftime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.constraintlayout = constraintlayout;
    this.ivBg = ivBg;
    this.tvBfnick = tvBfnick;
    this.tvBftime = tvBftime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
