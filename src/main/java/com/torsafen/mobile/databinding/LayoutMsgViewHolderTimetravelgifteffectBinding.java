/*
 * Holds a message item with a CircleImageView avatar, a context text, a room-name text and a plain
 * View on a ConstraintLayout root.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsafen.mobile.ui.common.widget.CircleImageView;

public final class LayoutMsgViewHolderTimetravelgifteffectBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * Uses the project's CircleImageView rather than the RoundedImageView used elsewhere, so the
   * avatar's shape comes from that widget.
   */
  @NonNull
  public CircleImageView avatar;

  @NonNull
  public TextView tvContext;

  @NonNull
  public TextView tvRoomname;

  @NonNull
  public View view;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
