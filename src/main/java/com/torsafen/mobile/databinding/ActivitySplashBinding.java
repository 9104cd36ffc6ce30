/*
 * Binds a layout to four typed children under a ConstraintLayout root: a Guideline, an image, a
 * text label and an AnimView. inflate produces the tree and calls bind. bind finds each child by
 * id in order and throws on the first one missing, so a returned binding has every field non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;
import com.tencent.qgame.animplayer.AnimView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper, but it still has to be present as a
   * child for bind to succeed.
   */
  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final AppCompatImageView ivActivity;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AnimView vapView;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidLine,
      @NonNull AppCompatImageView ivActivity, @NonNull AppCompatTextView tvSkip,
      @NonNull AnimView vapView) {
    this.rootView = rootView;
    this.guidLine = guidLine;
    this.ivActivity = ivActivity;
    this.tvSkip = tvSkip;
    this.vapView = vapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(2131492962, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The ids tvSkip and vapView are camel case, unlike the others, so they must match those exact
    // names in the layout. A missing one ends the block with id on it; for example, an absent
    // vapView after three matches names vapView.
    missingId: {
      id = R.id.guid_line;
      Guideline guidLine = ViewBindings.findChildViewById(rootView, id);
      if (guidLine == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      AppCompatImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vapView;
      AnimView vapView = ViewBindings.findChildViewById(rootView, id);
      if (vapView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, guidLine, ivActivity, tvSkip,
          vapView);
    }
    // Turns the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
