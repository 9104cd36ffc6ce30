/*
 * Holds references for a FrameLayout-rooted layout wrapping one RecyclerView field; getRoot
 * returns the FrameLayout, not the list.
 */
package com.torsafen.mobile.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutAudioMicroViewBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public RecyclerView microRv;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
