/*
 * Keeps references to the seven views inside a ConstraintLayout-rooted item, among them a nested
 * ConstraintLayout named layout and a plain View viewLine, and exposes the root through getRoot
 * for attaching to a parent.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeLiveRoomHotBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView iv;

  @NonNull
  public ImageView ivShop;

  @NonNull
  public ImageView ivShopping;

  @NonNull
  public ConstraintLayout layout;

  @NonNull
  public TextView tv;

  @NonNull
  public TextView tvShopping;

  @NonNull
  public View viewLine;

  /**
   * Assigns each argument to its field in declaration order. Swapping two arguments of the same
   * type, such as the ImageViews iv, ivShop and ivShopping, would still compile but would bind the
   * wrong views.
   */
  private ItemHomeLiveRoomHotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivShop, @NonNull ImageView ivShopping, @NonNull ConstraintLayout layout,
      @NonNull TextView tv, @NonNull TextView tvShopping, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivShop = ivShop;
    this.ivShopping = ivShopping;
    this.layout = layout;
    this.tv = tv;
    this.tvShopping = tvShopping;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
