package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds typed view references. imgTag is a ConstraintLayout, not an image view, so image methods
 * apply only to its children.
 */
public final class ItemDressMallBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgActivity;

  @NonNull
  public AppCompatImageView imgCard;

  @NonNull
  public AppCompatImageView imgCardBg;

  @NonNull
  public AppCompatImageView imgCardTop;

  @NonNull
  public AppCompatImageView imgIcon;

  @NonNull
  public AppCompatImageView imgPlay;

  @NonNull
  public AppCompatImageView imgSelect;

  @NonNull
  public ConstraintLayout imgTag;

  @NonNull
  public AppCompatImageView imgUserDefault;

  /**
   * A Space only reserves room in the layout and draws nothing.
   */
  @NonNull
  public Space space;

  @NonNull
  public AppCompatTextView tvGold;

  @NonNull
  public AppCompatTextView tvTime;

  @NonNull
  public AppCompatTextView tvTitle;

  @NonNull
  public View viewBg;

  @NonNull
  public View viewLine;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
