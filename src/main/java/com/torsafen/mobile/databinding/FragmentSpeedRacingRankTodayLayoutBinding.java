/*
 * Exposes eight required child views of one inflated layout as final fields, among them a
 * RecyclerView, a text view named tvEmpty and a nested ConstraintLayout alongside views prefixed
 * self. inflate builds the tree from a fixed layout resource and delegates to bind, which looks up
 * each id in field order. A missing id stops the lookups and raises a NullPointerException naming
 * it; otherwise every view goes to the constructor.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;

public final class FragmentSpeedRacingRankTodayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the third-party RoundedImageView, so a view with this id but of another class fails
   * the typed lookup in bind with ClassCastException.
   */
  @NonNull
  public final RoundedImageView civSelfAvatar;

  /**
   * A nested ConstraintLayout found by id below the root; it is distinct from the root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvSelfCoin;

  @NonNull
  public final AppCompatTextView tvSelfName;

  @NonNull
  public final AppCompatTextView tvSelfRank;

  /**
   * Stores the views as given, without checks; bind supplies them in this same parameter order
   * after confirming each is non-null.
   */
  public FragmentSpeedRacingRankTodayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView civSelfAvatar, @NonNull ConstraintLayout clBottomLayout,
      @NonNull AppCompatImageView imgBg, @NonNull RecyclerView rcv,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvSelfCoin,
      @NonNull AppCompatTextView tvSelfName, @NonNull AppCompatTextView tvSelfRank) {
    this.rootView = rootView;
    this.civSelfAvatar = civSelfAvatar;
    this.clBottomLayout = clBottomLayout;
    this.imgBg = imgBg;
    this.rcv = rcv;
    this.tvEmpty = tvEmpty;
    this.tvSelfCoin = tvSelfCoin;
    this.tvSelfName = tvSelfName;
    this.tvSelfRank = tvSelfRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedRacingRankTodayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind; attaching here
    // would return parent instead.
    View root = inflater.inflate(2131493127, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedRacingRankTodayLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup so the throw below can name the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both civ_self_avatar and tv_empty were absent, only
      // civ_self_avatar would be reported.
      id = R.id.civ_self_avatar;
      RoundedImageView civSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civSelfAvatar == null) {
        break missingId;
      }

      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_self_coin;
      AppCompatTextView tvSelfCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfCoin == null) {
        break missingId;
      }

      id = R.id.tv_self_name;
      AppCompatTextView tvSelfName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfName == null) {
        break missingId;
      }

      id = R.id.tv_self_rank;
      AppCompatTextView tvSelfRank = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfRank == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new FragmentSpeedRacingRankTodayLayoutBinding((ConstraintLayout) rootView, civSelfAvatar,
          clBottomLayout, imgBg, rcv, tvEmpty, tvSelfCoin, tvSelfName, tvSelfRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the @NonNull contract of the fields that could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
