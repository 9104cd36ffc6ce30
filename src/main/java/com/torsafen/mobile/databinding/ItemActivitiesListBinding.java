/*
 * Binds a one-view item layout: inflate builds the tree from the core module's
 * item_activities_list, and bind finds the RoundedImageView img_bg under the ConstraintLayout
 * root. If that view is absent, bind throws a NullPointerException that names the id.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;

public final class ItemActivitiesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgBg;

  /**
   * Private, so instances come only from bind, which proves imgBg exists first.
   */
  private ItemActivitiesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgBg) {
    this.rootView = rootView;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root stays the layout's top view. A true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_activities_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitiesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_bg;
      // A view with this id that is not a RoundedImageView throws ClassCastException at this
      // assignment.
      RoundedImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      return new ItemActivitiesListBinding((ConstraintLayout) rootView, imgBg);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
