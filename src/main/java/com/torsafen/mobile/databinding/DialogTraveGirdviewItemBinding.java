package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds four views under a LinearLayout root. These fields are not final, and getRoot returns
 * whatever rootView currently holds.
 */
public final class DialogTraveGirdviewItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ConstraintLayout layout;

  @NonNull
  public ImageView ivGiftimg;

  @NonNull
  public AppCompatImageView ivNameplate;

  @NonNull
  public TextView tvGiftnum1;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
