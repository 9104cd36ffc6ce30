/*
 * Holds typed references to the images, texts and containers of an item layout rooted at a
 * ConstraintLayout, so callers can set each one directly. getRoot returns that root.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBadgePagerListBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgBadge;

  @NonNull
  public AppCompatImageView imgGradient;

  @NonNull
  public AppCompatImageView imgStar;

  @NonNull
  public AppCompatImageView imgTag;

  /**
   * This field is distinct from the private rootView, which getRoot returns, although both are
   * ConstraintLayouts.
   */
  @NonNull
  public ConstraintLayout itemRoot;

  @NonNull
  public LinearLayoutCompat llView;

  @NonNull
  public AppCompatTextView tvName;

  @NonNull
  public AppCompatTextView tvStar;

  @NonNull
  public AppCompatTextView tvTips;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
