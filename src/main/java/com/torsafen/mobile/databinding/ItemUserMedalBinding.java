/*
 * Holds typed references to a ConstraintLayout-rooted item; besides the root it exposes a nested
 * ConstraintLayout, an image and a text view as fields.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemUserMedalBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout layoutFans;

  @NonNull
  public ImageView ivMedal;

  @NonNull
  public TextView tvNick;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
