/*
 * Binds a one-view item layout: inflate builds the tree from the core module's
 * item_achievement_layout, and bind finds the ImageView iv_badge2 under the ConstraintLayout root.
 * If the view is missing, bind throws a NullPointerException that names the missing id.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;

public final class ItemAchievementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBadge2;

  /**
   * Private, so bind is the only way to create this binding and ivBadge2 is always a found view.
   */
  private ItemAchievementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBadge2) {
    this.rootView = rootView;
    this.ivBadge2 = ivBadge2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root that bind casts. Attaching
    // happens in the next step, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_achievement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_badge2;
      ImageView ivBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemAchievementLayoutBinding((ConstraintLayout) rootView, ivBadge2);
    }
    // An id with no resource entry makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
