/*
 * Binds the activity_main layout. inflate creates the view tree, and bind collects the avatar
 * image, search image, FloatWindowView, fragment FrameLayout, MainTabLayout and top background
 * view by id before building the binding. The ConstraintLayout root is exposed twice: through
 * getRoot and through the public field root. Lookups stop at the first missing id, which is named
 * in a NullPointerException.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.mobile.view.FloatWindowView;
import com.torsafen.mobile.view.widget.MainTabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final FloatWindowView liveFw;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final MainTabLayout mainTabLayout;

  /**
   * The same object as rootView; bind sets it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View viewTopBg;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgAvatar, @NonNull AppCompatImageView imgSearch,
      @NonNull FloatWindowView liveFw, @NonNull FrameLayout mainFragment,
      @NonNull MainTabLayout mainTabLayout, @NonNull ConstraintLayout root,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgSearch = imgSearch;
    this.liveFw = liveFw;
    this.mainFragment = mainFragment;
    this.mainTabLayout = mainTabLayout;
    this.root = root;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates against parent only for layout params; any attaching happens below, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToRoot is true.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it identifies the missing view.
    missingId: {
      id = R.id.img_avatar;
      // findChildViewById is generic, so the declared type is enforced by a cast on return; a view
      // of another type under this id throws ClassCastException rather than taking the missing-id
      // path.
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.live_fw;
      FloatWindowView liveFw = ViewBindings.findChildViewById(rootView, id);
      if (liveFw == null) {
        break missingId;
      }

      id = R.id.main_fragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.main_tab_layout;
      MainTabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not a ConstraintLayout throws ClassCastException
      // here, before view_top_bg is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, imgAvatar, imgSearch, liveFw,
          mainFragment, mainTabLayout, root, viewTopBg);
    }
    // Example: with no view_top_bg, the five earlier lookups and the root cast succeed, id holds
    // R.id.view_top_bg, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
