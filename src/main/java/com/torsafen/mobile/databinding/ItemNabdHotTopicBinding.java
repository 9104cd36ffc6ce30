/*
 * Pairs a ConstraintLayout root with the ImageView iv1 and the TextView fields tvRedu and tvTitle
 * inside it, and returns the root from getRoot.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemNabdHotTopicBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView iv1;

  @NonNull
  public TextView tvRedu;

  @NonNull
  public TextView tvTitle;

  /**
   * tvRedu and tvTitle share a type, so their order in the call alone decides which field each one
   * fills.
   */
  private ItemNabdHotTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull TextView tvRedu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tvRedu = tvRedu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
