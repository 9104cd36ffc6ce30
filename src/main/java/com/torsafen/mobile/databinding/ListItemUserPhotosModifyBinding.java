/*
 * Binds a layout with a ConstraintLayout root, a RoundedImageView and an ImageView, and exposes
 * the root through ViewBinding. It has the fields of ListItemUserPhotosModifyAddBinding plus
 * ivPhotoDelete.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemUserPhotosModifyBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView ivPhotoDelete;

  @NonNull
  public RoundedImageView ivUserPhoto;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
