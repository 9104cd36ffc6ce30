/*
 * Holds a rounded image, a plain image and three text views of an item layout. getRoot returns the
 * ConstraintLayout root.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCpLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * RoundedImageView clips its image to rounded corners, unlike the plain AppCompatImageView next
   * to it.
   */
  @NonNull
  public RoundedImageView imgAvatar;

  @NonNull
  public AppCompatImageView imgGradient;

  @NonNull
  public AppCompatTextView tvLevel;

  @NonNull
  public AppCompatTextView tvNick;

  @NonNull
  public AppCompatTextView tvValue;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
