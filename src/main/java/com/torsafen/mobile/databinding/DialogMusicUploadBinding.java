/*
 * Holds a ConstraintLayout root and two text views in public, non-final fields; getRoot returns
 * the current value of rootView.
 */
package com.torsafen.mobile.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogMusicUploadBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView guildTv;

  @NonNull
  public TextView tvConfirm;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
