/*
 * Binds a SmartRefreshLayout root to its required children: a Group, imgEmpty and tvEmpty, a
 * RecyclerView, the tvSelect, tvTime and tvWinnings text views, and four plain Views. The
 * smartRefreshLayout field reuses the root rather than a looked-up child. inflate creates the
 * layout and passes its root to bind. bind finds the other eleven children by ID in order, then
 * either builds the binding or throws naming the first missing one.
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

public final class FragmentFerrisWheelMyHistoryBinding implements ViewBinding {
  /**
   * Once built through bind, this is the same object as smartRefreshLayout.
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
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWinnings;

  @NonNull
  public final View viewItemBg;

  @NonNull
  public final View viewLines;

  @NonNull
  public final View viewLinesRight;

  @NonNull
  public final View viewTopBg;

  /**
   * bind passes the root for both rootView and smartRefreshLayout; direct callers of this
   * constructor choose the two values independently.
   */
  public FragmentFerrisWheelMyHistoryBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Group group, @NonNull AppCompatImageView imgEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvEmpty, @NonNull TextView tvSelect, @NonNull TextView tvTime,
      @NonNull TextView tvWinnings, @NonNull View viewItemBg, @NonNull View viewLines,
      @NonNull View viewLinesRight, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.group = group;
    this.imgEmpty = imgEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvSelect = tvSelect;
    this.tvTime = tvTime;
    this.tvWinnings = tvWinnings;
    this.viewItemBg = viewItemBg;
    this.viewLines = viewLines;
    this.viewLinesRight = viewLinesRight;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFerrisWheelMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters from parent
    // without being added to it here.
    View root = inflater.inflate(2131493105, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFerrisWheelMyHistoryBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup just attempted, so the code after the block can name
    // the view that was not found.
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

      // The root is the refresh layout, so it is cast directly; findChildViewById searches only
      // below the root and could not return it. A root of another type fails here with
      // ClassCastException rather than the missing-view error.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // tvSelect, tvTime and tvWinnings are typed as TextView, so any TextView subclass with these
      // IDs matches.
      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWinnings;
      TextView tvWinnings = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnings == null) {
        break missingId;
      }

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

      // viewLinesRight is checked after viewLines, so if both are missing the message names
      // viewLines.
      id = R.id.viewLinesRight;
      View viewLinesRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLinesRight == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when all eleven ID lookups succeeded; the argument order follows the
      // constructor's parameters.
      return new FragmentFerrisWheelMyHistoryBinding((SmartRefreshLayout) rootView, group, imgEmpty,
          recyclerView, smartRefreshLayout, tvEmpty, tvSelect, tvTime, tvWinnings, viewItemBg,
          viewLines, viewLinesRight, viewTopBg);
    }
    // Example: with every view present except tvTime, the break leaves id at R.id.tvTime, so the
    // message ends with that ID's resource name and tvWinnings onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
