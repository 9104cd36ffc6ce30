/*
 * Builds a binding over a layout rooted in a ConstraintLayout with an image, a RecyclerView and
 * two text views. inflate creates the tree detached, attaches it if asked, and hands it to bind.
 * bind checks the four children in a fixed order and throws a NullPointerException naming the
 * first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;

public final class DiaUserCertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvHowToGet;

  @NonNull
  public final AppCompatTextView tvTitle;

  public DiaUserCertBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBg,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvHowToGet,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.recyclerView = recyclerView;
    this.tvHowToGet = tvHowToGet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaUserCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the root itself is returned. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(2131493008, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaUserCertBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the block holding the failing ID. For
    // example, if img_bg is present but recycler_view is absent, id is left at R.id.recycler_view.
    missingId: {
      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_how_to_get;
      AppCompatTextView tvHowToGet = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToGet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type raises a
      // ClassCastException.
      return new DiaUserCertBinding((ConstraintLayout) rootView, imgBg, recyclerView, tvHowToGet,
          tvTitle);
    }
    // Converts the ID to its full resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
