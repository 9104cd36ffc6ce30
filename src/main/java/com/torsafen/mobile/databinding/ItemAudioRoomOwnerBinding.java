/*
 * Holds typed references to the views of an item layout rooted at a LinearLayout: rounded images,
 * text, plain images, a frame container and animation views. getRoot returns that LinearLayout.
 */
package com.torsafen.mobile.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemAudioRoomOwnerBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RoundedImageView avatar;

  @NonNull
  public TextView charmTv;

  @NonNull
  public ConstraintLayout clTitle;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so one call
   * shows or hides that whole set.
   */
  @NonNull
  public Group groupState;

  /**
   * SVGAImageView plays SVGA animations. headWear, svga, svgaCpmicposition and svgaMic all use it,
   * while staticHeadWear is a plain ImageView.
   */
  @NonNull
  public SVGAImageView headWear;

  @NonNull
  public RoundedImageView ivMask;

  @NonNull
  public ImageView ivState;

  @NonNull
  public ImageView lockImage;

  @NonNull
  public FrameLayout microLayout;

  @NonNull
  public TextView nick;

  @NonNull
  public ImageView staticHeadWear;

  @NonNull
  public SVGAImageView svga;

  @NonNull
  public SVGAImageView svgaCpmicposition;

  @NonNull
  public SVGAImageView svgaMic;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
