/*
 * Groups references to five views of a ConstraintLayout-rooted item, one of them the nested
 * ConstraintLayout layout, and exposes the root through getRoot. The private constructor is the
 * only place these fields are filled.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsafen.mobile.ui.common.widget.CircleImageView;

public final class ItemHighqualitylistBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public CircleImageView avatar;

  @NonNull
  public ImageView ivHighquality;

  @NonNull
  public ImageView ivSex;

  /**
   * layout is a separate field from rootView, and the constructor accepts both without checking
   * whether they are the same object.
   */
  @NonNull
  public ConstraintLayout layout;

  @NonNull
  public TextView tvNick;

  private ItemHighqualitylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView ivHighquality, @NonNull ImageView ivSex,
      @NonNull ConstraintLayout layout, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivHighquality = ivHighquality;
    this.ivSex = ivSex;
    this.layout = layout;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
