package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the single SVGA animation view, svgaW, under the ConstraintLayout root.
 */
public final class LayoutBosomfriendUpmicBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public SVGAImageView svgaW;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
