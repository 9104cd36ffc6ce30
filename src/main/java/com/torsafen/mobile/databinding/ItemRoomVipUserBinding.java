/*
 * Holds a ConstraintLayout root, an image view, a RecyclerView and a project text view as public
 * fields.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsafen.framework.view.VipColorTextView;

public final class ItemRoomVipUserBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgPic;

  /**
   * A RecyclerView displays nothing until both an adapter and a LayoutManager are set on it.
   */
  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public VipColorTextView tvTips;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
