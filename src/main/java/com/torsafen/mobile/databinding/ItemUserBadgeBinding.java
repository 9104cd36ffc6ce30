/*
 * Holds typed references to a ConstraintLayout-rooted item with two images, a title text and a
 * background view; getRoot returns the ConstraintLayout stored in rootView as the item's top-level
 * view.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemUserBadgeBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgBadge;

  @NonNull
  public AppCompatImageView imgBadgeTag;

  @NonNull
  public AppCompatTextView tvTitle;

  @NonNull
  public View viewBg;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
