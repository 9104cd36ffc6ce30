/*
 * Gives typed, final references to the views of one inflated screen, so callers need no id lookups
 * of their own. inflate builds the view tree from a fixed layout resource and hands its root to
 * bind. bind looks up thirteen required child views by id in a fixed order. If all are found it
 * passes them to the constructor; the first one missing stops the lookups and raises a
 * NullPointerException naming its id. getRoot returns the root ConstraintLayout that bind
 * received.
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

public final class FragmentRoomCashFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAdmin;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; bind requires it like every
   * other view here.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvSendRewards;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewCircleLeft;

  @NonNull
  public final View viewCircleRight;

  @NonNull
  public final View viewGradientLeft;

  @NonNull
  public final View viewGradientRight;

  /**
   * Stores each argument as given, with no checks; bind is the path that guarantees every argument
   * was found and is non-null.
   */
  public FragmentRoomCashFlowBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgHelp,
      @NonNull AppCompatImageView imgTitle, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewAdmin, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvSendRewards, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewCircleLeft, @NonNull View viewCircleRight, @NonNull View viewGradientLeft,
      @NonNull View viewGradientRight) {
    this.rootView = rootView;
    this.group = group;
    this.imgBack = imgBack;
    this.imgHelp = imgHelp;
    this.imgTitle = imgTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewAdmin = recyclerViewAdmin;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSendRewards = tvSendRewards;
    this.tvTitle = tvTitle;
    this.viewCircleLeft = viewCircleLeft;
    this.viewCircleRight = viewCircleRight;
    this.viewGradientLeft = viewGradientLeft;
    this.viewGradientRight = viewGradientRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomCashFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, while
    // parent still supplies layout params; inflating attached would hand parent to bind, and the
    // lookups would search the wrong tree.
    View root = inflater.inflate(2131493125, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomCashFlowBinding bind(@NonNull View rootView) {
    // Records the id under lookup, so after a break it still names the view that was missing.
    int id;
    // Each null result breaks out of this labeled block to the throw below; the block returns only
    // when all thirteen lookups succeed.
    missingId: {
      id = R.id.group;
      // The generic result is cast to the local's type, so a view with this id but of another
      // class fails with ClassCastException instead of a missing-id error.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.img_title;
      AppCompatImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_admin;
      RecyclerView recyclerViewAdmin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdmin == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_send_rewards;
      AppCompatTextView tvSendRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRewards == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_circle_left;
      View viewCircleLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleLeft == null) {
        break missingId;
      }

      id = R.id.view_circle_right;
      View viewCircleRight = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleRight == null) {
        break missingId;
      }

      id = R.id.view_gradient_left;
      View viewGradientLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientLeft == null) {
        break missingId;
      }

      id = R.id.view_gradient_right;
      View viewGradientRight = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientRight == null) {
        break missingId;
      }

      // Assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRoomCashFlowBinding((ConstraintLayout) rootView, group, imgBack, imgHelp,
          imgTitle, recyclerView, recyclerViewAdmin, smartRefreshLayout, tvSendRewards, tvTitle,
          viewCircleLeft, viewCircleRight, viewGradientLeft, viewGradientRight);
    }
    // Converts the numeric id into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
