/*
 * Keeps references to five views of a ConstraintLayout-rooted item and exposes the root through
 * getRoot. They are the nested ConstraintLayout contentTv, the ImageView imageIv, the TextView
 * fields lNumIv and rNumIv, and the plain View selectV.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemLuckyRabbitBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * contentTv is typed as a ConstraintLayout, and lNumIv and rNumIv as TextView, so each field's
   * declared type, not its suffix, decides which calls apply.
   */
  @NonNull
  public ConstraintLayout contentTv;

  @NonNull
  public ImageView imageIv;

  @NonNull
  public TextView lNumIv;

  @NonNull
  public TextView rNumIv;

  @NonNull
  public View selectV;

  private ItemLuckyRabbitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentTv, @NonNull ImageView imageIv, @NonNull TextView lNumIv,
      @NonNull TextView rNumIv, @NonNull View selectV) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imageIv = imageIv;
    this.lNumIv = lNumIv;
    this.rNumIv = rNumIv;
    this.selectV = selectV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
