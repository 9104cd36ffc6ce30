/*
 * Both inflate paths end in bind, which looks up four child views by ID in a fixed order and
 * builds the immutable holder around the LinearLayout root. The first lookup that fails ends the
 * labeled block, and that ID's resource name becomes the exception message.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;
import com.torsafen.framework.utils.AppToolBar;
import com.torsafen.mobile.ui.common.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holder for a LinearLayout-rooted screen. bind fills every field or throws.
 */
public final class ActiivtyBillRandomGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout status;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final AppToolBar toolbar;

  private ActiivtyBillRandomGiftBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StatusLayout status,
      @NonNull SmartRefreshLayout swipeRefresh, @NonNull AppToolBar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.status = status;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiivtyBillRandomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiivtyBillRandomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by hand below. Passing
    // attachToParent true with a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.actiivty_bill_random_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiivtyBillRandomGiftBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id holding the ID that failed: if recycler_view is found but status
    // is not, id is R.id.status when the block is left, and the message names that resource.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status;
      StatusLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActiivtyBillRandomGiftBinding((LinearLayout) rootView, recyclerView, status,
          swipeRefresh, toolbar);
    }
    // getResourceName returns the full package:type/entry form, which is what appears after the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
