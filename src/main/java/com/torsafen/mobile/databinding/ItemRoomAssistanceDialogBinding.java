/*
 * Gathers a ConstraintLayout root, three ImageViews and one ConstraintLayout Group under public
 * fields, with getRoot returning the root.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class ItemRoomAssistanceDialogBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView ivSelector;

  /**
   * A ConstraintLayout Group pushes its visibility and elevation onto every view it references, so
   * toggling it can override visibility set directly on those views.
   */
  @NonNull
  public Group ivSelectorGp;

  @NonNull
  public ImageView ivSelectorLittle;

  @NonNull
  public ImageView view;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
