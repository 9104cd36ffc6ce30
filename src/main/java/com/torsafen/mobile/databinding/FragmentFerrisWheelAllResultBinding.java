/*
 * Binds a SmartRefreshLayout root to its required children: a Group, imgEmpty and tvEmpty, a
 * RecyclerView, the tvResult and tvRound text views, and three plain Views. The smartRefreshLayout
 * field is the root itself, not a looked-up child. inflate creates the layout and hands the root
 * to bind. bind resolves the other children by ID in order and throws naming the first one it
 * cannot find.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFerrisWheelAllResultBinding implements ViewBinding {
  /**
   * Once built through bind, this is the same object as smartRefreshLayout, because bind passes
   * the root for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final View viewItemBg;

  @NonNull
  public final View viewLines;

  @NonNull
  public final View viewTopBg;

  public FragmentFerrisWheelAllResultBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Group group, @NonNull AppCompatImageView imgEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvEmpty, @NonNull TextView tvResult, @NonNull TextView tvRound,
      @NonNull View viewItemBg, @NonNull View viewLines, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.group = group;
    this.imgEmpty = imgEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvResult = tvResult;
    this.tvRound = tvRound;
    this.viewItemBg = viewItemBg;
    this.viewLines = viewLines;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFerrisWheelAllResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; whether the root is attached is decided below.
    View root = inflater.inflate(2131493104, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFerrisWheelAllResultBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; the refresh-layout step sets no ID because it involves no
    // lookup that could fail.
    int id;
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so it is cast rather than searched for, since
      // findChildViewById looks only below the root. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // tvResult and tvRound are typed as TextView, so any TextView subclass carrying these IDs
      // matches.
      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvRound;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      // The three trailing views are typed as plain View and accept any view class with the
      // matching ID.
      id = R.id.viewItemBg;
      View viewItemBg = ViewBindings.findChildViewById(rootView, id);
      if (viewItemBg == null) {
        break missingId;
      }

      id = R.id.viewLines;
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when all nine ID lookups succeeded.
      return new FragmentFerrisWheelAllResultBinding((SmartRefreshLayout) rootView, group, imgEmpty,
          recyclerView, smartRefreshLayout, tvEmpty, tvResult, tvRound, viewItemBg, viewLines,
          viewTopBg);
    }
    // Example: if viewLines is missing, id is R.id.viewLines when the break happens, so the
    // message ends with that ID's resource name and viewTopBg is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
