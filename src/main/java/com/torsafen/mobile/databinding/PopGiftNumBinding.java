/*
 * Binds a layout whose root is a RecyclerView. getRoot returns it typed as RecyclerView, and the
 * public giftNumRv field sits beside it.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PopGiftNumBinding implements ViewBinding {
  @NonNull
  private RecyclerView rootView;

  @NonNull
  public RecyclerView giftNumRv;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
