/*
 * Pairs a LinearLayout root with the single RoundedImageView ivZoneImg inside it, so callers can
 * set that view and attach the root from getRoot.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemImgListBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RoundedImageView ivZoneImg;

  private ItemImgListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivZoneImg) {
    this.rootView = rootView;
    this.ivZoneImg = ivZoneImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
