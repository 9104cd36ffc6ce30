/*
 * Creates and binds a ConstraintLayout-rooted layout holding a Banner and a RecyclerViewCustom.
 * inflate builds the tree from a layout resource and passes its root to bind, which looks up both
 * children by id, throws a NullPointerException naming the first one absent, and otherwise stores
 * all three views in final fields.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.mobile.view.RecyclerViewCustom;
import com.youth.banner.Banner;

public final class LayoutBannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerViewCustom recyclerViewTop;

  public LayoutBannerViewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerViewCustom recyclerViewTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerViewTop = recyclerViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the new root; parent, if given, only lends
    // layout params until the optional addView below, which needs it non-null.
    View root = inflater.inflate(2131493248, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // banner is checked before recyclerViewTop, so when both are absent the error names the banner
    // id.
    missingId: {
      id = 2131296425;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131297809;
      RecyclerViewCustom recyclerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      return new LayoutBannerViewBinding((ConstraintLayout) rootView, banner, recyclerViewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
