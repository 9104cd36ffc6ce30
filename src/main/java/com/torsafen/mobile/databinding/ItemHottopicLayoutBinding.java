/*
 * Holds references to six views under a ConstraintLayout root: a RoundedImageView, three TextView
 * fields, a nested ConstraintLayout and a plain View named view1. getRoot returns the root for
 * attaching to a parent.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHottopicLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RoundedImageView itemRoundedAvatar;

  @NonNull
  public ConstraintLayout layout;

  @NonNull
  public TextView tvHot;

  @NonNull
  public TextView tvItemContent;

  @NonNull
  public TextView tvTopic;

  @NonNull
  public View view1;

  /**
   * Copies the arguments into fields one to one. The three TextView parameters share a type, so
   * their order matters, and a swap would still compile.
   */
  private ItemHottopicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemRoundedAvatar, @NonNull ConstraintLayout layout,
      @NonNull TextView tvHot, @NonNull TextView tvItemContent, @NonNull TextView tvTopic,
      @NonNull View view1) {
    this.rootView = rootView;
    this.itemRoundedAvatar = itemRoundedAvatar;
    this.layout = layout;
    this.tvHot = tvHot;
    this.tvItemContent = tvItemContent;
    this.tvTopic = tvTopic;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
