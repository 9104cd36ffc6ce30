/*
 * Holds an online-notice message item with an avatar and a tip text inside layoutContainer, all
 * under a LinearLayout root.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutMsgViewHolderOnlineBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView avatar;

  /**
   * This container shares its type with rootView but is held in its own field.
   */
  @NonNull
  public LinearLayout layoutContainer;

  @NonNull
  public TextView tipText;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
