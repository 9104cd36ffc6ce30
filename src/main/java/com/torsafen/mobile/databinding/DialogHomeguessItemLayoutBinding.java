package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a list item view; getRoot returns the ConstraintLayout held in rootView, and the
 * public fields give direct access to its named child views.
 */
public final class DialogHomeguessItemLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView avatar;

  @NonNull
  public CardView cardview;

  @NonNull
  public ImageView ivDegree;

  @NonNull
  public ImageView ivLabe2;

  @NonNull
  public ImageView ivLabel;

  @NonNull
  public ImageView ivRoomlock;

  @NonNull
  public ConstraintLayout layout;

  @NonNull
  public TextView tvName;

  @NonNull
  public TextView tvPopularity;

  @NonNull
  public TextView tvRoomuid;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
