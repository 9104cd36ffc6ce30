/*
 * Binding whose root is a RoundedImageView, exposed through getRoot and through a separate public
 * imgBanner field.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class BannerPageItemBinding implements ViewBinding {
  @NonNull
  private RoundedImageView rootView;

  @NonNull
  public RoundedImageView imgBanner;

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

}
