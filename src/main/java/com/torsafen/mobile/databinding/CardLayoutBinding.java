/*
 * Holds typed references to the views of one layout rooted in a ConstraintLayout, including a
 * CardView, four ImageViews and two TextViews. The fields are public and not final, so holders may
 * replace them. getRoot returns the private root with its ConstraintLayout type.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public CardView cardview;

  @NonNull
  public ConstraintLayout constraintlayout;

  @NonNull
  public ImageView ivAvatar;

  @NonNull
  public ImageView ivFrame;

  @NonNull
  public ImageView ivLabel;

  @NonNull
  public ImageView ivSupportlabel;

  @NonNull
  public ConstraintLayout layout;

  @NonNull
  public TextView tvInformation;

  @NonNull
  public TextView tvRedu;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
