/*
 * Binds the views of one screen layout to typed fields. inflate builds the view tree from a fixed
 * layout resource and passes its root to bind. bind looks up seven required children by id and
 * stops at the first one it cannot find. The returned object keeps the root ConstraintLayout and
 * the found views, so callers reach them without repeated lookups. bind also accepts a tree
 * inflated elsewhere, as long as its root is a ConstraintLayout holding all seven ids.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSpeedRacingRecordAllLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTitleTime;

  @NonNull
  public final AppCompatTextView itemTitleWubbubgs;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final ShapeView shapeBg;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * The constructor does not check its arguments. bind is the path that proves each view exists
   * before calling it.
   */
  public FragmentSpeedRacingRecordAllLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTitleTime, @NonNull AppCompatTextView itemTitleWubbubgs,
      @NonNull RecyclerView rcv, @NonNull ShapeView shapeBg, @NonNull SmartRefreshLayout srl,
      @NonNull LinearLayout titleLayout, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.itemTitleTime = itemTitleTime;
    this.itemTitleWubbubgs = itemTitleWubbubgs;
    this.rcv = rcv;
    this.shapeBg = shapeBg;
    this.srl = srl;
    this.titleLayout = titleLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedRacingRecordAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params. It
    // also returns the layout's own top view, which bind casts. Inflating with attach set to true
    // would return the parent instead.
    View root = inflater.inflate(2131493129, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedRacingRecordAllLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported.
      id = 2131297209;
      AppCompatTextView itemTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTime == null) {
        break missingId;
      }

      id = 2131297210;
      AppCompatTextView itemTitleWubbubgs = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleWubbubgs == null) {
        break missingId;
      }

      id = 2131297790;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = 2131297935;
      ShapeView shapeBg = ViewBindings.findChildViewById(rootView, id);
      if (shapeBg == null) {
        break missingId;
      }

      id = 2131297975;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = 2131298097;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131298222;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentSpeedRacingRecordAllLayoutBinding((ConstraintLayout) rootView,
          itemTitleTime, itemTitleWubbubgs, rcv, shapeBg, srl, titleLayout, tvEmpty);
    }
    // getResourceName gives a package:type/name string for the message. If the id is not a known
    // resource, it throws Resources.NotFoundException in place of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
