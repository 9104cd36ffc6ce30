/*
 * Binds the activity_hot_topic_detail layout. inflate builds the tree, and bind finds a
 * FrameLayout and then an AppToolBar under the ConstraintLayout root before constructing the
 * binding. The first id that is not found stops the search and is named in a NullPointerException.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.framework.utils.AppToolBar;
import com.torsafen.core.R;

public final class ActivityHotTopicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppToolBar toolbar;

  public ActivityHotTopicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull AppToolBar toolbar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating against parent without attaching takes layout params from parent, while the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_hot_topic_detail, parent, false);
    // A true attachToRoot needs a non-null parent for addView.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotTopicDetailBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the error path can name it; frame_layout is checked before
    // toolbar.
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The toolbar id is read from com.torsafen.core.R, the same class imported here as R.
      id = com.torsafen.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException at this
      // cast.
      return new ActivityHotTopicDetailBinding((ConstraintLayout) rootView, frameLayout, toolbar);
    }
    // Example: if toolbar is absent, id still holds the toolbar id when the block is left, so the
    // message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
