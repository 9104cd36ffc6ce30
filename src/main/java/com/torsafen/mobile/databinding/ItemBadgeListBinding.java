/*
 * Holds typed references to the image, text and background views of an item layout rooted at a
 * ConstraintLayout, and getRoot returns that root.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBadgeListBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgBadge;

  @NonNull
  public AppCompatImageView imgStar;

  /**
   * This field is separate from the private rootView. Both are ConstraintLayouts, but only
   * rootView is returned by getRoot.
   */
  @NonNull
  public ConstraintLayout itemRoot;

  @NonNull
  public AppCompatTextView tvStar;

  @NonNull
  public AppCompatTextView tvTitle;

  /**
   * A plain View has no content of its own and only draws its background.
   */
  @NonNull
  public View viewBg;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
