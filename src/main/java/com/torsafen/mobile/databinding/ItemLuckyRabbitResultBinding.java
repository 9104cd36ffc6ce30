/*
 * Holds references to a LinearLayout root, the nested LinearLayout contentTv, the RoundedImageView
 * imageIv and the TextView thisHarvestTv, and exposes the root from getRoot.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLuckyRabbitResultBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public LinearLayout contentTv;

  @NonNull
  public RoundedImageView imageIv;

  @NonNull
  public TextView thisHarvestTv;

  /**
   * Assigns each argument to the field of the same name without checks. rootView and contentTv
   * have the same type, so passing them in the wrong order would still compile.
   */
  private ItemLuckyRabbitResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentTv, @NonNull RoundedImageView imageIv,
      @NonNull TextView thisHarvestTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imageIv = imageIv;
    this.thisHarvestTv = thisHarvestTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
