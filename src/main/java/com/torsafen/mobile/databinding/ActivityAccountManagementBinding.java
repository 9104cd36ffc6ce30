/*
 * Holder for a ConstraintLayout-rooted screen with seven child views: the toolbar, three
 * AppCompatTextView state labels and three plain views paired with them by name. The inflate
 * overloads inflate without attaching, add the root to the parent only on request, then call bind.
 * bind finds the seven IDs in a fixed order and returns a holder only when every one is present,
 * else throws a NullPointerException naming the first missing ID.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;
import com.torsafen.framework.utils.AppToolBar;

public final class ActivityAccountManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolBar toolbar;

  /**
   * The three state text views are separate fields from the three row views below, so text and row
   * each have their own ID.
   */
  @NonNull
  public final AppCompatTextView tvFacebookState;

  @NonNull
  public final AppCompatTextView tvGoogleState;

  @NonNull
  public final AppCompatTextView tvPhoneState;

  /**
   * The row views are typed as plain View, so any widget under these IDs satisfies the lookup.
   */
  @NonNull
  public final View viewFacebook;

  @NonNull
  public final View viewGoogle;

  @NonNull
  public final View viewPhone;

  /**
   * No checks are made here; only bind ensures that each field is non-null.
   */
  public ActivityAccountManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolBar toolbar, @NonNull AppCompatTextView tvFacebookState,
      @NonNull AppCompatTextView tvGoogleState, @NonNull AppCompatTextView tvPhoneState,
      @NonNull View viewFacebook, @NonNull View viewGoogle, @NonNull View viewPhone) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvFacebookState = tvFacebookState;
    this.tvGoogleState = tvGoogleState;
    this.tvPhoneState = tvPhoneState;
    this.viewFacebook = viewFacebook;
    this.viewGoogle = viewGoogle;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root then has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false inside the inflater; the manual addView below is the only attach, and it
    // needs a non-null parent.
    View root = inflater.inflate(2131492920, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null lookup into a break with id holding the failing ID.
    missingId: {
      // The toolbar is checked first, so a layout missing both the toolbar and view_phone reports
      // only the toolbar.
      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_facebook_state;
      AppCompatTextView tvFacebookState = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookState == null) {
        break missingId;
      }

      id = R.id.tv_google_state;
      AppCompatTextView tvGoogleState = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleState == null) {
        break missingId;
      }

      id = R.id.tv_phone_state;
      AppCompatTextView tvPhoneState = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneState == null) {
        break missingId;
      }

      id = R.id.view_facebook;
      View viewFacebook = ViewBindings.findChildViewById(rootView, id);
      if (viewFacebook == null) {
        break missingId;
      }

      id = R.id.view_google;
      View viewGoogle = ViewBindings.findChildViewById(rootView, id);
      if (viewGoogle == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, and the arguments must follow the constructor
      // order.
      return new ActivityAccountManagementBinding((ConstraintLayout) rootView, toolbar,
          tvFacebookState, tvGoogleState, tvPhoneState, viewFacebook, viewGoogle, viewPhone);
    }
    // Runs only after a break, so the message always names the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
