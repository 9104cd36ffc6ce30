/*
 * Holds two public TextView references and a private ConstraintLayout root, which getRoot returns
 * with its own type so callers avoid a cast.
 */
package com.torsafen.mobile.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CollapsibleTextviewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvSelectAll;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
