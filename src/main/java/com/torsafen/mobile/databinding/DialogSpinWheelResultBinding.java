/*
 * Gives typed access to the children of one inflated view tree. Both inflate overloads build the
 * tree from a fixed resource and pass its root to bind. bind looks up ten required children by id,
 * in field order, and returns an immutable holder only if every one is found. Callers then use the
 * public final fields directly, and getRoot to place or show the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;
import com.tencent.qgame.animplayer.AnimView;

public final class DialogSpinWheelResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgGold;

  @NonNull
  public final AppCompatImageView imgResult;

  @NonNull
  public final AppCompatImageView imgResultBg;

  @NonNull
  public final AppCompatImageView imgTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWin;

  @NonNull
  public final AnimView vapTopBg;

  /**
   * Stores the references exactly as given, without checks. Only bind guarantees that they are
   * non-null and come from the same tree.
   */
  public DialogSpinWheelResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgGold,
      @NonNull AppCompatImageView imgResult, @NonNull AppCompatImageView imgResultBg,
      @NonNull AppCompatImageView imgTime, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvGold, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWin, @NonNull AnimView vapTopBg) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgGold = imgGold;
    this.imgResult = imgResult;
    this.imgResultBg = imgResultBg;
    this.imgTime = imgTime;
    this.recyclerView = recyclerView;
    this.tvGold = tvGold;
    this.tvTitle = tvTitle;
    this.tvWin = tvWin;
    this.vapTopBg = vapTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpinWheelResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached, and the caller must add it to a
    // container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinWheelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given, so inflate returns the inflated
    // root rather than the parent. bind needs that root; it would search the wrong view if the
    // parent were returned.
    View root = inflater.inflate(2131493060, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinWheelResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is the single error exit. The first null lookup breaks out with id still
    // holding that view's id, and the later lookups are skipped. If both img_bg and tv_gold are
    // absent, only img_bg is reported. findChildViewById is generic, so a view of the wrong class
    // under an id fails with a ClassCastException at the assignment, not with the missing-view
    // message.
    missingId: {
      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_gold;
      AppCompatImageView imgGold = ViewBindings.findChildViewById(rootView, id);
      if (imgGold == null) {
        break missingId;
      }

      id = R.id.img_result;
      AppCompatImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.img_result_bg;
      AppCompatImageView imgResultBg = ViewBindings.findChildViewById(rootView, id);
      if (imgResultBg == null) {
        break missingId;
      }

      id = R.id.img_time;
      AppCompatImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_win;
      AppCompatTextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.vap_top_bg;
      AnimView vapTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vapTopBg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException, even after every child was found.
      return new DialogSpinWheelResultBinding((ConstraintLayout) rootView, imgBg, imgGold,
          imgResult, imgResultBg, imgTime, recyclerView, tvGold, tvTitle, tvWin, vapTopBg);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the message, and throws itself if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
