/*
 * Bundles a ConstraintLayout root with the CircleImageView headportraitCircle and the
 * SVGAImageView svgaPlayaudio it contains, so code that fills the item can reach both views
 * directly and attach the root through getRoot.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsafen.mobile.ui.common.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemHeadportraitBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public CircleImageView headportraitCircle;

  @NonNull
  public SVGAImageView svgaPlayaudio;

  private ItemHeadportraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView headportraitCircle, @NonNull SVGAImageView svgaPlayaudio) {
    this.rootView = rootView;
    this.headportraitCircle = headportraitCircle;
    this.svgaPlayaudio = svgaPlayaudio;
  }

  /**
   * Returns a ConstraintLayout rather than a View through a covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
