/*
 * Binds a list screen layout that has the same views and ids as the record-all binding plus one
 * more header text, itemTitleSelect. inflate builds the tree from a fixed layout resource and
 * passes it to bind. bind looks up eight required children under the root and builds the binding
 * only when every one is found. Otherwise it throws a NullPointerException naming the first absent
 * id. Callers then use getRoot as the fragment's view and the public fields to fill the list,
 * refresh and empty state.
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

public final class FragmentSpeedRacingRecordMyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTitleSelect;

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
   * The constructor is public and trusts its arguments, so a binding built here directly skips the
   * presence checks that bind performs.
   */
  public FragmentSpeedRacingRecordMyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTitleSelect, @NonNull AppCompatTextView itemTitleTime,
      @NonNull AppCompatTextView itemTitleWubbubgs, @NonNull RecyclerView rcv,
      @NonNull ShapeView shapeBg, @NonNull SmartRefreshLayout srl,
      @NonNull LinearLayout titleLayout, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.itemTitleSelect = itemTitleSelect;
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
  public static FragmentSpeedRacingRecordMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so root is the layout's top view and not the parent. A non-null
    // parent only supplies layout params at this point.
    View root = inflater.inflate(2131493130, parent, false);
    if (attachToParent) {
      // A caller passing true with a null parent gets a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedRacingRecordMyLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // itemTitleSelect is looked up first, so if it and later views are all absent, its id is the
      // one named in the message.
      id = 2131297208;
      // findChildViewById is generic, so a view with the right id but an incompatible type fails
      // with ClassCastException at this assignment, not with the missing-view exception.
      AppCompatTextView itemTitleSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleSelect == null) {
        break missingId;
      }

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

      // The cast needs the root to be a ConstraintLayout, the same type getRoot returns.
      return new FragmentSpeedRacingRecordMyLayoutBinding((ConstraintLayout) rootView, itemTitleSelect,
          itemTitleTime, itemTitleWubbubgs, rcv, shapeBg, srl, titleLayout, tvEmpty);
    }
    // id still holds the value set just before the failed lookup, which is how the message names
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
