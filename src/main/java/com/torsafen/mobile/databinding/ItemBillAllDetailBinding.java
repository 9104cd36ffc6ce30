/*
 * Holds typed references to an image, four text views and a background view of an item layout.
 * getRoot returns the ConstraintLayout root.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBillAllDetailBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgGold;

  @NonNull
  public AppCompatTextView tvBalance;

  @NonNull
  public AppCompatTextView tvGold;

  @NonNull
  public AppCompatTextView tvTime;

  @NonNull
  public AppCompatTextView tvTitle;

  /**
   * A plain View that draws only its background.
   */
  @NonNull
  public View viewBg;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
