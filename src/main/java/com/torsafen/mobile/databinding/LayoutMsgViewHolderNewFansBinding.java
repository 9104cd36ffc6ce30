/*
 * Holds a new-fans message item with an avatar, a nickname and a content text inside a
 * clContainer, all under a ConstraintLayout root.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutMsgViewHolderNewFansBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView avatar;

  /**
   * clContainer is a ConstraintLayout field separate from rootView, the root that getRoot returns.
   */
  @NonNull
  public ConstraintLayout clContainer;

  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvNick;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
