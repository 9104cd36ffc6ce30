/*
 * Holds the views of one record row: a background container, start time and harvest texts, a gold
 * view, and a RecyclerView of winning icons under a ConstraintLayout root that getRoot returns.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemGlobalTravelRecordBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout clBg;

  @NonNull
  public TextView startTimeTv;

  @NonNull
  public TextView thisHarvestTv;

  @NonNull
  public View viewGold;

  /**
   * Named like a text view but typed as a RecyclerView, so it needs an adapter and layout manager
   * to show icons.
   */
  @NonNull
  public RecyclerView winningIconTv;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
