/*
 * Keeps a ConstraintLayout root with a rounded avatar, an image view, two AppCompat text views and
 * a project text view as public fields.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.mobile.ui.room.avroom.widget.GiftFontTextView;

public final class ItemSpinWheelWinBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * RoundedImageView is an ImageView subclass, so ordinary image setters work on it.
   */
  @NonNull
  public RoundedImageView imgAvatar;

  @NonNull
  public AppCompatImageView imgRank;

  /**
   * Gold amounts go to setText as Strings; an int would be looked up as a string resource ID.
   */
  @NonNull
  public AppCompatTextView tvGold;

  @NonNull
  public AppCompatTextView tvNick;

  @NonNull
  public GiftFontTextView tvRank;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
