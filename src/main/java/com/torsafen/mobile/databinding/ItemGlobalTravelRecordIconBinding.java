/*
 * Holds the views of one icon cell: a rounded image, a gold icon and a harvest text, under a
 * ConstraintLayout root returned by getRoot.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGlobalTravelRecordIconBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RoundedImageView imageIv;

  @NonNull
  public ImageView imgGold;

  @NonNull
  public TextView thisHarvestTv;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
