/*
 * Binds a layout with a ConstraintLayout root to a RecyclerView and four AppCompat text views.
 * inflate builds the view tree from a layout resource and passes it to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all five are found; otherwise it
 * throws with the missing view's resource name. The constructor only stores the views, so callers
 * normally go through inflate or bind.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderAristocracyRideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRide;

  @NonNull
  public final AppCompatTextView tvRide;

  @NonNull
  public final AppCompatTextView tvRideTitle;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final AppCompatTextView tvVipMore;

  /**
   * Parameter order must match the call at the end of bind; the fields are final, so the set of
   * views is fixed once built.
   */
  public LayoutHeaderAristocracyRideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewRide, @NonNull AppCompatTextView tvRide,
      @NonNull AppCompatTextView tvRideTitle, @NonNull AppCompatTextView tvVip,
      @NonNull AppCompatTextView tvVipMore) {
    this.rootView = rootView;
    this.recyclerViewRide = recyclerViewRide;
    this.tvRide = tvRide;
    this.tvRideTitle = tvRideTitle;
    this.tvVip = tvVip;
    this.tvVipMore = tvVipMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderAristocracyRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without attaching
    // the view; attaching happens next by hand, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(2131493283, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderAristocracyRideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131297806;
      RecyclerView recyclerViewRide = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRide == null) {
        break missingId;
      }

      id = 2131298368;
      AppCompatTextView tvRide = ViewBindings.findChildViewById(rootView, id);
      if (tvRide == null) {
        break missingId;
      }

      id = 2131298369;
      AppCompatTextView tvRideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRideTitle == null) {
        break missingId;
      }

      id = 2131298462;
      AppCompatTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = 2131298464;
      AppCompatTextView tvVipMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMore == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutHeaderAristocracyRideBinding((ConstraintLayout) rootView, recyclerViewRide,
          tvRide, tvRideTitle, tvVip, tvVipMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
