/*
 * Wraps an inflated user-list dialog in typed references to five children: an AnimContainerView, a
 * Space, a TabLayout, a plain View and a CustomViewPager, all under a ConstraintLayout root.
 * inflate builds the tree from the layout resource, attaches it only on request and passes the
 * root to bind. bind looks up the children in a fixed order and returns a holder only when every
 * one is found. Otherwise it throws an exception naming the first missing id.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torsafen.core.R;
import com.torsafen.framework.view.CustomViewPager;
import com.torsafen.mobile.view.AnimContainerView;

public final class DialogRoomUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimContainerView animView;

  @NonNull
  public final Space spaceLine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final CustomViewPager viewPager;

  public DialogRoomUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimContainerView animView, @NonNull Space spaceLine, @NonNull TabLayout tabLayout,
      @NonNull View viewEmpty, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.animView = animView;
    this.spaceLine = spaceLine;
    this.tabLayout = tabLayout;
    this.viewEmpty = viewEmpty;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached while still passing parent gives the root layout parameters from
    // parent; attaching is then done by hand below.
    View root = inflater.inflate(2131493053, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomUserListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the first absent child, and
    // the exception below uses it.
    missingId: {
      id = R.id.anim_view;
      AnimContainerView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.space_line;
      Space spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // viewEmpty is typed as plain View, so any view class carrying this id satisfies the lookup.
      // The other assignments are cast to their declared types and fail if the class differs.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogRoomUserListBinding((ConstraintLayout) rootView, animView, spaceLine,
          tabLayout, viewEmpty, viewPager);
    }
    // The resource name makes the message readable; for example, a missing tab_layout is reported
    // by its full name ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
