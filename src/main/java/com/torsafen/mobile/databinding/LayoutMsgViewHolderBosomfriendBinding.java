/*
 * Holds a message item's title and tvSee texts and two plain Views on a ConstraintLayout root.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutMsgViewHolderBosomfriendBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView tvSee;

  @NonNull
  public TextView tvTitle;

  /**
   * view and view2 are typed only as View, so whatever they show is set by the layout.
   */
  @NonNull
  public View view;

  @NonNull
  public View view2;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
