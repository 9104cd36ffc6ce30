/*
 * View binding over a RelativeLayout root that exposes a background image, an inner RelativeLayout
 * container, a rounded avatar image and two text views; getRoot returns the rootView field.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutGiftEffectHomeBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView bg;

  @NonNull
  public RelativeLayout container;

  @NonNull
  public RoundedImageView ivAvatar;

  @NonNull
  public TextView tvContext;

  @NonNull
  public TextView tvUsername;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
