/*
 * Holder for a ConstraintLayout-rooted screen with six child views: two text views, an image, the
 * toolbar and two plain views. The inflate overloads inflate the layout, attach it if asked, and
 * pass the root to bind. bind resolves each ID in turn and builds the holder only when all six are
 * present; otherwise it throws a NullPointerException carrying the missing ID's resource name.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;
import com.torsafen.framework.utils.AppToolBar;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutSlogan;

  @NonNull
  public final ImageView imgAboutLogo;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final TextView versions;

  @NonNull
  public final View viewPrivacyPolicy;

  @NonNull
  public final View viewUserAgreement;

  /**
   * Stores the views without checks; bind is the path that guarantees they are non-null.
   */
  public ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutSlogan,
      @NonNull ImageView imgAboutLogo, @NonNull AppToolBar toolbar, @NonNull TextView versions,
      @NonNull View viewPrivacyPolicy, @NonNull View viewUserAgreement) {
    this.rootView = rootView;
    this.aboutSlogan = aboutSlogan;
    this.imgAboutLogo = imgAboutLogo;
    this.toolbar = toolbar;
    this.versions = versions;
    this.viewPrivacyPolicy = viewPrivacyPolicy;
    this.viewUserAgreement = viewUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true with a null parent throws at
    // parent.addView.
    View root = inflater.inflate(2131492919, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id still set to that ID, which the code after
    // the block turns into the message.
    missingId: {
      id = R.id.about_slogan;
      TextView aboutSlogan = ViewBindings.findChildViewById(rootView, id);
      if (aboutSlogan == null) {
        break missingId;
      }

      id = R.id.img_about_logo;
      ImageView imgAboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.versions;
      TextView versions = ViewBindings.findChildViewById(rootView, id);
      if (versions == null) {
        break missingId;
      }

      id = R.id.view_privacy_policy;
      // The two policy and agreement entries are typed as plain View, so their lookups never fail
      // on the view's class, only on its absence.
      View viewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.view_user_agreement;
      View viewUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAgreement == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutSlogan, imgAboutLogo,
          toolbar, versions, viewPrivacyPolicy, viewUserAgreement);
    }
    // getResourceName gives package:type/entry, for example the resource name of
    // view_user_agreement if that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
