/*
 * Has a RoundedImageView as its root and also holds a RoundedImageView imgAvatar; getRoot returns
 * the root typed as a RoundedImageView.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRecentVisitorsGuideBinding implements ViewBinding {
  @NonNull
  private RoundedImageView rootView;

  @NonNull
  public RoundedImageView imgAvatar;

  /**
   * Stores both references as given, without checking whether they are the same object.
   */
  private ItemRecentVisitorsGuideBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView imgAvatar) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

}
