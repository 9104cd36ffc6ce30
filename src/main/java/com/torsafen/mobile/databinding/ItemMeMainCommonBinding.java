/*
 * Keeps references to six views of a ConstraintLayout-rooted item and returns the root from
 * getRoot. They are a nested ConstraintLayout clContainer, two AppCompatImageView, two
 * AppCompatTextView and a plain View viewLine. The fields are public and not final, while rootView
 * is private and set once by the constructor.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemMeMainCommonBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout clContainer;

  @NonNull
  public AppCompatImageView ivArrow;

  @NonNull
  public AppCompatImageView ivIcon;

  @NonNull
  public AppCompatTextView tvTips;

  @NonNull
  public AppCompatTextView tvTitle;

  @NonNull
  public View viewLine;

  /**
   * tvTips and tvTitle share a type, as do ivArrow and ivIcon, so their argument positions must
   * follow the field order; a swap compiles but binds the wrong view.
   */
  private ItemMeMainCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
