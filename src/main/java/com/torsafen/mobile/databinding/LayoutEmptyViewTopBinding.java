/*
 * Binds an empty-state layout whose root is a LinearLayout holding an ImageView and a TextView. It
 * looks up the same two child ids as LayoutEmptyViewBinding, but with plain framework view types.
 * inflate builds the tree and passes its root to bind, and bind builds the binding only when both
 * children are found. noDataFragment and rootView end up as the same object.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEmptyViewTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataFragment;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final TextView noDataText;

  public LayoutEmptyViewTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noDataFragment, @NonNull ImageView noDataIcon,
      @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.noDataFragment = noDataFragment;
    this.noDataIcon = noDataIcon;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the inflated layout rather than parent. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(2131493269, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root doubles as noDataFragment. A root that is not a LinearLayout fails here with
      // ClassCastException, before either child lookup runs.
      LinearLayout noDataFragment = (LinearLayout) rootView;

      // If both children are missing, the error reports this id, because the icon lookup comes
      // first.
      id = 2131297628;
      ImageView noDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = 2131297629;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      return new LayoutEmptyViewTopBinding((LinearLayout) rootView, noDataFragment, noDataIcon,
          noDataText);
    }
    // Runs only after a break. id holds the first lookup that returned null, and its resource name
    // becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
