/*
 * Holds the views of one winner row: a rounded avatar, nickname and gold texts, a rank drawn in
 * GiftFontTextView, and background views for the row and the gold amount. getRoot returns the
 * ConstraintLayout root.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.mobile.ui.room.avroom.widget.GiftFontTextView;

public final class ItemFerrisWheelWinBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RoundedImageView imgAvatar;

  @NonNull
  public AppCompatTextView tvGold;

  @NonNull
  public AppCompatTextView tvNick;

  /**
   * The rank uses GiftFontTextView instead of a plain text view, so its text goes through that
   * widget's own font handling.
   */
  @NonNull
  public GiftFontTextView tvRank;

  @NonNull
  public View viewBg;

  @NonNull
  public View viewGold;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
