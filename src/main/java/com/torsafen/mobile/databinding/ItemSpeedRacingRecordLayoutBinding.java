/*
 * Collects a ConstraintLayout root, a plain View, two LinearLayoutCompat containers, two AppCompat
 * text views and one project view under public fields.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsafen.mobile.ui.room.speedracing.SpeedRacingSelectView;

public final class ItemSpeedRacingRecordLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public View itemBottomLine;

  /**
   * LinearLayoutCompat stacks its children along one axis in the order they were added.
   */
  @NonNull
  public LinearLayoutCompat itemContentSelect;

  @NonNull
  public AppCompatTextView itemContentTime;

  @NonNull
  public LinearLayoutCompat itemContentWinnings;

  /**
   * A coin amount passed to setText as an int is read as a resource ID, so it must be converted to
   * text first.
   */
  @NonNull
  public AppCompatTextView itemTvContentCoin;

  @NonNull
  public SpeedRacingSelectView spsv;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
