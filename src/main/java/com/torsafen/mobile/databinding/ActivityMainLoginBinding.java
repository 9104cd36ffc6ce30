/*
 * Binds the activity_main_login layout to typed fields. inflate builds the tree, and bind finds a
 * Guideline, a logo image and five AppCompatTextViews under the ConstraintLayout root, in
 * declaration order, before constructing the binding. A missing id stops the search at that view
 * and raises a NullPointerException carrying its resource name.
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

public final class ActivityMainLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that draws nothing but is still required: bind fails if its id is
   * absent.
   */
  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvFacebook;

  @NonNull
  public final AppCompatTextView tvGoogle;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the references as passed; the presence of each view is established in bind, not here.
   */
  public ActivityMainLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidLine,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvFacebook,
      @NonNull AppCompatTextView tvGoogle, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.guidLine = guidLine;
    this.ivLogo = ivLogo;
    this.tvFacebook = tvFacebook;
    this.tvGoogle = tvGoogle;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent supplies layout params; false keeps the returned view as the layout root, which is
    // attached below only when asked.
    View root = inflater.inflate(R.layout.activity_main_login, parent, false);
    // attachToRoot true requires a non-null parent for addView.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming it; reaching the return
    // means all seven views were found.
    missingId: {
      id = R.id.guid_line;
      Guideline guidLine = ViewBindings.findChildViewById(rootView, id);
      if (guidLine == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Example: a layout without tv_facebook passes the guideline and logo lookups, sets id to
      // R.id.tv_facebook, breaks, and the message reports tv_facebook.
      id = R.id.tv_facebook;
      AppCompatTextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tv_google;
      AppCompatTextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reads tv_title from com.torsafen.core.R, the same class imported here as R.
      id = com.torsafen.core.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all seven
      // lookups.
      return new ActivityMainLoginBinding((ConstraintLayout) rootView, guidLine, ivLogo, tvFacebook,
          tvGoogle, tvPhone, tvTips, tvTitle);
    }
    // getResourceName yields the package:id/entry text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
