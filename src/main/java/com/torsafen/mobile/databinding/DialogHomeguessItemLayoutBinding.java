/*
 * Wraps one inflated list-item view tree and resolves its children once, so callers read views
 * from fields instead of repeating lookups. Either inflate overload loads the item layout and
 * passes the resulting root to bind. bind finds each required child by id and builds the binding
 * through the private constructor, and it also serves a view inflated elsewhere. bind returns a
 * binding only when every looked-up child is present.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;

/**
 * Binding for a list item view; getRoot returns the ConstraintLayout held in rootView, and the
 * public fields give direct access to its named child views (layout is that root itself).
 */
public final class DialogHomeguessItemLayoutBinding implements ViewBinding {
  /**
   * The same object as layout, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivDegree;

  @NonNull
  public final ImageView ivLabe2;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivRoomlock;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvRoomuid;

  /**
   * Private, so bind is the only way to build one; the views are stored exactly as given.
   */
  private DialogHomeguessItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull CardView cardview, @NonNull ImageView ivDegree,
      @NonNull ImageView ivLabe2, @NonNull ImageView ivLabel, @NonNull ImageView ivRoomlock,
      @NonNull ConstraintLayout layout, @NonNull TextView tvName, @NonNull TextView tvPopularity,
      @NonNull TextView tvRoomuid) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cardview = cardview;
    this.ivDegree = ivDegree;
    this.ivLabe2 = ivLabe2;
    this.ivLabel = ivLabel;
    this.ivRoomlock = ivRoomlock;
    this.layout = layout;
    this.tvName = tvName;
    this.tvPopularity = tvPopularity;
    this.tvRoomuid = tvRoomuid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeguessItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no parent LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeguessItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the inflated root, not parent, which bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_homeguess_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeguessItemLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a failed lookup leaves the labeled block with id naming the
    // first missing child; for example, if only tv_name is absent, the block breaks there and the
    // message reports tv_name.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_degree;
      ImageView ivDegree = ViewBindings.findChildViewById(rootView, id);
      if (ivDegree == null) {
        break missingId;
      }

      id = R.id.iv_labe2;
      ImageView ivLabe2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLabe2 == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_roomlock;
      ImageView ivRoomlock = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomlock == null) {
        break missingId;
      }

      // layout is the root itself.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_popularity;
      TextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.tv_roomuid;
      TextView tvRoomuid = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomuid == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout has already failed with ClassCastException at the
      // earlier layout cast.
      return new DialogHomeguessItemLayoutBinding((ConstraintLayout) rootView, avatar, cardview,
          ivDegree, ivLabe2, ivLabel, ivRoomlock, layout, tvName, tvPopularity, tvRoomuid);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
