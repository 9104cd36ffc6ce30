/*
 * Holds two SVGAImageView players inside a RelativeLayout root.
 */
package com.torsafen.mobile.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutMeteorViewBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  /**
   * Both players share one type and differ here only by name, so their separate roles come from
   * the layout.
   */
  @NonNull
  public SVGAImageView svgaimageview;

  @NonNull
  public SVGAImageView svgaimageview2;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
