/*
 * Holds references to the nested ConstraintLayout contentTv and the ImageView imageIv inside a
 * ConstraintLayout root, and returns that root from getRoot.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemLuckyRabbitCentreBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout contentTv;

  @NonNull
  public ImageView imageIv;

  /**
   * Stores the root and both children as given. rootView and contentTv share a type, and the
   * constructor does not check that they differ.
   */
  private ItemLuckyRabbitCentreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentTv, @NonNull ImageView imageIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imageIv = imageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
