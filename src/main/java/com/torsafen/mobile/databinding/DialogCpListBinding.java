/*
 * Binds the dialog_cp_list layout to a typed object holding its ConstraintLayout root and nine
 * child views. Callers either call inflate, which inflates the layout and passes its root to bind,
 * or call bind directly on a view already inflated from that layout. bind looks up every child by
 * id in a fixed order and builds the instance only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final, so the references stay
 * fixed for the binding's lifetime.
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
import com.torsafen.mobile.view.AnimContainerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogCpListBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimContainerView animView;

  @NonNull
  public final AppCompatImageView imgGradient;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final View viewBg;

  /**
   * Stores each reference as given with no checks; bind only calls this after every lookup has
   * returned non-null.
   */
  public DialogCpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimContainerView animView, @NonNull AppCompatImageView imgGradient,
      @NonNull AppCompatImageView imgHelp, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvNick, @NonNull AppCompatTextView tvValue, @NonNull View viewBg) {
    this.rootView = rootView;
    this.animView = animView;
    this.imgGradient = imgGradient;
    this.imgHelp = imgHelp;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLevel = tvLevel;
    this.tvNick = tvNick;
    this.tvValue = tvValue;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the root gets no layout params from one and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogCpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets the inflater build layout params
    // from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_cp_list, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, so the code after the block can report it; reaching the return means all nine
    // were found.
    missingId: {
      id = R.id.anim_view;
      AnimContainerView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.img_gradient;
      AppCompatImageView imgGradient = ViewBindings.findChildViewById(rootView, id);
      if (imgGradient == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogCpListBinding((ConstraintLayout) rootView, animView, imgGradient, imgHelp,
          recyclerView, smartRefreshLayout, tvLevel, tvNick, tvValue, viewBg);
    }
    // Example: if tv_nick is absent, id equals R.id.tv_nick here, the lookups for tv_value and
    // view_bg never run, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
