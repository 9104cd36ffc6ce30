/*
 * Holds references for a layout whose root is itself a RecyclerView; getRoot and the rvAvatar
 * field both have RecyclerView type.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutAvatarStackBinding implements ViewBinding {
  @NonNull
  private RecyclerView rootView;

  @NonNull
  public RecyclerView rvAvatar;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

}
