/*
 * Holds typed references to the views of one list-item layout whose root is a ConstraintLayout, so
 * callers reach its avatar, image, text and background views as plain fields instead of looking
 * each one up by id.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTravelRankBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RoundedImageView imgAvatar;

  @NonNull
  public AppCompatImageView imgHeadWear;

  @NonNull
  public AppCompatImageView imgKing;

  @NonNull
  public AppCompatTextView tvNick;

  @NonNull
  public AppCompatTextView tvRank;

  @NonNull
  public View viewBg;

  @NonNull
  public View viewBgStar;

  /**
   * Satisfies ViewBinding by returning the ConstraintLayout held in rootView, the view a parent or
   * list attaches.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
