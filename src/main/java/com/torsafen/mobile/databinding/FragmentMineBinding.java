/*
 * Binds the fragment_mine layout: a CoordinatorLayout root holding an app bar, a collapsing
 * toolbar, room image, name and tips views, a TabLayout and a CustomViewPager. inflate builds the
 * tree and passes its root to bind. bind looks up all thirteen child views by ID and passes them,
 * with the cast root, to the constructor. Any absent view stops binding with a
 * NullPointerException naming its ID, so a constructed binding has no null field.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.framework.view.CustomViewPager;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * This is the layout root, kept private and exposed through getRoot; unlike the other fields, it
   * is not found by ID but is the very view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final AppCompatImageView imgCountry;

  @NonNull
  public final AppCompatImageView imgCreateRoom;

  @NonNull
  public final RoundedImageView imgRoom;

  @NonNull
  public final AppCompatImageView imgRoomTag;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final AppCompatTextView tvRoomTips;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewLine;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final View viewRoomBg;

  /**
   * Only assigns and checks no argument, so code calling it directly rather than through bind must
   * supply non-null views itself.
   */
  public FragmentMineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolBarLayout,
      @NonNull AppCompatImageView imgCountry, @NonNull AppCompatImageView imgCreateRoom,
      @NonNull RoundedImageView imgRoom, @NonNull AppCompatImageView imgRoomTag,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvRoomName,
      @NonNull AppCompatTextView tvRoomTips, @NonNull View viewGradient, @NonNull View viewLine,
      @NonNull CustomViewPager viewPager, @NonNull View viewRoomBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.imgCountry = imgCountry;
    this.imgCreateRoom = imgCreateRoom;
    this.imgRoom = imgRoom;
    this.imgRoomTag = imgRoomTag;
    this.tabLayout = tabLayout;
    this.tvRoomName = tvRoomName;
    this.tvRoomTips = tvRoomTips;
    this.viewGradient = viewGradient;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
    this.viewRoomBg = viewRoomBg;
  }

  /**
   * Returns the root typed as CoordinatorLayout rather than View, narrowing the return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not the parent, is returned and bound. addView
    // then needs a non-null parent whenever attachToParent is true. The qualified com.torsafen.core.R
    // is the same class as the imported R.
    View root = inflater.inflate(com.torsafen.core.R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups; inflate adds nothing beyond creating the tree and optionally
    // attaching it.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path with
    // break, keeping the failing ID in id. Control leaves the block without returning only through
    // such a break, since its last statement returns.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.collapsingToolBarLayout;
      CollapsingToolbarLayout collapsingToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolBarLayout == null) {
        break missingId;
      }

      id = R.id.img_country;
      AppCompatImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.img_create_room;
      AppCompatImageView imgCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateRoom == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.img_room;
      RoundedImageView imgRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgRoom == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.img_room_tag;
      AppCompatImageView imgRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomTag == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.tabLayout;
      // The generic lookup result is cast on assignment, so a view with this ID but another class
      // throws ClassCastException rather than reaching the missing-ID path.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.tv_room_tips;
      AppCompatTextView tvRoomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTips == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.view_room_bg;
      View viewRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomBg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all thirteen lookups have succeeded.
      return new FragmentMineBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolBarLayout, imgCountry, imgCreateRoom, imgRoom, imgRoomTag, tabLayout,
          tvRoomName, tvRoomTips, viewGradient, viewLine, viewPager, viewRoomBg);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message; for
    // example, a layout lacking view_line gives a name ending in id/view_line. That call itself
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
