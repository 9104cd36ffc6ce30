/*
 * View binding holding one SVGA animation view, svgaThreshold, under a ConstraintLayout root;
 * getRoot returns whatever the rootView field holds.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutGiftThresholdBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public SVGAImageView svgaThreshold;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
