/*
 * Holds a ConstraintLayout root, a WebView and a nested LayoutProgressDialogBinding as public,
 * non-final fields. getRoot returns the root.
 */
package com.torsafen.mobile.databinding;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityTransparentWebViewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * Typed as another binding class rather than a View, so its views are reached through it.
   */
  @NonNull
  public LayoutProgressDialogBinding layoutProgress;

  @NonNull
  public WebView webview;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
