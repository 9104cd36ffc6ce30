/*
 * Holds typed references to the eleven views of the editor layout, from the release TextView and
 * the content EditText to the picture RecyclerView and the count and title TextViews. It offers
 * static inflate methods that route through ViewDataBinding.inflateInternal with fra_dynamic_post.
 * The constructor only stores what the subclass passes.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.core.R;

/**
 * Views of fra_dynamic_post: the moment editor (text, picture grid, topic title, release button).
 */
public abstract class FraDynamicPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView btRelease;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivTitleCancel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlBoot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matters: FraDynamicPostBindingImpl passes bindings[1] through bindings[11] in
   * this exact sequence, so adding or reordering a view means changing both constructors together.
   */
  protected FraDynamicPostBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btRelease, ConstraintLayout clTitle, ConstraintLayout constraint, EditText etContent, ImageView ivBack, ImageView ivNext, ImageView ivTitleCancel, RecyclerView recycler, RelativeLayout rlBoot, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRelease = btRelease;
    this.clTitle = clTitle;
    this.constraint = constraint;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivTitleCancel = ivTitleCancel;
    this.recycler = recycler;
    this.rlBoot = rlBoot;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FraDynamicPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from the global default, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraDynamicPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated fra_dynamic_post view; root supplies layout params and,
    // if attachToRoot is true, becomes the parent the view is added to.
    return ViewDataBinding.<FraDynamicPostBinding>inflateInternal(inflater, R.layout.fra_dynamic_post, root, attachToRoot, component);
  }
}
