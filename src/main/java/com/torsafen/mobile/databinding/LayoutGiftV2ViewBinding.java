/*
 * View binding exposing one RelativeLayout, flGiftSend, inside a FrameLayout root; getRoot returns
 * the rootView field.
 */
package com.torsafen.mobile.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutGiftV2ViewBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public RelativeLayout flGiftSend;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
