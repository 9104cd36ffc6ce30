/*
 * Holds the views of one history row: a nested RecyclerView, time and winnings texts, and several
 * plain View fields used as backgrounds and lines. getRoot returns the ConstraintLayout root for
 * the list adapter to attach.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemFerrisWheelMyHistoryBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * This is a list inside a list row, so it needs its own adapter and layout manager set each time
   * the row is bound.
   */
  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public AppCompatTextView tvTime;

  @NonNull
  public AppCompatTextView tvWinnings;

  @NonNull
  public View viewBg;

  @NonNull
  public View viewGoldBg;

  @NonNull
  public View viewLines;

  @NonNull
  public View viewLinesRight;

  @NonNull
  public View viewWinnings;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
