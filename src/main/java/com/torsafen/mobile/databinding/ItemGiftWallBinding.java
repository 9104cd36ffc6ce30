/*
 * Holds the views of one gift wall cell: a gift image and name and count texts, all plain
 * framework widgets, under a ConstraintLayout root returned by getRoot.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemGiftWallBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView ivGift;

  @NonNull
  public TextView tvName;

  @NonNull
  public TextView tvNum;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
