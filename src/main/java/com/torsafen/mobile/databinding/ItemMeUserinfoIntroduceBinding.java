/*
 * Holds references to the RecyclerView rvMedal and the TextView fields tvMedalTitle and
 * tvSignature under a ConstraintLayout root, and returns the root from getRoot.
 */
package com.torsafen.mobile.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemMeUserinfoIntroduceBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * rvMedal is a RecyclerView, so it shows no items until a caller gives it an adapter and a
   * layout manager.
   */
  @NonNull
  public RecyclerView rvMedal;

  @NonNull
  public TextView tvMedalTitle;

  @NonNull
  public TextView tvSignature;

  private ItemMeUserinfoIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMedal, @NonNull TextView tvMedalTitle,
      @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.rvMedal = rvMedal;
    this.tvMedalTitle = tvMedalTitle;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
