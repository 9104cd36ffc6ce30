/*
 * Holds a LinearLayout root with a ProgressBar and a TextView for a loading-more row.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingMoreBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  /**
   * This has the same type as rootView but is held in a separate field from the one getRoot
   * returns.
   */
  @NonNull
  public LinearLayout loadingMore;

  @NonNull
  public ProgressBar loadingProgress;

  @NonNull
  public TextView loadingText;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
