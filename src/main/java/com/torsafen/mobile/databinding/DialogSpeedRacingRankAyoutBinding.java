/*
 * Wraps an inflated dialog layout in typed references to eight children: a close
 * AppCompatImageView, a ShapeView, two AppCompatTextView titles each paired with a line View, a
 * nested ConstraintLayout and a ViewPager2. The one-argument inflate forwards to the
 * three-argument form with no parent. That form inflates the layout resource, attaches only on
 * request and calls bind. bind finds all eight children in a fixed order and either returns a
 * fully populated holder or throws an exception naming the first id it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeView;
import com.torsafen.core.R;

public final class DialogSpeedRacingRankAyoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeView shapeBg;

  @NonNull
  public final AppCompatTextView titleAllRecords;

  @NonNull
  public final AppCompatTextView titleMyRecords;

  @NonNull
  public final View viewAllLine;

  @NonNull
  public final View viewMyLine;

  @NonNull
  public final ConstraintLayout vlTitleLayout;

  @NonNull
  public final ViewPager2 vp2;

  public DialogSpeedRacingRankAyoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ShapeView shapeBg,
      @NonNull AppCompatTextView titleAllRecords, @NonNull AppCompatTextView titleMyRecords,
      @NonNull View viewAllLine, @NonNull View viewMyLine,
      @NonNull ConstraintLayout vlTitleLayout, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.shapeBg = shapeBg;
    this.titleAllRecords = titleAllRecords;
    this.titleMyRecords = titleMyRecords;
    this.viewAllLine = viewAllLine;
    this.viewMyLine = viewMyLine;
    this.vlTitleLayout = vlTitleLayout;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedRacingRankAyoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters come from the layout alone. Passing false
    // skips the addView call, which would otherwise need a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedRacingRankAyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the root itself. The optional
    // addView below is the only place it gets attached.
    View root = inflater.inflate(2131493055, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedRacingRankAyoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the search, so breaking out leaves id naming the first
    // missing child. The eight lookups run in field order, and that order decides which id is
    // reported.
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

      id = R.id.title_all_records;
      AppCompatTextView titleAllRecords = ViewBindings.findChildViewById(rootView, id);
      if (titleAllRecords == null) {
        break missingId;
      }

      id = R.id.title_my_records;
      AppCompatTextView titleMyRecords = ViewBindings.findChildViewById(rootView, id);
      if (titleMyRecords == null) {
        break missingId;
      }

      id = R.id.view_all_line;
      View viewAllLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLine == null) {
        break missingId;
      }

      id = R.id.view_my_line;
      View viewMyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMyLine == null) {
        break missingId;
      }

      id = R.id.vl_title_layout;
      // vlTitleLayout is found like the others; findChildViewById searches below rootView at any
      // depth, so it does not matter that this container holds some of the other views.
      ConstraintLayout vlTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (vlTitleLayout == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The holder is built only after all eight lookups succeed. The cast requires the layout's
      // root element to be a ConstraintLayout.
      return new DialogSpeedRacingRankAyoutBinding((ConstraintLayout) rootView, ivClose, shapeBg,
          titleAllRecords, titleMyRecords, viewAllLine, viewMyLine, vlTitleLayout, vp2);
    }
    // getResourceName gives the id's full name, so a missing vp2 produces a message ending in
    // id/vp2 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
