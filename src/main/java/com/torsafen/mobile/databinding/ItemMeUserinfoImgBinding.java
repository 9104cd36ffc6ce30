/*
 * Stores a CardView root, a CardView field cardview and an ImageView ivAvatar, and returns the
 * root from getRoot.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemMeUserinfoImgBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @NonNull
  public CardView cardview;

  @NonNull
  public ImageView ivAvatar;

  /**
   * rootView and cardview share the CardView type; the constructor stores both without checking
   * whether they are the same object.
   */
  private ItemMeUserinfoImgBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}
