/*
 * Holds typed references to the views of one item layout rooted in a ConstraintLayout. Its fields
 * are public and not final, and getRoot returns the private root field unchanged.
 */
package com.torsafen.mobile.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class AttentionItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView findHimLayout;

  @NonNull
  public RoundedImageView imageView;

  @NonNull
  public ConstraintLayout rly;

  @NonNull
  public TextView tvUserName;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
