/*
 * Holds a ConstraintLayout root and three text views in public, non-final fields, and getRoot
 * returns whatever rootView holds when it is called.
 */
package com.torsafen.mobile.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogMusicDelBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView guildTv;

  @NonNull
  public TextView tvCancel;

  @NonNull
  public TextView tvConfirm;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
