/*
 * Holds the views of one result cell: result, win and gold images, a gold amount text and a gold
 * background view. getRoot gives the ConstraintLayout root that the cell's holder keeps.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemFerrisWheelResultsItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgGold;

  @NonNull
  public AppCompatImageView imgResult;

  @NonNull
  public AppCompatImageView imgWin;

  @NonNull
  public AppCompatTextView tvGold;

  /**
   * Only a plain View, so it serves as a backdrop area rather than holding content.
   */
  @NonNull
  public View viewGoldBg;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
