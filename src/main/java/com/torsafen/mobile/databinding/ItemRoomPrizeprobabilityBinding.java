/*
 * Holds a ConstraintLayout root along with two text views, two image views and a plain View, each
 * reachable as a public field.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRoomPrizeprobabilityBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * bgIv is a plain View, not an ImageView, so its look changes through calls such as
   * setBackgroundResource, and image setters do not exist on it.
   */
  @NonNull
  public View bgIv;

  /**
   * A coin count passed as an int to setText is treated as a resource ID, so it needs converting
   * to a String.
   */
  @NonNull
  public TextView coinTv;

  @NonNull
  public ImageView giftIv;

  @NonNull
  public AppCompatImageView imgGold;

  @NonNull
  public TextView nameTv;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
