/*
 * Bundles a ConstraintLayout root with three public TextView references, and getRoot, the
 * ViewBinding method, hands back that stored root.
 */
package com.torsafen.mobile.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView tvGoldNum;

  @NonNull
  public TextView tvTime;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored field itself on every call; nothing is inflated or looked up here.
    return rootView;
  }
}
