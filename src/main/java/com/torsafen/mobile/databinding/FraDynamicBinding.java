/*
 * Keeps typed references to the views of one inflated screen layout with a collapsing app bar,
 * tabs, a list and a pager. inflate creates the tree and passes its root to bind. bind resolves
 * ten required children by id, in a fixed order, and either builds the binding or throws naming
 * the first id that was missing.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torsafen.core.R;
import com.torsafen.framework.view.CustomViewPager;

public final class FraDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Material CollapsingToolbarLayout. Both it and appBarLayout are found by searching below the
   * root, so the binding does not depend on how they are nested.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final AppCompatImageView imgTopic;

  @NonNull
  public final AppCompatImageView ivRelease;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewMore;

  /**
   * A pager class from the app's framework package; the binding only finds and stores it.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Stores the arguments unchanged and runs no checks, so a direct caller decides whether they
   * come from one tree.
   */
  public FraDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolBarLayout,
      @NonNull AppCompatImageView imgTopic, @NonNull AppCompatImageView ivRelease,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull View viewGradient, @NonNull View viewMore, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.imgTopic = imgTopic;
    this.ivRelease = ivRelease;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewGradient = viewGradient;
    this.viewMore = viewMore;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the returned view is the layout's own root, which bind needs;
    // the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(2131493070, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent; otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Success returns inside the block. Each break leaves the block with id set to the lookup that
    // failed, and the code after the block turns that id into the message.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolBar_layout;
      CollapsingToolbarLayout collapsingToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolBarLayout == null) {
        break missingId;
      }

      id = R.id.img_topic;
      AppCompatImageView imgTopic = ViewBindings.findChildViewById(rootView, id);
      if (imgTopic == null) {
        break missingId;
      }

      id = R.id.iv_release;
      AppCompatImageView ivRelease = ViewBindings.findChildViewById(rootView, id);
      if (ivRelease == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // For example, if viewGradient is missing, the six lookups before it have passed, id is
      // R.id.viewGradient, and viewMore and viewPager are never searched.
      id = R.id.viewGradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.viewMore;
      View viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The generic lookup result is cast to CustomViewPager, so a view of another class with this
      // id throws ClassCastException here instead of returning null.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Because the root is cast last, a root that is not a ConstraintLayout is detected only
      // after all the children are found.
      return new FraDynamicBinding((ConstraintLayout) rootView, appBarLayout,
          collapsingToolBarLayout, imgTopic, ivRelease, recyclerView, tabLayout, tvTitle,
          viewGradient, viewMore, viewPager);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
