/*
 * Holds the views of one achievement card: background and gift images, an inner ConstraintLayout
 * and a gift name text. getRoot returns the outer ConstraintLayout root.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemGloryachievementCardBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView ivBg;

  @NonNull
  public ImageView ivGift;

  /**
   * An inner ConstraintLayout distinct from the private rootView that getRoot returns.
   */
  @NonNull
  public ConstraintLayout layout;

  @NonNull
  public TextView tvGiftname;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
