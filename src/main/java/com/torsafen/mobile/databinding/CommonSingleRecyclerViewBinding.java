/*
 * Binding for a layout whose root is a RecyclerView, exposed through getRoot and, separately,
 * through the public recyclerView field.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CommonSingleRecyclerViewBinding implements ViewBinding {
  @NonNull
  private RecyclerView rootView;

  @NonNull
  public RecyclerView recyclerView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

}
