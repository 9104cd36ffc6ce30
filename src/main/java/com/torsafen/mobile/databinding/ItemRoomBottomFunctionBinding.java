/*
 * Pairs a ConstraintLayout root with two ImageViews and a TextView exposed as public fields.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRoomBottomFunctionBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView ivBottomFunction;

  @NonNull
  public ImageView ivRoomMsgMark;

  @NonNull
  public TextView tvBottomFunction;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to ConstraintLayout, so callers reach container
    // methods without a cast.
    return rootView;
  }
}
