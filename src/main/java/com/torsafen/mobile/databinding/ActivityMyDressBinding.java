/*
 * Binds one inflated layout to five typed child views under a ConstraintLayout root: an image, a
 * tab RecyclerView, an AppToolBar, a top background View and a ViewPager2. inflate builds the tree
 * from a fixed layout id and hands it to bind, which looks up each child by resource id in
 * constructor order. The binding is constructed only when all five are found; otherwise bind
 * throws naming the first missing id.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torsafen.core.R;
import com.torsafen.framework.utils.AppToolBar;

public final class ActivityMyDressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMall;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final View viewBgTop;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMyDressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMall, @NonNull RecyclerView recyclerViewTab,
      @NonNull AppToolBar toolbar, @NonNull View viewBgTop, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgMall = imgMall;
    this.recyclerViewTab = recyclerViewTab;
    this.toolbar = toolbar;
    this.viewBgTop = viewBgTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(2131492940, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means a missing child throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyDressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check skips the return and lands on the throw with id set to the first
    // absent view; a layout lacking both toolbar and view_pager reports toolbar.
    missingId: {
      id = R.id.img_mall;
      AppCompatImageView imgMall = ViewBindings.findChildViewById(rootView, id);
      if (imgMall == null) {
        break missingId;
      }

      id = R.id.recycler_view_tab;
      RecyclerView recyclerViewTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_bg_top;
      View viewBgTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTop == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityMyDressBinding((ConstraintLayout) rootView, imgMall, recyclerViewTab,
          toolbar, viewBgTop, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
