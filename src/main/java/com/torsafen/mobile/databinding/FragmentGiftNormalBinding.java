/*
 * Binds a ConstraintLayout root to two required children, the llIndicator LinearLayoutCompat and a
 * RecyclerView. inflate creates the layout and passes the root to bind. bind finds both views by
 * ID, llIndicator first, then either builds the binding or throws naming the missing ID.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;

public final class FragmentGiftNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentGiftNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llIndicator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only; the root is attached below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(2131493106, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftNormalBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.llIndicator;
      LinearLayoutCompat llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; other root types fail with
      // ClassCastException.
      return new FragmentGiftNormalBinding((ConstraintLayout) rootView, llIndicator, recyclerView);
    }
    // Example: if llIndicator is absent, the first check breaks out, id is still R.id.llIndicator,
    // and recycler_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
