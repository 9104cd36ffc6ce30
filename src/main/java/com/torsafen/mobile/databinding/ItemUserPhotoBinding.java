/*
 * Holds references for a layout rooted in a CardView that wraps one ImageView; getRoot returns the
 * CardView, so callers attach the card rather than the image.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemUserPhotoBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @NonNull
  public ImageView ivPhoto;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}
