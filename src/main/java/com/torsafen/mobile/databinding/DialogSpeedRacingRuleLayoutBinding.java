/*
 * Wraps the dialog_speed_racing_rule_layout resource in a typed holder with three required
 * children and its ConstraintLayout root. Both inflate overloads delegate to bind, which looks up
 * ivClose, shapeBg and titleMyRecords in that order and either builds the binding or throws for
 * the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.torsafen.core.R;

/**
 * Fields are assigned once in the constructor and never changed, so one instance describes one
 * inflated tree.
 */
public final class DialogSpeedRacingRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeView shapeBg;

  @NonNull
  public final AppCompatTextView titleMyRecords;

  public DialogSpeedRacingRuleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ShapeView shapeBg,
      @NonNull AppCompatTextView titleMyRecords) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.shapeBg = shapeBg;
    this.titleMyRecords = titleMyRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedRacingRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedRacingRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the inflated root; with
    // attachToParent true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_speed_racing_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedRacingRuleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed; for example, it holds
    // R.id.shape_bg when ivClose was found but shapeBg was not.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.shape_bg;
      ShapeView shapeBg = ViewBindings.findChildViewById(rootView, id);
      if (shapeBg == null) {
        break missingId;
      }

      id = R.id.title_my_records;
      AppCompatTextView titleMyRecords = ViewBindings.findChildViewById(rootView, id);
      if (titleMyRecords == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException after
      // all three lookups succeed.
      return new DialogSpeedRacingRuleLayoutBinding((ConstraintLayout) rootView, ivClose, shapeBg,
          titleMyRecords);
    }
    // The numeric ID becomes its full resource name, so the exception text identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
