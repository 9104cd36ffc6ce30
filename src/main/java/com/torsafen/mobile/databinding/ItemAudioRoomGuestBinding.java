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

/**
 * Holds the views of one audio room guest item. The root is a LinearLayout.
 */
public final class ItemAudioRoomGuestBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RoundedImageView avatar;

  @NonNull
  public ConstraintLayout avatarBg;

  @NonNull
  public TextView charmTv;

  /**
   * A ConstraintLayout Group applies visibility changes to all of its referenced views together.
   */
  @NonNull
  public Group groupAvatar;

  /**
   * headWear is an SVGA animation view and staticHeadWear a plain ImageView.
   */
  @NonNull
  public SVGAImageView headWear;

  @NonNull
  public ImageView lockImage;

  @NonNull
  public FrameLayout microLayout;

  @NonNull
  public ImageView muteImage;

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

  @NonNull
  public ImageView upImage;

  /**
   * Returns the LinearLayout held in rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
