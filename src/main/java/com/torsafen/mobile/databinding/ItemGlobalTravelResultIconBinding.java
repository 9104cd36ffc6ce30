/*
 * Holds a content LinearLayout, a rounded image and a harvest text. Unlike its sibling classes,
 * the root here is a LinearLayout, and getRoot returns that type.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGlobalTravelResultIconBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  /**
   * A LinearLayout separate from rootView, so children placed in it follow its orientation.
   */
  @NonNull
  public LinearLayout contentTv;

  @NonNull
  public RoundedImageView imageIv;

  @NonNull
  public TextView thisHarvestTv;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
