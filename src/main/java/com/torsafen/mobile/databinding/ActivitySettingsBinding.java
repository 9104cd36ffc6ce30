/*
 * Binds a layout to ten typed children under a ConstraintLayout root. Six children are typed as
 * plain View, three as text views and one as an AppToolBar. inflate builds the tree and passes it
 * to bind, which looks up each id alphabetically by field in a fixed order. bind constructs the
 * binding only if all ten are found and otherwise throws naming the first absent id.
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

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so the layout may use any view class under this id; callers get only View
   * methods here.
   */
  @NonNull
  public final View aboutMeLl;

  @NonNull
  public final View clearCacheLl;

  @NonNull
  public final AppCompatTextView logoutTv;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvAboutTitle;

  @NonNull
  public final AppCompatTextView versionTv;

  @NonNull
  public final View viewAccountManagement;

  @NonNull
  public final View viewBlackList;

  @NonNull
  public final View viewNotifications;

  @NonNull
  public final View viewReportFeedback;

  public ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull View aboutMeLl,
      @NonNull View clearCacheLl, @NonNull AppCompatTextView logoutTv,
      @NonNull AppToolBar toolbar, @NonNull AppCompatTextView tvAboutTitle,
      @NonNull AppCompatTextView versionTv, @NonNull View viewAccountManagement,
      @NonNull View viewBlackList, @NonNull View viewNotifications,
      @NonNull View viewReportFeedback) {
    this.rootView = rootView;
    this.aboutMeLl = aboutMeLl;
    this.clearCacheLl = clearCacheLl;
    this.logoutTv = logoutTv;
    this.toolbar = toolbar;
    this.tvAboutTitle = tvAboutTitle;
    this.versionTv = versionTv;
    this.viewAccountManagement = viewAccountManagement;
    this.viewBlackList = viewBlackList;
    this.viewNotifications = viewNotifications;
    this.viewReportFeedback = viewReportFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked. That step requires parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(2131492958, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups stop at the first null. For example, if about_me_ll and clear_cache_ll match but
    // logout_tv is absent, the block ends there with id set to logout_tv, and the remaining seven
    // ids are never searched.
    missingId: {
      id = R.id.about_me_ll;
      View aboutMeLl = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeLl == null) {
        break missingId;
      }

      id = R.id.clear_cache_ll;
      View clearCacheLl = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLl == null) {
        break missingId;
      }

      id = R.id.logout_tv;
      AppCompatTextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about_title;
      AppCompatTextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.version_tv;
      AppCompatTextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.view_account_management;
      View viewAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountManagement == null) {
        break missingId;
      }

      id = R.id.view_black_list;
      View viewBlackList = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackList == null) {
        break missingId;
      }

      id = R.id.view_notifications;
      View viewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (viewNotifications == null) {
        break missingId;
      }

      id = R.id.view_report_feedback;
      View viewReportFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewReportFeedback == null) {
        break missingId;
      }

      // The constructor takes the ten children in the same order they were looked up. The root
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, aboutMeLl, clearCacheLl,
          logoutTv, toolbar, tvAboutTitle, versionTv, viewAccountManagement, viewBlackList,
          viewNotifications, viewReportFeedback);
    }
    // getResourceName gives the id's package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
