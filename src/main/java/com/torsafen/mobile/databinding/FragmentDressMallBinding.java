/*
 * Holds typed references to the ten required views under a ConstraintLayout root: a Group, the
 * imgGold image, a RecyclerView, a SmartRefreshLayout, five text views and a bottom View. inflate
 * builds the layout and delegates to bind. bind looks up each child by ID in field order and stops
 * at the first one it cannot find, throwing an exception that names it. Otherwise it passes all
 * ten views to the constructor.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDressMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView imgGold;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvActivityAcquisition;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvPurchase;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvWear;

  @NonNull
  public final View viewBottom;

  /**
   * Takes views already resolved by bind and does no null checks of its own, so direct callers
   * must supply the views the annotations require.
   */
  public FragmentDressMallBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull AppCompatImageView imgGold, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvActivityAcquisition, @NonNull AppCompatTextView tvGold,
      @NonNull AppCompatTextView tvPurchase, @NonNull AppCompatTextView tvSend,
      @NonNull AppCompatTextView tvWear, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.group = group;
    this.imgGold = imgGold;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvActivityAcquisition = tvActivityAcquisition;
    this.tvGold = tvGold;
    this.tvPurchase = tvPurchase;
    this.tvSend = tvSend;
    this.tvWear = tvWear;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDressMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the root by itself here; attaching is decided explicitly below
    // from attachToParent.
    View root = inflater.inflate(2131493103, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDressMallBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so the error path after the block can name whichever
    // view caused the break.
    int id;
    missingId: {
      // A Group is a ConstraintLayout helper, but it is still found like any child and must carry
      // this ID in the layout.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imgGold;
      AppCompatImageView imgGold = ViewBindings.findChildViewById(rootView, id);
      if (imgGold == null) {
        break missingId;
      }

      // The ID is recycler_view while the field is recyclerView, so the layout must use the
      // underscored ID.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout is searched for below the root, so in this layout the refresh layout is a
      // descendant rather than the root itself.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvActivityAcquisition;
      AppCompatTextView tvActivityAcquisition = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityAcquisition == null) {
        break missingId;
      }

      id = R.id.tvGold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      AppCompatTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvWear;
      AppCompatTextView tvWear = ViewBindings.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      // viewBottom is typed as a plain View, so any view class carrying this ID is accepted.
      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentDressMallBinding((ConstraintLayout) rootView, group, imgGold, recyclerView,
          refreshLayout, tvActivityAcquisition, tvGold, tvPurchase, tvSend, tvWear, viewBottom);
    }
    // Example: if group and imgGold are present but recycler_view is absent, the third check
    // breaks out and the message names recycler_view; later IDs such as tvWear are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
