/*
 * Holds typed references to six child views of a ConstraintLayout-rooted item, so callers can
 * reach each view as a field instead of looking it up. The constructor is private, so instances
 * can only be created from within the class, and getRoot returns the layout root that contains
 * them all.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemGlorylistCardBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView ivBg;

  @NonNull
  public AppCompatImageView ivCornermarker;

  @NonNull
  public AppCompatImageView ivGift;

  @NonNull
  public AppCompatTextView tvGiftname;

  @NonNull
  public AppCompatTextView tvGiftnum;

  @NonNull
  public AppCompatImageView viewNor;

  private ItemGlorylistCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivCornermarker,
      @NonNull AppCompatImageView ivGift, @NonNull AppCompatTextView tvGiftname,
      @NonNull AppCompatTextView tvGiftnum, @NonNull AppCompatImageView viewNor) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCornermarker = ivCornermarker;
    this.ivGift = ivGift;
    this.tvGiftname = tvGiftname;
    this.tvGiftnum = tvGiftnum;
    this.viewNor = viewNor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
